package io.realm;

/**
 * Stand-in for Realm Java's RealmObject, written for this project. It has no instance fields: the
 * managed state lives in the store (see {@link Realm}), since Gson reflects over the models' fields.
 */
public abstract class RealmObject implements RealmModel {

    /** Removes this managed object from its table and from every managed list or link to it. */
    public final void deleteFromRealm() {
        Realm.deleteObjects(java.util.Collections.singletonList(this));
    }
}
