/*
 * Shows the list of blocked users. onCreate binds the layout with a back listener and puts an
 * IgnoreUserAdapter in a vertical RecyclerView. It then observes the view model's ignoreUsers,
 * passing each update to a BlockListObserver that also holds the view model. Row clicks reach the
 * activity through BlockListener, which holds only a reference to it. applyMaxLines posts an
 * OverflowScrollRunnable to the text view, so the work runs later on its message queue rather than
 * during the call.
 */
package com.skt.jumpvr.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.BlockManagementBinding;
import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.IgnoreUserAdapter;
import com.skt.jumpvr.viewmodel.IgnoreListViewModel;

public class BlockManagementActivity extends BaseActivity {

    public BlockManagementBinding binding;
    public IgnoreUserAdapter adapter;
    public IgnoreListViewModel viewModel;

    public BlockActionListener listener = new BlockActionListener() {
        /** The back image (the only view the binding hands this listener) closes the screen. */
        @Override
        public void onClick(android.view.View view) {
            finish();
        }
    };

    /**
     * Created during field initialisation, before onCreate; it only stores the reference, so
     * nothing in the activity is touched yet.
     */
    public IgnoreUserAdapter.IgnoreUserClickListener adapterListener = new BlockListener(this);

    /** The rows' click listener; BlockItemBinding casts it back to reach the activity as this$0. */
    public static class BlockListener implements IgnoreUserAdapter.IgnoreUserClickListener {
        public final BlockManagementActivity this$0;

        public BlockListener(BlockManagementActivity activity) {
            this.this$0 = activity;
        }
    }

    /**
     * Static: every input goes into the runnable, and nothing is read from an activity instance.
     */
    public static void applyMaxLines(TextView textView, int parentScrollViewId, boolean isParentScrollView, int maxLineCount) {
        textView.post(new OverflowScrollRunnable(textView, isParentScrollView, parentScrollViewId, maxLineCount));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_block_management);
        binding.setBlockInfo(listener);

        adapter = new IgnoreUserAdapter();
        // The listener is set before the adapter is attached, so the first rows already have it.
        adapter.listener = adapterListener;
        binding.blockList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.blockList.setAdapter(adapter);
        // The field and the observer share this one view model instance, which ViewModelProvider
        // scopes to the activity.
        IgnoreListViewModel viewModel = new ViewModelProvider(this).get(IgnoreListViewModel.class);
        this.viewModel = viewModel;

        // The observer is tied to this activity's lifecycle, so updates arrive only while it is
        // active.
        viewModel.ignoreUsers.observe(this, new BlockListObserver(this, viewModel));
    }

    public interface BlockActionListener {
        void onClick(android.view.View view);
    }
}
