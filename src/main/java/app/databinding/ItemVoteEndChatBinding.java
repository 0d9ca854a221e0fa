/*
 * Binds a vote-ended chat message from three inputs: the vote metadata, the vote-ended flag and
 * the votable flag. The metadata supplies the title, the result text and whether the layout is
 * shown. The vote-ended flag picks the message background. The votable flag picks the result
 * button's text and which result views are visible. Each setter sets one dirty bit (0x1 metadata,
 * 0x2 vote ended, 0x4 callback, 0x8 votable) and requests a rebind, and 0x10 marks a full rebind.
 * A click on the result button comes back through a SourcedClickListener into onSourcedClick,
 * which reads the callback and metadata at click time. So a change to the callback alone needs no
 * view update.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.adapter.MeetupChatAdapter;
import com.skt.jumpvr.fragment.MeetupChatListener;
import com.skt.jumpvr.model.chat.BaseChatMetadata;
import com.skt.jumpvr.model.chat.VoteData;
import com.skt.jumpvr.model.chat.VoteMetadata;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.ViewBindingUtils;

public class ItemVoteEndChatBinding extends MeetupVoteBinding implements SourcedClickListener.ClickHandler {

  /**
   * All bits are set at creation, and the constructor's invalidateAll reduces this to 0x10.
   */
  public long dirtyFlags = -1;
    @Nullable
    public final View.OnClickListener mClickListener;
    public ItemVoteEndChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so all six views at indices 0 to 5 are found through their
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemVoteEndChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (EmojiTextView) bindings[4]
            , (EmojiTextView) bindings[1]
            );
            this.goSeeResultButton.setTag(null);
            this.resultImage.setTag(null);
            this.mainLayout.setTag(null);
            this.numberText.setTag(null);
            this.resultText.setTag(null);
            this.titleText.setTag(null);
            root.setTag(R.id.dataBinding, this);
            // listeners
                mClickListener = new SourcedClickListener(this, 1);
            invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCallback(@Nullable MeetupChatAdapter.ChatListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setVotable(boolean IsResultLocked) {
        this.mIsVotable = IsResultLocked;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    public void setVoteEnded(boolean MyMessage) {
        this.mIsVoteEnded = MyMessage;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(385);
        super.requestRebind();
    }

    @Override
    public void setVoteMetadata(@Nullable VoteMetadata VoteMetaData) {
        this.mVoteMetadata = VoteMetaData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    /**
     * Ignores sourceId and does nothing unless both the callback and the metadata are set.
     * Otherwise it requires the callback to be a MeetupChatListener, and any other ChatListener
     * type fails the cast with ClassCastException. It then logs the vote data, records a tap event
     * and asks the listener's fragment to refresh vote info with TRUE.
     */
    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // voteMetadata
        BaseChatMetadata voteMetadata = mVoteMetadata;
        // callback
        MeetupChatAdapter.ChatListener callback = mCallback;

        if (callback != null && voteMetadata != null) {
            VoteData voteMetadataData = (VoteData) voteMetadata.getData();
            // the callback is the meetup chat listener; its vote result handling runs here
            MeetupChatListener listener = (MeetupChatListener) callback;
            LogUtil.log("MeetupRoomFragment", "showVoteResult : voteData = " + voteMetadataData);
            // requireContext throws IllegalStateException if the fragment is not attached to a
            // context when the click arrives.
            AnalyticsTracker.getInstance(listener.getFragment().requireContext()).trackEvent("TAP_VIEW_RESULT_VOTE_POPUP", null);
            listener.getFragment().refreshVoteInfo(Boolean.TRUE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and zeroing under the lock means a setter that runs during this pass
        // marks its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseChatMetadata voteMetadata = mVoteMetadata;
        boolean isVoteEnded = mIsVoteEnded;
        boolean isVotable = mIsVotable;
        String titleString;
        boolean voteNotAvailable;
        boolean voteMetadataDataVoteTypeEnd;
        String voteMetadataDataVoteResult;

        // Mask 0x19 covers a metadata change, a votable change or a full rebind. The data object
        // is needed here for two things: the 0x11 text values, and the vote availability that
        // decides the button's enabled state together with votable.
        if ((dirtyFlags & 0x19L) != 0L) {
                VoteData voteMetadataData;
                if (voteMetadata != null) {
                    // read voteMetadata.data
                    voteMetadataData = (VoteData) voteMetadata.getData();
                } else {
                    voteMetadataData = null;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                        String voteTitle;
                        if (voteMetadataData != null) {
                            // read voteMetadata.data.voteTypeEnd
                            voteMetadataDataVoteTypeEnd = voteMetadataData.isVoteTypeEnd();
                            // read voteMetadata.data.voteTitle
                            voteTitle = voteMetadataData.getVoteTitle();
                            // read voteMetadata.data.voteResult
                            voteMetadataDataVoteResult = voteMetadataData.getVoteResult();
                        } else {
                            voteMetadataDataVoteTypeEnd = false;
                            voteTitle = null;
                            voteMetadataDataVoteResult = null;
                        }
                    titleString = String.format(titleText.getResources().getString(R.string.vote_title), voteTitle);
                } else {
                    voteMetadataDataVoteTypeEnd = false;
                    titleString = null;
                    voteMetadataDataVoteResult = null;
                }
                // Null data counts as not available, so voteNotAvailable is true in that case.
                voteNotAvailable = !(voteMetadataData != null ? voteMetadataData.isVoteAvailable() : false);
                // 0x40 records the not-available branch. The block further down uses it to make
                // sure notVotable is computed even when only the metadata changed.
                if (voteNotAvailable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        } else {
            voteNotAvailable = false;
            voteMetadataDataVoteTypeEnd = false;
            titleString = null;
            voteMetadataDataVoteResult = null;
        }

        Drawable mainLayoutBackground;
        // Mask 0x12 is a vote-ended change or a full rebind. An ended vote takes one drawable
        // resource, and otherwise the standard message box drawable is used.
        if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= isVoteEnded ? 0x100L : 0x80L;
                mainLayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mainLayout.getContext(), isVoteEnded ? 2131233173 : R.drawable.meetup_room_chat_messagebox);
        } else {
            mainLayoutBackground = null;
        }

        boolean notVotable;
        String goSeeResultButtonText;
        // Mask 0x18 is a votable change or a full rebind. A votable message gets the lock-result
        // label and otherwise the go-see-result label. notVotable then drives the result text
        // views.
        if ((dirtyFlags & 0x18L) != 0L) {
                if (isVotable) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                notVotable = !isVotable;
                goSeeResultButtonText = goSeeResultButton.getResources().getString(isVotable ? R.string.vote_lock_result : R.string.vote_gosee_result);
        } else {
            notVotable = false;
            goSeeResultButtonText = null;
        }

        // When the vote is not available (0x40) but votable did not change, the 0x18 block above
        // was skipped, so notVotable is derived here instead. For example, suppose only the
        // metadata changed to an unavailable vote while isVotable is false. The 0x18 block is
        // skipped, this block sets notVotable to true, and the button ends up enabled.
        if ((dirtyFlags & 0x40L) != 0L) {
                if ((dirtyFlags & 0x18L) != 0L) {
                    if (isVotable) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                notVotable = !isVotable;
        }

        // enabled only while the vote is not available and the result is not locked
        boolean goSeeResultButtonEnabled = (dirtyFlags & 0x19L) != 0L && voteNotAvailable ? notVotable : false;

        // batch finished
        if ((dirtyFlags & 0x19L) != 0L) {
            // The enabled value is computed as ((mask set) && voteNotAvailable) ? notVotable :
            // false, because && binds tighter than ?:. So an available vote gives false whatever
            // isVotable is.
            this.goSeeResultButton.setEnabled(goSeeResultButtonEnabled);
        }

        // The click listener is attached only on a full rebind (0x10), and the constructor's
        // invalidateAll makes the first pass one.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.goSeeResultButton.setOnClickListener(mClickListener);
        }

        if ((dirtyFlags & 0x18L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goSeeResultButton, goSeeResultButtonText);
            // resultImage follows isVotable, while the number and result texts follow its inverse,
            // so the two groups are driven by opposite values.
            ViewBindingUtils.setVisible(this.resultImage, isVotable);
            ViewBindingUtils.setVisible(this.numberText, notVotable);
            ViewBindingUtils.setVisible(this.resultText, notVotable);
        }

        if ((dirtyFlags & 0x12L) != 0L) {
            this.mainLayout.setBackground(mainLayoutBackground);
        }

        if ((dirtyFlags & 0x11L) != 0L) {
            // mainLayout visibility follows the data's voteTypeEnd, and null data passes false.
            ViewBindingUtils.setVisible(this.mainLayout, voteMetadataDataVoteTypeEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, voteMetadataDataVoteResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleString);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment keeps only the full-rebind bit. That bit is part of every mask checked in
            // executeBindings except the 0x40 branch marker.
            dirtyFlags = 0x10L;
        }
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
