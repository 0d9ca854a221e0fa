/*
 * Abstract binding for a donation chat row: it keeps the main layout, the recipient row and three
 * emoji text views, and leaves both setters to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.model.chat.DonationMetadata;

/**
 * Base binding for a donation message. setShowTo has no backing field here.
 */
public abstract class ItemDonateChatBinding extends ViewDataBinding
{
	/**
	 * Public and not final, and nothing here writes it, so it stays null until something assigns
	 * it.
	 */
	public DonationMetadata donation;

	public final LinearLayout layoutTo;
	
	public final ConstraintLayout mainLayout;
	public final EmojiTextView tvAmount;
	public final EmojiTextView tvDesc;
	public final EmojiTextView tvTo;
	
	/**
	 * ivDntType and layoutAmount are accepted but not kept as fields.
	 */
	public ItemDonateChatBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivDntType, LinearLayout layoutAmount, LinearLayout layoutTo, ConstraintLayout mainLayout, EmojiTextView tvAmount, EmojiTextView tvDesc, EmojiTextView tvTo)
	{
		// localFieldCount is the number of observable fields the subclass tracks for change
		// callbacks.
		super(bindingComponent, root, localFieldCount);

		this.layoutTo = layoutTo;
		this.mainLayout = mainLayout;
		this.tvAmount = tvAmount;
		this.tvDesc = tvDesc;
		this.tvTo = tvTo;
	}

	public abstract void setShowTo(boolean showTo);
	public abstract void setDonation(DonationMetadata donation);
}
