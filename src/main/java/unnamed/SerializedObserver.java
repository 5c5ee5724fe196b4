/*
 * Wraps a Subject so that signals arriving from several threads reach the downstream Subject one
 * at a time and in order. The thread that finds emitting false claims it under the lock and
 * delivers directly. Threads that arrive while another is emitting add their signal to queue, and
 * the emitting thread drains that queue after its own delivery until it finds it empty. Once done
 * is set, later onNext and onComplete calls are dropped, and a further onError goes to
 * RxJavaPlugins. Subscribers are passed straight to downstream.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;

public final class SerializedObserver<T> extends Subject<T> implements AppendOnlyLinkedArrayList.NonThrowingPredicate<Object> {
    public final Subject<T> downstream;
    /**
     * Guarded by this; true while one thread owns delivery to downstream.
     */
    public boolean emitting;
    /**
     * Created lazily, with 4-slot segments, only when a signal has to wait; drainQueue takes it
     * away whole.
     */
    public AppendOnlyLinkedArrayList<Object> queue;
    /**
     * Volatile so the quick checks outside the lock can skip work after termination; each check is
     * repeated inside the lock.
     */
    public volatile boolean done;

    public SerializedObserver(Subject<T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.downstream.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable s) {
        // Starts true, so a Disposable that arrives after termination is disposed instead of
        // forwarded.
        boolean cancel = true;
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    if (this.emitting) {
                        AppendOnlyLinkedArrayList<Object> list = this.queue;
                        if (list == null) {
                            list = new AppendOnlyLinkedArrayList<Object>(4);
                            this.queue = list;
                        }
                        list.add(NotificationLite.disposable(s));
                        return;
                    }
                    this.emitting = true;
                    cancel = false;
                }
            }
        }
        if (cancel) {
            s.dispose();
        } else {
            this.downstream.onSubscribe(s);
            // Delivers anything other threads queued while this thread was forwarding the
            // subscription.
            this.drainQueue();
        }
    }

    @Override
    public void onNext(T t) {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                AppendOnlyLinkedArrayList<Object> list = this.queue;
                if (list == null) {
                    list = new AppendOnlyLinkedArrayList<Object>(4);
                    this.queue = list;
                }
                list.add(NotificationLite.next(t));
                return;
            }
            this.emitting = true;
        }
        this.downstream.onNext(t);
        // Delivers anything other threads queued while this value was being delivered.
        this.drainQueue();
    }

    @Override
    public void onError(Throwable t) {
        // After termination an error is not dropped silently but reported globally.
        if (this.done) {
            RxJavaPlugins.onError(t);
            return;
        }
        boolean report = false;
        synchronized (this) {
            if (this.done) {
                report = true;
            } else {
                this.done = true;
                if (this.emitting) {
                    AppendOnlyLinkedArrayList<Object> list = this.queue;
                    if (list == null) {
                        list = new AppendOnlyLinkedArrayList<Object>(4);
                        this.queue = list;
                    }
                    // setFirst puts the error in the queue's first slot, so the drain delivers it
                    // ahead of any signals still waiting; because the drain stops at a terminal
                    // signal, those signals are never delivered.
                    list.setFirst(NotificationLite.error(t));
                    return;
                }

                this.emitting = true;
            }
        }
        // A repeated terminal error goes to RxJavaPlugins, so downstream sees only one terminal event.
        if (report) {
            RxJavaPlugins.onError(t);
        } else {
            this.downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            if (this.emitting) {
                AppendOnlyLinkedArrayList<Object> list = this.queue;
                if (list == null) {
                    list = new AppendOnlyLinkedArrayList<Object>(4);
                    this.queue = list;
                }
                // Appended after pending items, so values queued earlier still arrive before
                // completion.
                list.add(NotificationLite.complete());
                return;
            }
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    /**
     * Runs only on the thread that holds emitting. Each pass takes the whole queue under the lock
     * and replays it outside the lock, so signals queued in the meantime are picked up on the next
     * pass. Finding no queue is the only point where emitting is released.
     */
    public void drainQueue() {
        for (; ; ) {
            AppendOnlyLinkedArrayList<Object> list;
            synchronized (this) {
                list = this.queue;
                if (list == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }

            list.forEachWhile(this);
        }
    }

    @Override
    public boolean test(Object o) {
        // Returns true for a terminal notification, which stops forEachWhile.
        return NotificationLite.accept(o, this.downstream);
    }
}
