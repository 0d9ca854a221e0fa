/*
 * Abstract binding base that keeps a RecyclerView and three TextViews in public fields and
 * declares topicEmpty and topicName variables. Subclasses set these variables through the two
 * abstract setters, since the base class writes neither.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TopicLandBinding extends ViewDataBinding {
  public final RecyclerView topicLandList;
  public final TextView topicLandTitle;
  public final TextView topicLandTopic;
  public final TextView topicLandEmptyText;
  public boolean topicEmpty;
  public String topicName;
  public TopicLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopicLandEmptyIcon, RecyclerView topicLandList, TextView topicLandTitle,
      TextView topicLandTopic, TextView tvTopicLandEmptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicLandList = topicLandList;
    this.topicLandTitle = topicLandTitle;
    this.topicLandTopic = topicLandTopic;
    // The constructor's tvTopicLandEmptyText argument is stored under the shorter name
    // topicLandEmptyText.
    this.topicLandEmptyText = tvTopicLandEmptyText;
  }
  public abstract void setTopicEmpty(boolean topicEmpty);
  public abstract void setTopicName(String topicName);
}
