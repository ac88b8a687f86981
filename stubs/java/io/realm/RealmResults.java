package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.List;

/**
 * Stand-in for Realm Java's RealmResults, written for this project: the managed objects a query
 * matched when it ran. asFlowable() re-runs the query after every commit.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private final List<E> rows;

    RealmResults(RealmQuery<E> query, List<E> rows) {
        this.query = query;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /**
     * Always true; Realm reports false until an async query has finished.
     */
    public boolean isLoaded() {
        return true;
    }

    /**
     * Always true, whereas Realm returns false once the Realm is closed.
     */
    public boolean isValid() {
        return true;
    }

    /** Deletes the matched objects still stored; true if there were any. */
    public boolean deleteAllFromRealm() {
        synchronized (Realm.class) {
            rows.removeIf(row -> !Realm.isManaged(row));
            Realm.deleteObjects(rows);
        }
        boolean deleted = !rows.isEmpty();
        rows.clear();
        return deleted;
    }

    /** Emits the current results on subscription and again after each commit that changed them. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            String[] last = {null};
            Runnable listener = () -> {
                RealmResults<E> results = query.findAll();
                String state = Realm.describe(results);
                if (!state.equals(last[0])) {
                    last[0] = state;
                    emitter.onNext(results);
                }
            };
            Realm.LISTENERS.add(listener);
            emitter.setCancellable(() -> Realm.LISTENERS.remove(listener));
            listener.run();
        }, BackpressureStrategy.LATEST);
    }
}
