/*
 * Abstract binding for a mission popup tip row with an icon image view and a tip text view. A
 * subclass implements setTipText, and inflate builds the item_mission_popup_tip layout through
 * inflateInternal with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MissionTipBinding extends ViewDataBinding {

    public static final int DEFAULT_ZERO;
    public final ImageView ivMissionTipIcon;
    public final TextView tvTipText;
    public String tipText;

    static {
        DEFAULT_ZERO = 0;
    }

    /**
     * localFieldCount is passed through to ViewDataBinding unchanged.
     */
    public MissionTipBinding(Object bbComponent, View root, int localFieldCount, ImageView view, TextView textView) {
        super(bbComponent, root, localFieldCount);
        this.ivMissionTipIcon = view;
        this.tvTipText = textView;
    }

    public abstract void setTipText(String str);

    public static MissionTipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_mission_popup_tip, root, attachToRoot, null);
    }
}
