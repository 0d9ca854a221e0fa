/*
 * Abstract data-binding base for a title row in the crop-ratio list; it keeps the title TextView
 * and declares setters for the title text, the item click listener and the row position.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.RatioListAdapter;

public abstract class RatioTitleBinding extends ViewDataBinding {

    public RatioTitleBinding(Object bindingComponent, View root, int localFieldCount, TextView tvRatioTitle){
        super(bindingComponent, root, localFieldCount);


        this.tvRatioTitle = tvRatioTitle;
    }

    public final TextView tvRatioTitle;

    public String mText;

    public RatioListAdapter.OnItemClickListener mItemState;

    public Integer mPosition;

    public abstract void setText(String text);

    public abstract void setItemState(RatioListAdapter.OnItemClickListener itemState);

    public abstract void setPosition(Integer position);

    /**
     * Inflates item_shortform_crop_ratio with no binding component; attachToRoot decides whether
     * the row is added to root at once.
     */
    public static RatioTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_shortform_crop_ratio, root, attachToRoot, null);
    }
}
