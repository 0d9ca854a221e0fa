/*
 * Declares a binding for a list screen with a top bar: the constructor keeps the RecyclerView and
 * the included top-bar binding, and abstract setters declare the view models and LiveData texts
 * the layout takes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.viewmodel.LoginViewModel;
import com.skt.jumpvr.viewmodel.MainViewModel;
import com.skt.jumpvr.viewmodel.MyActionViewModel;

public abstract class MyActionBinding extends ViewDataBinding {

	public final RecyclerView rvList;
	public final MainTopBarBinding topLayout;

	public LiveData<String> mTitle;
	public LiveData<String> mDescription;

	public static final int DEFAULT_FLAG = 0;

	public MyActionBinding(Object dataBindingComponent, View root, int localFieldCount, RecyclerView rvList, MainTopBarBinding topLayout) {
		super(dataBindingComponent, root, localFieldCount);
		this.rvList = rvList;
		this.topLayout = topLayout;
	}

	public abstract void setListViewModel(LoginViewModel listViewModel);

	public abstract void setListStateViewModel(MainViewModel listStateViewModel);

	public abstract void setTitle(LiveData<String> title);

	public abstract void setActionViewModel(MyActionViewModel actionViewModel);

	public abstract void setDescription(LiveData<String> description);

    /**
     * Inflates fragment_my_action with no parent and without attaching, so the caller must add the
     * root view; the null last argument passes no DataBindingComponent.
     */
    public static MyActionBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_my_action, null, false, null);
    }
}
