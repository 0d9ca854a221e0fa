// Stand-in for the Android data-binding runtime, which is not served: an observable float.
package androidx.databinding;

public class ObservableFloat extends BaseObservable {
    private float value;

    public ObservableFloat() {
        this(0f);
    }

    public ObservableFloat(float value) {
        this.value = value;
    }

    public float get() {
        return value;
    }

    /** Stores the value and notifies the callbacks when it differs from the one held. */
    public void set(float value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
