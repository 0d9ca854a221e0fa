/*
 * Binds the topic landing layout: a title, the topic name, empty-state text, a recycler view, a
 * write-post image and an included space error layout. The setters for the topic name and the
 * empty flag each record a dirty bit and request a rebind. executeBindings later copies and clears
 * those bits and updates only the views they affect. The included error binding is kept in step:
 * it shares the lifecycle owner, is invalidated and executed with this binding, and its pending
 * work counts as this binding's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.ViewBindingUtils;

public class TopicBinding extends TopicLandBinding {
        public static final IncludedLayouts includedLayouts;
        public static final SparseIntArray viewsWithIds;
        static {
            // Seven slots: 0 is the root, 1 to 3 are the tagged text views, 4 is the included
            // error layout inside the root, and 5 and 6 are the views found by id.
            includedLayouts = new IncludedLayouts(7);
            includedLayouts.setIncludes(0, new String[] {"include_space_error"}, new int[] {4}, new int[] {R.layout.include_space_error});
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.topic_recycler_view, 5);
            viewsWithIds.put(R.id.topic_write_Post, 6);
        }

        public final SpaceErrorBinding topicError;

        private TopicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0, (ImageView) bindings[6], (RecyclerView) bindings[5]
            , (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]

            );
            ((ConstraintLayout) bindings[0]).setTag(null);
            this.topicError = (SpaceErrorBinding) bindings[4];
            // Makes this binding the container of the included error binding.
            setContainedBinding(this.topicError);
            this.topicLandTitle.setTag(null);
            this.topicLandTopic.setTag(null);
            this.topicLandEmptyText.setTag(null);
            root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            invalidateAll();
        }

        public TopicBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
        }
        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                return false;
        }

        @Override
        public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            this.topicError.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        public void setTopicEmpty(boolean TopError) {
            this.topicEmpty = TopError;
            synchronized(this) {
                // Bit 0x2 marks the empty flag, and executeBindings tests it with mask 0x6 to
                // update the error view's visibility.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(615);
            super.requestRebind();
        }
        @Override
        public void setTopicName(String TopicName) {
            this.topicName = TopicName;
            synchronized(this) {
                // Bit 0x1 marks the name, and mask 0x5 in executeBindings picks it up for the
                // topic text.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(618);
            super.requestRebind();
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            // The bits are copied and cleared under the lock, so a setter that runs during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            String viewModelTopicName = topicName;
            boolean viewModelTopicEmpty = topicEmpty;

            // Bit 0x4 is set only by invalidateAll and is part of every mask, so a full invalidate
            // runs all three blocks. For example, after setTopicName alone the flags are 0x1, so
            // only the 0x5 block runs, and visibility and letter spacing stay as they were.
            if ((dirtyFlags & 0x6L) != 0) {
                ViewBindingUtils.setVisible(this.topicError.getRoot(), viewModelTopicEmpty);
            }
            if ((dirtyFlags & 0x4L) != 0) {
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.topicLandTitle, this.topicLandTitle.getResources().getDimension(2131165458));
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.topicLandEmptyText, this.topicLandEmptyText.getResources().getDimension(2131165457));
            }
            if ((dirtyFlags & 0x5L) != 0) {
                    adapters.TextBindingAdapter.setText(this.topicLandTopic, viewModelTopicName);
            }
            // Runs any pending bindings of the included error layout after this binding's own
            // updates.
            executeBindingsOn(topicError);
        }

        // dirty flag
        public  long dirtyFlags = 0xffffffffffffffffL;;

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            // Pending work in the included layout also keeps this binding pending.
            if (topicError.hasPendingBindings()) {
                return true;
            }
            return false;
        }
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    dirtyFlags = 0x4L;
            }
            topicError.invalidateAll();
            super.requestRebind();
        }
    }
