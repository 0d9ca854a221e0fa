// Stand-in for the Android data-binding runtime, which is not served: an observable value holder.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    /** Stores the value and notifies the callbacks when it differs from the one held. */
    public void set(T value) {
        if (value != this.value && (value == null || !value.equals(this.value))) {
            this.value = value;
            notifyChange();
        }
    }
}
