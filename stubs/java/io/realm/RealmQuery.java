package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.IntPredicate;
import java.util.function.Predicate;

/**
 * Stand-in for Realm Java's RealmQuery, written for this project: filters over the model's fields
 * (numbers compare by value across int, long, Integer and Long) and an optional sort.
 */
public class RealmQuery<E> {

    private final Class<E> clazz;
    private final List<Predicate<Object>> filters = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = Realm.field(clazz, fieldName);
        filters.add(object -> Objects.equals(Realm.read(field, object), value));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return compare(fieldName, value, c -> c == 0);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return compare(fieldName, value, c -> c == 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    /** Keeps the rows whose field compares with the value as {@code test} asks; null only equals null. */
    private RealmQuery<E> compare(String fieldName, Number value, IntPredicate test) {
        Field field = Realm.field(clazz, fieldName);
        filters.add(object -> {
            Number stored = (Number) Realm.read(field, object);
            if (stored == null || value == null) {
                return stored == value && test.test(0);
            }
            return test.test(Long.compare(stored.longValue(), value.longValue()));
        });
        return this;
    }

    /** Sorts by the field, nulls first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        // The sortOrder argument is ignored, so the order is always ascending; Realm honors
        // Sort.DESCENDING.
        Field field = Realm.field(clazz, fieldName);
        order = Comparator.comparing(object -> (Comparable) Realm.read(field, object),
            Comparator.nullsFirst(Comparator.naturalOrder()));
        return this;
    }

    /**
     * Returns a snapshot taken now, whereas Realm's results are live and update after each commit.
     */
    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> rows = new ArrayList<>();
        synchronized (Realm.class) {
            for (Object object : Realm.table(clazz)) {
                if (filters.stream().allMatch(filter -> filter.test(object))) {
                    rows.add((E) object);
                }
            }
        }
        if (order != null) {
            rows.sort(order);
        }
        return new RealmResults<>(this, rows);
    }

    /** Evaluates at once; the results are loaded when returned. */
    public RealmResults<E> findAllAsync() {
        // Realm instead returns unloaded results that fill in later, and requires a Looper thread.
        return findAll();
    }

    public E findFirst() {
        List<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }
}
