package observer;

import io.reactivex.Observer;

/**
 * Observer of one network request: the view models' and screens' observers implement all four
 * callbacks (subscribe, response, error, completion) for the RxJava 2 streams of the REST calls.
 */
public interface RequestObserver<T> extends Observer<T> {
}
