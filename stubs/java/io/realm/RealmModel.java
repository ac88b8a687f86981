package io.realm;

/** Stand-in for Realm Java's RealmModel, written for this project: marks a class the store keeps. */
public interface RealmModel {
}
