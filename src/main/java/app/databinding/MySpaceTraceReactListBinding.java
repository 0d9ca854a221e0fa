/*
 * Declares the abstract binding for the fragment_my_space_trace_react_list layout. It exposes the
 * back and close image views and a Callback listener that a concrete subclass receives through
 * setListener, and inflate creates an instance through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.MySpaceTraceReactListFragment;

public abstract class MySpaceTraceReactListBinding extends ViewDataBinding {
        public final ImageView back;
        public final ImageView close;

        public MySpaceTraceReactListBinding(Object _bindingComponent, View _root, int _localFieldCount
                , ImageView back
                , ImageView close
                , FrameLayout reactUserListContainer
                , ConstraintLayout titleLayout
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.back = back;
            this.close = close;
        }

        /**
         * Implemented by the concrete binding, and the public listener field below is where the
         * callback can be held.
         */
        public abstract void setListener(final MySpaceTraceReactListFragment.Callback _listener);

        public static final int DEFAULT_LOCAL_FIELD_ID = 0;
        public MySpaceTraceReactListFragment.Callback listener;
    

    /**
     * Passes no binding component, and attachToRoot decides whether the inflated view is added to
     * root.
     */
    public static MySpaceTraceReactListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_my_space_trace_react_list, root, attachToRoot, null);
    }
}
