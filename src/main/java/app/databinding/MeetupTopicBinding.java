/*
 * Binds one meetup topic row. It exposes the topic name text and declares three variables (the
 * topic, a selection listener and a nullable share flag), which are set through abstract setters
 * that a concrete subclass provides.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.MeetupTopicAdapter;
import com.skt.jumpvr.model.dataset.response.MeetupTopic;

public abstract class MeetupTopicBinding extends ViewDataBinding {
  @Bindable
  public MeetupTopic mMeetupTopic;

  @Bindable
  public MeetupTopicAdapter.OnTopicSelectedListener mTopicAdapter;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  public Boolean mHasShare;

  @NonNull
  public final TextView topicName;

  public MeetupTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView topicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicName = topicName;
  }

  public abstract void setMeetupTopic(@Nullable MeetupTopic meetupTopic);

  public abstract void setTopicAdapter(@Nullable MeetupTopicAdapter.OnTopicSelectedListener topicAdapter);

  public abstract void setHasShare(@Nullable Boolean hasShare);
}
