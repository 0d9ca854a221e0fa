/*
 * Shows karaoke ranking rows in a ListAdapter, in one of two layouts fixed by useAltLayout at
 * construction. onCreateViewHolder builds the matching holder type and hands it the current
 * listener and a typed array of ranking colours. onBindViewHolder fills either layout the same
 * way: it picks a colour resource for ranks 1 to 10, marks the last row, and loads the content
 * image as a rounded, centre-cropped GIF with Glide. Set listener before rows are created, because
 * holders receive it only at construction.
 */
package com.skt.jumpvr.adapter

import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.skt.jumpvr.R
import com.skt.jumpvr.util.DisplayUtil
import app.databinding.KaraokeUserBinding
import app.databinding.ItemKaraokehallUserinfoFoldBinding

/**
 * 랭킹정보를 표시하여 사용자에게 전달하는 adapter 클래스이다.
 * @property useAltLayout 레이아웃 보완 값
 */
class RankingListAdapter(
    private val useAltLayout: Boolean
) : ListAdapter<KaraokeUserInfoData, RecyclerView.ViewHolder>(object :
    DiffUtil.ItemCallback<KaraokeUserInfoData>() {
    /**
     * Identity includes isFollowing and vipCode as well as ranking and nickName. A row whose
     * follow state changes is therefore diffed as a removal plus an insertion, not as an in-place
     * update.
     */
    override fun areItemsTheSame(
        oldItem: KaraokeUserInfoData,
        newItem: KaraokeUserInfoData
    ): Boolean {
        return (oldItem.ranking == newItem.ranking) && (oldItem.nickName == newItem.nickName)
                && (oldItem.isFollowing == newItem.isFollowing) && (oldItem.vipCode == newItem.vipCode)
    }

    override fun areContentsTheSame(
        oldItem: KaraokeUserInfoData,
        newItem: KaraokeUserInfoData
    ): Boolean {
        // Any changed field, such as the image, rebinds the row.
        return oldItem == newItem
    }
}
) {
    var listener: OnItemActionListener? = null

    /**
     * ranking karaoke content user bind view holder 클래스
     * @property binding 레이아웃 바인드
     */
    inner class RankingViewHolder(
        val binding: KaraokeUserBinding,
        listener: OnItemActionListener?
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Resource IDs from karaoke_ranking_array, indexed by rank minus one; each holder obtains
         * its own array.
         */
        val rankingColors: TypedArray

        init {
            binding.setUser(listener)
            rankingColors = binding.root.context.resources.obtainTypedArray(R.array.karaoke_ranking_array)
        }
    }

    /**
     * 대체 ranking karaoke user display layout bind view holder 클래스
     * @property binding 레이아웃 바인드
     */
    inner class RankingAltViewHolder(
        val binding: ItemKaraokehallUserinfoFoldBinding,
        listener: OnItemActionListener?
    ) : RecyclerView.ViewHolder(binding.root) {
        val rankingColors: TypedArray

        init {
            binding.setKaraokeUser(listener)
            rankingColors = binding.root.context.resources.obtainTypedArray(R.array.karaoke_ranking_array)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType argument is ignored; every holder follows useAltLayout.
        return if (!useAltLayout) {
            return RankingViewHolder(
                DataBindingUtil.inflate<KaraokeUserBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_karaokehall_userinfo,
                    parent,
                    false
                ),
                listener
            )
        } else {
            RankingAltViewHolder(
                DataBindingUtil.inflate<ItemKaraokehallUserinfoFoldBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_karaokehall_userinfo_fold,
                    parent,
                    false
                ),
                listener
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Skips binding when the list has no item at this position. A null contentImage is loaded
        // as an empty path.
        val karaokeUserInfoData = getItem(position) ?: return
        val imagePath: String = karaokeUserInfoData.contentImage ?: ""

        if (!useAltLayout) {
            // A holder of the other type is left unbound instead of failing a cast.
            val rankingViewHolder = holder as? RankingViewHolder ?: return

            rankingViewHolder.binding.apply {
                // Receives the adapter position, not the item's ranking field.
                setFanLevel(position)
                setUserInfo(karaokeUserInfoData)
                // Ranks 1 to 10 map to array indexes 0 to 9, so ranking 3 reads index 2. A rank of
                // 0 or 11 yields -1, as does an entry that is not a resource.
                setRank(
                    if (karaokeUserInfoData.ranking in 1..10) rankingViewHolder.rankingColors.getResourceId(
                        karaokeUserInfoData.ranking - 1,
                        -1
                    ) else -1)
                // True only for the last row; a row that stops being last with unchanged data
                // keeps this flag until it is rebound.
                setFollowing(currentList.lastIndex == position)
            }

            with(rankingViewHolder.binding.karaokeContent) {
                // Loads the image as a GIF, centre-cropped and then rounded with a 10 dp radius
                // converted to pixels for this view's display. ImageLoadListener receives the
                // holder.
                Glide.with(context)
                    .asGif()
                    .load(imagePath)
                    .optionalTransform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(DisplayUtil.dpToPx(context, 10))
                        )
                    )
                    .addListener(ImageLoadListener(rankingViewHolder))
                    .into(this)
            }
        } else {
            val rankingAltViewHolder = holder as? RankingAltViewHolder ?: return

            rankingAltViewHolder.binding.apply {
                // The alternate layout mirrors the main one: the position goes to setRankingNo and
                // the rank colour resource goes to setFollowerCount.
                setRankingNo(position)
                setUserProfile(karaokeUserInfoData)
                setFollowerCount(
                    if (karaokeUserInfoData.ranking in 1..10) rankingAltViewHolder.rankingColors.getResourceId(
                        karaokeUserInfoData.ranking - 1,
                        -1
                    ) else -1)
                setFollowing(currentList.lastIndex == position)
            }

            with(rankingAltViewHolder.binding.imgKaraokeContent) {
                // Same GIF load and transforms as the main layout, reported to
                // ThumbnailLoadListener instead.
                Glide.with(context)
                    .asGif()
                    .load(imagePath)
                    .optionalTransform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(DisplayUtil.dpToPx(context, 10))
                        )
                    )
                    .addListener(ThumbnailLoadListener(rankingAltViewHolder))
                    .into(this)
            }
        }
    }
}
