package io.realm;

import java.util.ArrayList;

/** Stand-in for Realm Java's RealmList, written for this project: a plain mutable list of values or models. */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}
