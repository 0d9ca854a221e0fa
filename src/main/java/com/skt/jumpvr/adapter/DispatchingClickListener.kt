/*
 * Routes a click to one of four behaviours chosen by the integer passed at construction, casting
 * the owner and holder to the types that code expects. Code 0 opens the link of the direct message
 * at the holder's row. Code 1 asks the gallery adapter's listener to select or unselect an image
 * path. Code 2 expands or collapses a content description and keeps the expanded state in a shared
 * boolean reference. Any other code handles a keyword tap, ignoring double clicks. If owner and
 * holder do not match the code, the casts throw ClassCastException.
 */
package com.skt.jumpvr.adapter

import android.view.View
import com.skt.jumpvr.R
import com.skt.jumpvr.fragment.ContentsEndFragment
import com.skt.jumpvr.fragment.MySpaceSearchFragment
import com.skt.jumpvr.model.dataset.DMMessageData
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import kotlin.jvm.internal.Ref
import directmessage.DirectMessageViewHolder

/**
 * The owner and holder are untyped, so each caller must pair its code with the matching objects: 0
 * needs a DirectMessageAdapter and a DirectMessageViewHolder, 1 a GalleryImageAdapter and a path
 * String, 2 a Ref.BooleanRef and a ContentsEndFragment, and anything else a SpaceListAdapter and a
 * KeywordViewHolder.
 */
class DispatchingClickListener(
    val _owner: Any,
    val _holder: Any,
    val _which: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (_which) {
            0 -> {
                with(_owner as DirectMessageAdapter) {
                    val holder = _holder as DirectMessageViewHolder
                    // The message is looked up from the holder's current binding position at click
                    // time, so a row that has moved since binding still opens its own message.
                    openLink(linkHandler, currentList[holder.bindingAdapterPosition] as DMMessageData)
                }
            }

            1 -> {
                with(_owner as GalleryImageAdapter) {
                    val imagePath: String = _holder as String
                    val selectionCallback = listener
                    if (selectionCallback != null) {
                        // The second argument is true when the path is not yet in
                        // selectedImageInfo, so tapping an unselected image asks for selection and
                        // tapping a selected one asks for removal; the listener's Boolean result
                        // is ignored here.
                        selectionCallback.onImageSelected(imagePath, !selectedImageInfo.containsKey(imagePath))
                    }
                }
            }

            2 -> {
                with(_owner as Ref.BooleanRef) {
                    val fragment = _holder as ContentsEndFragment
                    // A false flag means the description is currently collapsed to its short form.
                    if (!element) {
                        // This is the number of characters ellipsized on the last visible line; 0
                        // means the whole text already fits.
                        val lineCount: Int =
                            fragment.binding.tvContentsEndDescription.layout.getEllipsisCount(
                                fragment.binding.tvContentsEndDescription.lineCount - 1
                            )
                        if (lineCount <= 0) {
                            // When nothing is cut off there is nothing to expand, so the click
                            // returns early and the flag stays false.
                            return
                        } else {
                            fragment.binding.vShortformDescBg.visibility = View.VISIBLE
                            fragment.binding.tvContentsEndDescription.maxLines = Int.MAX_VALUE
                            fragment.binding.clBottomUiParent.setBackgroundResource(R.drawable.shape_shortform_desc_bg)
                        }
                    } else {
                        fragment.binding.vShortformDescBg.visibility = View.GONE
                        fragment.binding.tvContentsEndDescription.maxLines = 2
                        fragment.binding.clBottomUiParent.setBackgroundResource(R.drawable.shape_alpha_1)
                    }
                    // The flag flips only after a real expand or collapse, so the next click does
                    // the opposite.
                    element = !element
                }
            }

            else -> {
                with(_owner as MySpaceSearchFragment.SpaceListAdapter) {
                    val holder = _holder as MySpaceSearchFragment.SpaceListAdapter.KeywordViewHolder
                    // A tap that counts as a double click is only logged; it triggers neither the
                    // callback nor the analytics event.
                    if (DeviceUtil.isDoubleClickDefault()) {
                        LogUtil.logDebug(MySpaceSearchFragment.TAG, "tvKeyword : isDoubleClick true");
                    } else {
                        callback?.onKeywordClicked(holder.binding.tvKeyword)
                        AnalyticsTracker.getInstance(v.context)
                            .trackEvent("TAP_QUEST_SEARCH_NICKNAME", null)
                    }
                }
            }
        }
    }

}
