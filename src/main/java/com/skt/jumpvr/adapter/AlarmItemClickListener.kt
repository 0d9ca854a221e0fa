/*
 * One click listener serves several screens by picking its behavior from kind and casting its two
 * untyped constructor arguments to whatever that branch expects. Kind 0 passes an alarm entry and
 * the clicked view id to the alarm adapter's listener. Kind 1 opens the link of the direct message
 * at the holder's position. Kind 2 starts loading a sticker image into the sticker editor and logs
 * an analytics event, and kind 3 moves the single selection in a resource list. Any other kind
 * runs an optional view filter before an optional consumer. A wrong argument pair for a kind fails
 * with a ClassCastException only when the view is clicked.
 */
package com.skt.jumpvr.adapter

import android.text.TextUtils
import android.view.View
import analytics.AnalyticsParams
import app.callback2.SourcedConsumer
import com.bumptech.glide.Glide
import com.skt.jumpvr.ffmpeg.EncodingOption
import com.skt.jumpvr.model.dataset.AlarmMember
import com.skt.jumpvr.model.dataset.DMMessageData
import com.skt.jumpvr.model.dataset.ShortformRsrc
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.ViewConsumer
import com.skt.jumpvr.util.ViewFilter
import app.prefs.SessionManager
import shortform.editor.ShortformFilterManager
import shortform.editor.ShortformRsrcAdapter
import app.sticker.StickerManager
import stickeredit.GifStickerListener
import stickeredit.ImageStickerListener
import app.shortform.edit.StickerEditor
import directmessage.DirectMessageViewHolder

/**
 * What adapter and holder must hold depends on kind, and their names do not match their contents
 * in every branch: kind 2 takes the resource as adapter and the view holder as holder, while kind
 * 3 takes the view holder as adapter and the resource as holder.
 */
class AlarmItemClickListener constructor(
    private val adapter: Any?,
    private val holder: Any?,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (this@AlarmItemClickListener.adapter as AlarmListAdapter).listener.onAlarmItemSelected(
                    this@AlarmItemClickListener.holder as AlarmMember.UserAlarmList,
                    view.id
                )
            }

            1 -> {
                val adap: DirectMessageAdapter = this@AlarmItemClickListener.adapter as DirectMessageAdapter
                // The message is looked up from the adapter's current list by the holder's bound
                // position at click time, so the holder must still be bound when tapped.
                adap.openLink(
                    adap.linkHandler,
                    adap.currentList[(this@AlarmItemClickListener.holder as DirectMessageViewHolder).bindingAdapterPosition] as DMMessageData
                )
            }

            2 -> {
                val rsrc: ShortformRsrc = this@AlarmItemClickListener.adapter as ShortformRsrc

                val holder: ShortformStickerAdapter.ShortformStickerViewHolder = this@AlarmItemClickListener.holder as ShortformStickerAdapter.ShortformStickerViewHolder
                // This runs on every sticker tap, before the loading guard, so it happens even
                // when the tap is ignored.
                SessionManager.getInstance(holder.itemView.context).monitor.update()
                val editor = StickerEditor.getInstance()
                // ignore taps while a sticker is still being loaded
                if (!editor.isLoading && !StickerManager.getInstance().hasEnoughDrawables()) {
                    // The flag is set before Glide starts so the guard above drops further taps.
                    // Each rejection branch below clears it again so a bad URL does not block
                    // later taps.
                    editor.isLoading = true
                    val rsrcUrl = rsrc.rsrcUrl
                    // The type is decided by a substring match anywhere in the URL. For example, a
                    // URL containing both ".png" and ".gif" is loaded as a GIF.
                    val isGif = rsrcUrl.contains(".gif")
                    if (TextUtils.isEmpty(rsrcUrl)) {
                        editor.isLoading = false
                    } else if (!rsrcUrl.contains(".png") && !rsrcUrl.contains(".gif")) {
                        editor.isLoading = false
                    } else {
                        // The shared EncodingOption is created lazily. The sticker number is added
                        // to its stickerNames when the load starts, not when it completes.
                        if (EncodingOption.sharedInstance == null) {
                            EncodingOption.sharedInstance = EncodingOption()
                        }
                        val encodingOption = EncodingOption.sharedInstance
                        encodingOption.stickerNames.add(rsrc.rsrcNo.toString())
                        if (isGif) {
                            // GIFs are loaded into GifStickerListener and everything else into
                            // ImageStickerListener as a plain drawable. Both targets receive the
                            // editor and the resource.
                            Glide.with(editor.context).asGif().load(rsrcUrl)
                                .into(GifStickerListener(editor, rsrc))
                        } else {
                            Glide.with(editor.context).asDrawable().load(rsrcUrl)
                                .into(ImageStickerListener(editor, rsrc))
                        }
                    }
                }
                // The event is logged on every tap, including taps dropped by the guard or
                // rejected because of their URL.
                val tracker = AnalyticsTracker.getInstance(holder.context)
                val params = AnalyticsParams()
                params.put("STICKER_IDS", rsrc.rsrcNo)
                tracker.trackEvent("TAP_SFORM_EDIT_SAVE_STICKER", params)
            }

            3 -> {

                //ShortformRsrc 선택시

                val holder = this@AlarmItemClickListener.adapter as ShortformRsrcAdapter.ItemViewHolder
                val item = this@AlarmItemClickListener.holder as ShortformRsrc

                /* 이벤트 발생한 RSRC 설정 */
                if (!item.selected) {
                    // The previous item is found through selectedPosition and cleared before the
                    // new position is stored, so only one item stays selected. Tapping the item
                    // that is already selected does nothing.
                    holder.adapter.items[holder.adapter.selectedPosition].selected = false
                    holder.adapter.selectedPosition = holder.bindingAdapterPosition
                    item.selected = !item.selected

                    // The filter manager's selected index is kept equal to the adapter's
                    // selectedPosition. notifyDataSetChanged rebinds every row so both the old and
                    // the new selection redraw.
                    ShortformFilterManager.getInstance().applySelectedRsrc(item)
                    ShortformFilterManager.getInstance().selectedIndex =
                        holder.adapter.selectedPosition
                    holder.adapter.notifyDataSetChanged()

                }
            }

            else -> {
                // Both values may be null. When the filter is null the consumer always runs. When
                // the filter's test returns false the consumer is skipped; when it returns true
                // the consumer runs.
                val viewFilter: ViewFilter? = this@AlarmItemClickListener.adapter as ViewFilter?
                val viewConsumer: ViewConsumer? = this@AlarmItemClickListener.holder as ViewConsumer?

                var value = false
                if (viewFilter != null) {
                    value = !viewFilter.test(view)
                }

                if (!value && viewConsumer != null) {
                    // A non-null consumer must also be a SourcedConsumer, because it is called
                    // through that type with its sourceId and the clicked view.
                    val source = viewConsumer as SourcedConsumer
                    source.listener.onSourcedView(source.sourceId, view)
                }
            }
        }
    }

}
