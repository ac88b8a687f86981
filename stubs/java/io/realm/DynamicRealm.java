package io.realm;

/** Stand-in for Realm Java's DynamicRealm, written for this project; only the migration hook names it. */
public class DynamicRealm {
}
