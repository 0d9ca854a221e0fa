/*
 * Abstract binding for a hall date title row that holds a trophy image view and a date title text
 * view. Subclasses implement the setters for titleText and trophyIcon. inflate builds the
 * item_karaoke_hall_date_title layout through ViewDataBinding.inflateInternal with no binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class KaraokeHallBinding extends ViewDataBinding {

    public static final int DEFAULT_POSITION;
    public final ImageView imgKaraokeHallTrophy;
    public final TextView tvKaraokeDateTitle;
    public Integer trophyIcon;
    public String titleText;

    public KaraokeHallBinding(Object bbComponent, View root, int localFieldCount, ImageView view, TextView textView) {
        super(bbComponent, root, localFieldCount);
        this.imgKaraokeHallTrophy = view;
        this.tvKaraokeDateTitle = textView;
    }

    public abstract void setTitleText(String str);

    public abstract void setTrophyIcon(Integer num);


    static {
        // Boxing 0 and unboxing it again still leaves DEFAULT_POSITION equal to 0.
        Integer num = 0;
        DEFAULT_POSITION = num.intValue();
    }

    public static KaraokeHallBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null binding component means the default component, if any, is used for this
        // inflation.
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.item_karaoke_hall_date_title, root, attachToRoot, null);
    }
}
