/*
 * Binds one meetup topic row: the topic name text, the container frame's selected state, and a
 * click on that frame. Each setter stores its value, sets a dirty bit (1 listener, 2 topic, 4
 * share flag; 8 is the full bind), notifies the property and requests a rebind. executeBindings
 * reads and clears the bits under the lock and updates only the views whose inputs changed. A
 * click returns through SourcedClickListener to onSourcedClick, which logs an analytics event and
 * moves the selection in the activity's topic adapter to this topic. It may also replace the
 * meetup title with this topic's suggested title.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import analytics.AnalyticsParams;
import app.callback2.SourcedClickListener;
import adapters.TextBindingAdapter;

import com.skt.jumpvr.activity.RoomMeetupCreateActivity;
import com.skt.jumpvr.adapter.MeetupTopicAdapter;
import com.skt.jumpvr.model.dataset.response.MeetupTopic;
import com.skt.jumpvr.util.AnalyticsTracker;

import java.util.Map;
import java.util.Objects;

public class MeetupTopicItemBinding extends MeetupTopicBinding implements SourcedClickListener.ClickHandler {

	public long mDirtyFlags = -1L;

	@NonNull
	public final FrameLayout container;
	@NonNull
	public final View.OnClickListener clickListener;

	public MeetupTopicItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		// Three slots with no id-only views: 0 is the root LinearLayout, 1 the container frame and
		// 2 the topic name text.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
	}

	private MeetupTopicItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[2]);
		((LinearLayout) bindings[0]).setTag(null);
		this.container = (FrameLayout) bindings[1];
		this.container.setTag(null);
		this.topicName.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		this.clickListener = new SourcedClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 8 falls inside the masks 8, 10 and 12 in executeBindings, so a full invalidation
			// rebinds the click listener, the name and the selected state together.
			mDirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setTopicAdapter(@Nullable final MeetupTopicAdapter.OnTopicSelectedListener ViewCallback) {
		this.mTopicAdapter = ViewCallback;
		synchronized(this) {
			// Bit 1 is in none of executeBindings' masks, so a new listener changes no view; it is
			// only read when a click arrives.
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(648);
		requestRebind();
	}

	@Override
	public void setMeetupTopic(@Nullable final MeetupTopic Topic) {
		this.mMeetupTopic = Topic;
		synchronized(this) {
			// Bit 2 falls only under mask 10, so a new topic rebinds just the name text.
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(617);
		requestRebind();
	}

	@Override
	public void setHasShare(@Nullable final Boolean Selected) {
		this.mHasShare = Selected;
		synchronized(this) {
			// Bit 4 falls only under mask 12, so a new share flag rebinds just the container's
			// selected state.
			mDirtyFlags |= 4L;
		}
		notifyPropertyChanged(479);
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		final long dirtyFlags;
		synchronized(this) {
			// The flags are copied and cleared in one locked step, so a setter running during the
			// bind sets fresh bits for the next pass rather than having them lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		final MeetupTopic meetupTopic = this.mMeetupTopic;
		String meetupTopicName = null;
		final Boolean hasShare = this.mHasShare;
		boolean containerSelectedHasShare = false;
		// Mask 10 is the topic bit 2 or the full-bind bit 8; a null topic leaves the name null.
		if ((dirtyFlags & 10L) != 0 && meetupTopic != null) {
			meetupTopicName = meetupTopic.getMeetupTopicName();
		}
		if ((dirtyFlags & 12L) != 0) {
			// safeUnbox turns a null Boolean into false, so an unset share flag shows the
			// container unselected.
			containerSelectedHasShare = ViewDataBinding.safeUnbox(hasShare);
		}
		if ((dirtyFlags & 8L) != 0) {
			this.container.setOnClickListener(this.clickListener);
		}
		if ((dirtyFlags & 12L) != 0) {
			this.container.setSelected(containerSelectedHasShare);
		}
		if ((dirtyFlags & 10L) != 0) {
			TextBindingAdapter.setText(this.topicName, meetupTopicName);
		}
	}

	@Override
	public final void onSourcedClick(final int sourceId, final View callbackArg_0) {
		final MeetupTopic meetupTopic = this.mMeetupTopic;
		final MeetupTopicAdapter.OnTopicSelectedListener topicAdapter = this.mTopicAdapter;
		final Boolean hasShare = this.mHasShare;
		// Without a listener the click does nothing at all, including no analytics.
		final boolean topicAdapterSet = topicAdapter != null;
		if (topicAdapterSet) {
			hasShare.booleanValue();
			// The listener must be the activity's TopicClickHandler, whose activity field supplies
			// the context, the topic adapter and the title view used below; any other
			// implementation fails this cast.
			RoomMeetupCreateActivity.TopicClickHandler topicHandler = (RoomMeetupCreateActivity.TopicClickHandler) topicAdapter;
			Objects.requireNonNull(topicHandler);
			// Analytics errors are caught and printed so they cannot stop the selection change
			// that follows. A create type of 2 picks the modify event name, and any other value
			// picks the create name.
			try {
				AnalyticsParams params = new AnalyticsParams();
				params.put("TOPIC_NAME", meetupTopic.getMeetupTopicName());
				params.put("TOPIC_NO", meetupTopic.getMeetupTopicNo());
				AnalyticsTracker.getInstance(topicHandler.activity.context).trackEvent(topicHandler.activity.getCreateType() == 2 ? "TAP_MODIFY_LAND_TOPIC_SUBJECT" : "TAP_CREATE_LAND_TOPIC_SUBJECT", params);
			} catch (Exception e) {
				e.printStackTrace();
			}
			String prevTopic = null;
			MeetupTopicAdapter topicListAdapter = topicHandler.activity.languageAdapter;
			// Counts map entries whose value is true, that is, topics currently selected. When the
			// adapter's topics list is null the count is 0 and the loop below is skipped.
			long filter = topicListAdapter.topics == null ? 0L : topicListAdapter.selectedTopics.entrySet().stream().filter(Map.Entry::getValue).count();
			if (filter > 0) {
				// Deselects each previously selected topic and remembers the last one's suggested
				// title, which the title check below compares against.
				for (MeetupTopic topic : topicHandler.activity.languageAdapter.getSelectedTopics()) {
					topicHandler.activity.languageAdapter.toggleSelection(topic);
					prevTopic = topic.getRecommendTitle();
				}
			}
			topicHandler.activity.languageAdapter.toggleSelection(meetupTopic);
			// The activity receives the adapter's selection as it stands after this topic was
			// toggled.
			topicHandler.activity.updateTopic(topicHandler.activity.languageAdapter.getSelectedTopics());
			RoomMeetupCreateActivity activity = topicHandler.activity;
			String recommendTitle = meetupTopic.getRecommendTitle();
			// The title is read as a plain String so equals can compare it with prevTopic. A title
			// of spaces only also counts as blank through the trim check.
			String title = activity.binding.meetRoomCreateMeetuptit.getText().toString();
			// replace the title only while it is blank or still the previous topic's suggestion
			if (TextUtils.isEmpty(title) || title.equals(prevTopic) || TextUtils.isEmpty(title.trim())) {
				activity.binding.meetRoomCreateMeetuptit.setText(recommendTitle);
			}
		}
	}
}
