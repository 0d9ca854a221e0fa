/*
 * Abstract binding base for the profile talk screen. It holds the write button, the talk list and
 * the empty-state views, and declares setters for user info, network state and a talk callback,
 * which a subclass implements. inflate uses the talk layout, and only the network state has a
 * getter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.ProfileTalkFragment;
import com.skt.jumpvr.model.talk.TalkNetworkState;
import com.skt.jumpvr.util.ViewFilter;

public abstract class ProfileTalkBinding extends ViewDataBinding {
  /**
   * Because it is assigned in a static block rather than with an initializer, ZERO is not a
   * compile-time constant, and its readers see the field rather than an inlined 0.
   */
  public static final int ZERO;

  public final Button btnTalkWrite;

  public final RecyclerView rvTalkList;

  public final TextView tvTalkEmpty1;

  public final TextView tvTalkEmpty2;

  public final ConstraintLayout vTalkEmpty;

  public ViewFilter mUserInfo;

  public TalkNetworkState mNetworkState;

  public ProfileTalkFragment.TalkActionListener mTalkCallback;

  static {
    ZERO = 0;
  }

  /**
   * Eight views are accepted, but only five are stored; the header title, the empty image and the
   * write area are dropped.
   */
  public ProfileTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTalkWrite, TextView headerTitle, ImageView ivTalkEmpty, RecyclerView rvTalkList,
      TextView tvTalkEmpty1, TextView tvTalkEmpty2, ConstraintLayout vTalkEmpty, View vTalkWrite) {
    // _localFieldCount tells the library how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTalkWrite = btnTalkWrite;
    this.rvTalkList = rvTalkList;
    this.tvTalkEmpty1 = tvTalkEmpty1;
    this.tvTalkEmpty2 = tvTalkEmpty2;
    this.vTalkEmpty = vTalkEmpty;
  }

  public abstract void setUserInfo(ViewFilter userInfo);

  public abstract void setNetworkState(TalkNetworkState networkState);

  public abstract void setTalkCallback(ProfileTalkFragment.TalkActionListener talkCallback);

    public static ProfileTalkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_profile_talk, root, attachToRoot, null);
    }
    public TalkNetworkState getNetworkState() { return mNetworkState; }
}
