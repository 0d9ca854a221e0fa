package app.callback4;

/**
 * A result carrying a value of type T, as ResultCallbacks.ResultCallback receives it and ProviderRegistry keeps
 * it; nothing in the tree reads a member of it yet.
 */
public interface Result2<T> {
}
