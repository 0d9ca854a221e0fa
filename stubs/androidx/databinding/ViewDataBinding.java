// Stand-in for the Android data-binding runtime (androidx.databinding:databinding-runtime), which is
// not served. Base of the generated-style bindings in app/databinding: holds the root view, finds the
// bound views by tag and id (mapBindings), watches the observables and LiveData a binding registers
// and re-runs executeBindings on the main thread when one of them changes.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.library.R;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private static final String BINDING_TAG_PREFIX = "binding_";

    protected final View mRoot;
    protected final DataBindingComponent mBindingComponent;
    /** The binding that includes this one; rebinds are handed to it. */
    public ViewDataBinding mContainingBinding;

    private final FieldListener[] localFieldObservers;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            executePendingBindings();
        }
    };
    private boolean pendingRebind;
    private boolean executing;
    private boolean inLiveDataRegister;
    private LifecycleOwner lifecycleOwner;
    private OnStartListener onStartListener;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = (DataBindingComponent) bindingComponent;
        this.mRoot = root;
        this.localFieldObservers = new FieldListener[localFieldCount];
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Sets a layout variable by its BR id; false when this layout has no such variable. */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(R.id.dataBinding, this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        if (view != null) {
            Object binding = view.getTag(R.id.dataBinding);
            if (binding instanceof ViewDataBinding) {
                return (ViewDataBinding) binding;
            }
        }
        return null;
    }

    // ---- rebinding ----

    /**
     * Runs executeBindings now if anything is pending, here or in the containing binding. An included
     * binding called from its containing binding's own pass runs its bindings in that pass.
     */
    public void executePendingBindings() {
        if (mContainingBinding == null || mContainingBinding.executing) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Schedules executePendingBindings on the main thread; waits for the lifecycle owner's start. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        uiHandler.post(rebindRunnable);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    // ---- lifecycle ----

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** LiveData registered by the binding is observed while this owner is started. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        if (lifecycleOwner != null && onStartListener != null) {
            lifecycleOwner.getLifecycle().removeObserver(onStartListener);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (onStartListener == null) {
                onStartListener = new OnStartListener(this);
            }
            owner.getLifecycle().addObserver(onStartListener);
        }
        for (FieldListener listener : localFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(owner);
            }
        }
    }

    static class OnStartListener implements LifecycleObserver {
        private final WeakReference<ViewDataBinding> binding;

        OnStartListener(ViewDataBinding binding) {
            this.binding = new WeakReference<>(binding);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            ViewDataBinding dataBinding = binding.get();
            if (dataBinding != null) {
                dataBinding.executePendingBindings();
            }
        }
    }

    // ---- observed fields ----

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateFieldRegistration(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList<?> observable) {
        return updateFieldRegistration(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableMap<?, ?> observable) {
        return updateFieldRegistration(localFieldId, observable);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        inLiveDataRegister = true;
        try {
            return updateFieldRegistration(localFieldId, liveData);
        } finally {
            inLiveDataRegister = false;
        }
    }

    private boolean updateFieldRegistration(int localFieldId, Object target) {
        if (target == null) {
            return unregisterFrom(localFieldId);
        }
        FieldListener listener = localFieldObservers[localFieldId];
        if (listener != null && listener.target == target) {
            return false;
        }
        unregisterFrom(localFieldId);
        listener = new FieldListener(this, localFieldId, target);
        localFieldObservers[localFieldId] = listener;
        listener.register(lifecycleOwner);
        return true;
    }

    protected boolean unregisterFrom(int localFieldId) {
        FieldListener listener = localFieldObservers[localFieldId];
        if (listener == null) {
            return false;
        }
        listener.unregister();
        localFieldObservers[localFieldId] = null;
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (inLiveDataRegister) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Stops watching every registered observable and LiveData. */
    public void unbind() {
        for (int i = 0; i < localFieldObservers.length; i++) {
            unregisterFrom(i);
        }
    }

    /** Listens to one registered observable, ObservableList, ObservableMap or LiveData. */
    private static class FieldListener extends Observable.OnPropertyChangedCallback
            implements androidx.lifecycle.Observer<Object> {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        final Object target;
        private LifecycleOwner owner;
        private ObservableList.OnListChangedCallback<ObservableList<Object>> listCallback;
        private ObservableMap.OnMapChangedCallback<ObservableMap<Object, Object>, Object, Object> mapCallback;

        FieldListener(ViewDataBinding binding, int localFieldId, Object target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @SuppressWarnings("unchecked")
        void register(LifecycleOwner lifecycleOwner) {
            if (target instanceof Observable) {
                ((Observable) target).addOnPropertyChangedCallback(this);
            } else if (target instanceof ObservableList) {
                listCallback = new ObservableList.OnListChangedCallback<ObservableList<Object>>() {
                    @Override
                    public void onChanged(ObservableList<Object> sender) {
                        changed(0);
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList<Object> sender, int start, int count) {
                        changed(0);
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList<Object> sender, int start, int count) {
                        changed(0);
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList<Object> sender, int from, int to, int count) {
                        changed(0);
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList<Object> sender, int start, int count) {
                        changed(0);
                    }
                };
                ((ObservableList<Object>) target).addOnListChangedCallback(listCallback);
            } else if (target instanceof ObservableMap) {
                mapCallback = new ObservableMap.OnMapChangedCallback<ObservableMap<Object, Object>, Object, Object>() {
                    @Override
                    public void onMapChanged(ObservableMap<Object, Object> sender, Object key) {
                        changed(0);
                    }
                };
                ((ObservableMap<Object, Object>) target).addOnMapChangedCallback(mapCallback);
            } else if (target instanceof LiveData) {
                setLifecycleOwner(lifecycleOwner);
            }
        }

        @SuppressWarnings("unchecked")
        void unregister() {
            if (target instanceof Observable) {
                ((Observable) target).removeOnPropertyChangedCallback(this);
            } else if (target instanceof ObservableList) {
                ((ObservableList<Object>) target).removeOnListChangedCallback(listCallback);
            } else if (target instanceof ObservableMap) {
                ((ObservableMap<Object, Object>) target).removeOnMapChangedCallback(mapCallback);
            } else if (target instanceof LiveData) {
                ((LiveData<Object>) target).removeObserver(this);
            }
        }

        @SuppressWarnings("unchecked")
        void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            if (!(target instanceof LiveData)) {
                return;
            }
            LiveData<Object> liveData = (LiveData<Object>) target;
            if (owner != null) {
                liveData.removeObserver(this);
            }
            owner = lifecycleOwner;
            if (lifecycleOwner != null) {
                liveData.observe(lifecycleOwner, this);
            }
        }

        private void changed(int fieldId) {
            ViewDataBinding dataBinding = binding.get();
            if (dataBinding == null) {
                unregister();
                return;
            }
            dataBinding.handleFieldChange(localFieldId, target, fieldId);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            changed(propertyId);
        }

        @Override
        public void onChanged(Object value) {
            changed(0);
        }
    }

    // ---- helpers the generated code calls ----

    public static int getBuildSdkInt() {
        return SDK_INT;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static <T> T getFromList(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0d : boxed;
    }

    public static char safeUnbox(Character boxed) {
        return boxed == null ? '\u0000' : boxed;
    }

    public static short safeUnbox(Short boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static byte safeUnbox(Byte boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    // ---- finding the views ----

    /**
     * Collects the views of a layout into an array of numBindings slots: the root's
     * "layout/NAME_N" tag and "binding_N" tags put a view at slot N, an id found in viewsWithIds puts
     * it at the mapped slot, and an included binding layout listed in includes is bound through its
     * own binding class.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object viewTag = view.getTag();
        String tag = viewTag instanceof String ? (String) viewTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = tagIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = tagIndex(tag, BINDING_TAG_PREFIX.length());
        }
        boolean isBound = index >= 0;
        if (isBound) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int includeGroup = includes != null && isBound && index < includes.layouts.length ? index : -1;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean included = false;
            if (includeGroup >= 0 && includes.layouts[includeGroup] != null && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                int slash = childTag.indexOf('/');
                if (childTag.startsWith("layout") && slash > 0 && childTag.endsWith("_0")) {
                    String name = childTag.substring(slash + 1, childTag.length() - 2);
                    String[] names = includes.layouts[includeGroup];
                    for (int k = nextInclude; k < names.length; k++) {
                        if (name.equals(names[k])) {
                            int slot = includes.indexes[includeGroup][k];
                            if (bindings[slot] == null) {
                                bindings[slot] = DataBindingUtil.bind(bindingComponent, child,
                                        includes.layoutIds[includeGroup][k]);
                            }
                            nextInclude = k + 1;
                            included = true;
                            break;
                        }
                    }
                }
            }
            if (!included) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int tagIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** The binding layouts included by each tagged view of a layout, by name, slot and layout id. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
