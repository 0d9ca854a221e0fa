package callback;

/** Receives the two results of an input (e.g. whether it succeeded, and the text entered). */
public interface InputResultCallback<T, U> {
    void accept(T result, U value);
}
