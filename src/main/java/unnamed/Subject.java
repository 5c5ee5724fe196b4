package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Both an Observable and an Observer: it takes events in and passes them to its subscribers.
 */
public abstract class Subject<T> extends Observable<T> implements Observer<T> {
}
