/*
 * Declares the title view and the string variable of a no-ended-vote item, plus a static inflate
 * helper.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NoEndedVoteBinding extends ViewDataBinding {
    public static final int ID_INDEX = 0;
    public String noEndedVote;
    public final TextView tvNoEndedVoteTitle;

    public NoEndedVoteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNoEndedVote, TextView tvNoEndedVoteTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNoEndedVoteTitle = tvNoEndedVoteTitle;
    }

    public abstract void setNoEndedVote(String noEndedVote);

    /**
     * Inflates item_meetup_no_ended_vote through inflateInternal with no binding component;
     * attachToRoot decides whether the new view is added to root.
     */
    public static NoEndedVoteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_meetup_no_ended_vote, root, attachToRoot, null);
    }
}
