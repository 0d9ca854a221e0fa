// Stand-in for the Android data-binding runtime, which is not served: the base adapters' BR ids.
package androidx.databinding.library.baseAdapters;

public class BR {
    /** The id a binding receives when every property of an observable changed. */
    public static final int _all = 0;
}
