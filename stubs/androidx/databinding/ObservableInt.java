// Stand-in for the Android data-binding runtime, which is not served: an observable int.
package androidx.databinding;

public class ObservableInt extends BaseObservable {
    private int value;

    public ObservableInt() {
        this(0);
    }

    public ObservableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    /** Stores the value and notifies the callbacks when it differs from the one held. */
    public void set(int value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
