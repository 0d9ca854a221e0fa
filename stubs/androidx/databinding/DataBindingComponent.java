// Stand-in for the Android data-binding runtime, which is not served: the component handed to the
// bindings. The app declares no instance binding adapters, so it carries no members.
package androidx.databinding;

public interface DataBindingComponent {
}
