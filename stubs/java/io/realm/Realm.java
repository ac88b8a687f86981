package io.realm;

import android.content.Context;
import android.util.Log;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Realm Java's Realm, written for this project. Every instance shares one in-memory
 * store: a table of managed objects per model class. Managed objects are the stored instances, so
 * edits made to them inside a transaction persist; copies in and out are deep, by reflection over
 * the models' non-static, non-transient fields. All store access holds the lock on this class.
 */
public class Realm {

    private static final Realm INSTANCE = new Realm();
    private static final Map<Class<?>, List<Object>> TABLES = new HashMap<>();
    /**
     * Managed objects are the plain stored instances, so setting their fields outside a
     * transaction succeeds here, where the library's managed objects throw IllegalStateException.
     */
    private static final Set<Object> MANAGED = identitySet();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    /** Re-run and re-emit the query of every live asFlowable() after each commit. */
    static final List<Runnable> LISTENERS = new CopyOnWriteArrayList<>();
    private static Thread writer;

    /** Runs the body of a write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    /** Starts with an empty store, as a new process would. */
    public static synchronized void init(Context context) {
        // The library's init keeps every object already stored; here each call empties the store
        // and drops the change listeners.
        TABLES.clear();
        MANAGED.clear();
        LISTENERS.clear();
    }

    /**
     * The configuration is ignored, so its file name, schema version and migration have no effect,
     * unlike the library.
     */
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
    }

    /**
     * Every call on every thread gets this one object, which is never closed; the library gives
     * each thread its own reference-counted instance, usable only there and released by close.
     */
    public static Realm getDefaultInstance() {
        return INSTANCE;
    }

    /** The one in-memory instance stays open: there is nothing to release. */
    public void close() {
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /** Runs the transaction under the store lock; on an exception the store is restored and it is rethrown. */
    public void executeTransaction(Transaction transaction) {
        synchronized (Realm.class) {
            if (writer != null) {
                throw new IllegalStateException("The Realm is already in a write transaction");
            }
            Runnable rollback = snapshot();
            writer = Thread.currentThread();
            try {
                transaction.execute(this);
                // Unmanaged models linked to managed ones become managed only here, at commit; the
                // library copies them in at assignment, so until commit the transaction body still
                // reads the unmanaged instances back from those fields.
                adoptChildren();
            } catch (RuntimeException | Error e) {
                rollback.run();
                throw e;
            } finally {
                writer = null;
            }
        }
        // Listeners run at once on the committing thread, where the library delivers changes later
        // through the looper of each thread holding a listener.
        for (Runnable listener : LISTENERS) {
            listener.run();
        }
    }

    /** Runs the transaction on the caller's thread; a failure is rolled back and logged, not thrown. */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        try {
            executeTransaction(transaction);
        } catch (RuntimeException e) {
            Log.e("Realm", "Async transaction failed", e);
        }
        // The transaction has already finished when this returns, where the library runs it on a
        // background thread and returns while it is pending.
        return new RealmAsyncTask() {
        };
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        return store(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        if (object != null && primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                + object.getClass());
        }
        return store(object, true);
    }

    /** Upserts each object by its primary key; objects of a class without one are added. */
    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            store(object, true);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        store(object, true);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (Realm.class) {
            deleteObjects(new ArrayList<>(table(clazz)));
        }
    }

    public void deleteAll() {
        synchronized (Realm.class) {
            checkWrite();
            TABLES.clear();
            MANAGED.clear();
        }
    }

    /** Returns deep unmanaged copies; objects shared within the graph stay shared. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        synchronized (Realm.class) {
            Map<Object, Object> seen = new IdentityHashMap<>();
            List<E> copies = new ArrayList<>();
            for (E object : objects) {
                copies.add(copyFromRealm(object, seen));
            }
            return copies;
        }
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        synchronized (Realm.class) {
            return copyFromRealm(object, new IdentityHashMap<>());
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copyFromRealm(E object, Map<Object, Object> seen) {
        if (!MANAGED.contains(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) copy(object, seen, false, false);
    }

    @SuppressWarnings("unchecked")
    private static synchronized <E> E store(E object, boolean update) {
        checkWrite();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return (E) copy(object, new IdentityHashMap<>(), true, update);
    }

    /**
     * Copies a value: models (through {@code seen}, so cycles and shared objects are kept) and the
     * RealmLists holding them deeply, anything else by reference. Copying in, a managed model is
     * kept as it is, a keyed model updates the stored one with the same key (or fails when
     * {@code update} is false), and every new copy goes into its class table.
     */
    private static Object copy(Object value, Map<Object, Object> seen, boolean in, boolean update) {
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (List<?>) value) {
                list.add(copy(element, seen, in, update));
            }
            return list;
        }
        if (!(value instanceof RealmModel) || in && MANAGED.contains(value)) {
            return value;
        }
        Object target = seen.get(value);
        if (target != null) {
            return target;
        }
        Class<?> clazz = value.getClass();
        Field key = in ? primaryKey(clazz) : null;
        if (key != null) {
            target = find(clazz, key, read(key, value));
            if (target != null && !update) {
                // The library throws RealmPrimaryKeyConstraintException here rather than a plain
                // IllegalArgumentException.
                throw new IllegalArgumentException("Primary key value already exists: " + read(key, value));
            }
        }
        if (target == null) {
            target = newInstance(clazz);
            if (key != null) {
                write(key, target, read(key, value));
            }
            if (in) {
                table(clazz).add(target);
                MANAGED.add(target);
            }
        }
        seen.put(value, target);
        for (Field field : fields(clazz)) {
            write(field, target, copy(read(field, value), seen, in, update));
        }
        return target;
    }

    /** Stores the unmanaged models that a transaction linked to managed objects, as Realm does on assignment. */
    private static void adoptChildren() {
        Map<Object, Object> seen = new IdentityHashMap<>();
        for (Object object : new ArrayList<>(MANAGED)) {
            for (Field field : fields(object.getClass())) {
                Object value = read(field, object);
                boolean unmanaged = value instanceof RealmList
                    ? ((List<?>) value).stream().anyMatch(Realm::isUnmanagedModel) : isUnmanagedModel(value);
                if (unmanaged) {
                    write(field, object, copy(value, seen, true, true));
                }
            }
        }
    }

    static synchronized boolean isManaged(Object object) {
        return MANAGED.contains(object);
    }

    private static boolean isUnmanagedModel(Object value) {
        return value instanceof RealmModel && !MANAGED.contains(value);
    }

    /** Deletes managed objects and removes every managed list entry and link that points at them. */
    static synchronized void deleteObjects(Collection<?> objects) {
        checkWrite();
        Set<Object> doomed = identitySet();
        doomed.addAll(objects);
        if (!MANAGED.containsAll(doomed)) {
            throw new IllegalStateException("Only managed objects can be deleted from Realm.");
        }
        MANAGED.removeAll(doomed);
        for (List<Object> table : TABLES.values()) {
            table.removeIf(doomed::contains);
        }
        for (Object object : MANAGED) {
            for (Field field : fields(object.getClass())) {
                Object value = read(field, object);
                if (value instanceof RealmList) {
                    ((List<?>) value).removeIf(doomed::contains);
                } else if (value != null && doomed.contains(value)) {
                    write(field, object, null);
                }
            }
        }
    }

    /** Records tables, field values and list contents; the returned task puts them back. */
    private static Runnable snapshot() {
        Map<Class<?>, List<Object>> tables = new HashMap<>();
        TABLES.forEach((clazz, table) -> tables.put(clazz, new ArrayList<>(table)));
        Map<Object, Object[]> values = new IdentityHashMap<>();
        Map<List<Object>, List<Object>> lists = new IdentityHashMap<>();
        for (Object object : MANAGED) {
            List<Field> fields = fields(object.getClass());
            Object[] saved = new Object[fields.size()];
            for (int i = 0; i < saved.length; i++) {
                saved[i] = read(fields.get(i), object);
                if (saved[i] instanceof RealmList) {
                    @SuppressWarnings("unchecked") List<Object> list = (List<Object>) saved[i];
                    lists.put(list, new ArrayList<>(list));
                }
            }
            values.put(object, saved);
        }
        return () -> {
            TABLES.clear();
            TABLES.putAll(tables);
            MANAGED.clear();
            MANAGED.addAll(values.keySet());
            values.forEach((object, saved) -> {
                List<Field> fields = fields(object.getClass());
                for (int i = 0; i < saved.length; i++) {
                    write(fields.get(i), object, saved[i]);
                }
            });
            lists.forEach((list, contents) -> {
                list.clear();
                list.addAll(contents);
            });
        };
    }

    private static void checkWrite() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** The identities and field values of the objects, deeply, to tell whether a commit changed them. */
    static synchronized String describe(Object value) {
        StringBuilder out = new StringBuilder();
        describe(value, out, identitySet());
        return out.toString();
    }

    private static void describe(Object value, StringBuilder out, Set<Object> seen) {
        if (value instanceof Collection) {
            out.append('[');
            for (Object item : (Collection<?>) value) {
                describe(item, out, seen);
                out.append(',');
            }
            out.append(']');
        } else if (value instanceof RealmModel) {
            out.append(System.identityHashCode(value));
            if (seen.add(value)) {
                out.append('{');
                for (Field field : fields(value.getClass())) {
                    describe(read(field, value), out, seen);
                    out.append(';');
                }
                out.append('}');
            }
        } else {
            out.append(value);
        }
    }

    static List<Object> table(Class<?> clazz) {
        return TABLES.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    private static Object find(Class<?> clazz, Field key, Object value) {
        for (Object object : table(clazz)) {
            if (Objects.equals(read(key, object), value)) {
                return object;
            }
        }
        return null;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /** The persisted fields of a model class, or IllegalArgumentException as Realm gives for a query on a missing one. */
    static Field field(Class<?> clazz, String name) {
        // A dotted link path such as "owner.name" matches no field and throws, where the library's
        // queries follow the link.
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName());
    }

    private static synchronized List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Fields marked @Ignore are still copied and stored, because only static and
                    // transient ones are skipped; the library leaves @Ignore fields out.
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz + " needs a constructor without arguments", e);
        }
    }

    private static Set<Object> identitySet() {
        return Collections.newSetFromMap(new IdentityHashMap<>());
    }
}
