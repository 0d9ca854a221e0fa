/*
 * Declares a nested callback that receives a Result2 wrapping a value of type T.
 */
package app.callback4;

public interface ResultCallbacks<T> {
    interface ResultCallback<T> {
        void onResult(Result2<T> result);
    }
}
