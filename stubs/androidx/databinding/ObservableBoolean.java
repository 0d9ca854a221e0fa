// Stand-in for the Android data-binding runtime, which is not served: an observable boolean.
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {
    private boolean value;

    public ObservableBoolean() {
        this(false);
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    /** Stores the value and notifies the callbacks when it differs from the one held. */
    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
