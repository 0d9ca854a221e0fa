/*
 * Models a meetup room from a moment response and orders rooms by end time, start time, number,
 * title and thumbnail URL, falling back to hot image thumbnails when all those fields match.
 */
package com.skt.jumpvr.model.dataset.response.moment

/**
 * roomUserCnt and momentShowYn are not among the compareTo keys, while the generated equals covers
 * every constructor property.
 */
data class MomentGenericMeetup(val roomEndUtc: Long,
                               val roomStartUtc: Long,
                               val meetupNo:Long,
                               val meetupTit:String,
                               val roomUserCnt: Long,
                               val roomThumbnailUrl: String,
                               var momentShowYn: String,
                               var hotImageList: ArrayList<HotImage>?) : Comparable<MomentGenericMeetup> {
    // -1 when the hot image thumbnails (or the list sizes) differ, 0 otherwise
    private fun compareHotImages(list: ArrayList<HotImage>?): Int =
            if (hotImageList?.isNotEmpty() == true && list?.isNotEmpty() == true) {
                // Both lists have images here, so the result depends only on thumbnails at
                // matching positions, not on the sizes.
                var equalsHotImage = true
                // zip pairs images by index and stops at the shorter list, so three images against
                // two compares only the first two.
                hotImageList!!.zip(list!!).let { zippedImages ->
                    if (zippedImages.isNotEmpty()) {
                        for (zippedImage in zippedImages) {
                            if (zippedImage.first.hotThumbnailUrl != zippedImage.second.hotThumbnailUrl) {
                                equalsHotImage = false
                                break
                            }
                        }
                    }
                }
                if (!equalsHotImage) -1 else 0
            } else if ((hotImageList?.size ?: 0) != (list?.size ?: 0)) {
                -1
            } else
                0

    /**
     * The hot image result is used only when the field comparison is equal, so a thumbnail mismatch
     * shifts an equal result of 0 to -1.
     */
    override fun compareTo(other: MomentGenericMeetup) =
            compareValuesBy(this, other, { it.roomEndUtc }, { it.roomStartUtc },
                    { it.meetupNo }, { it.meetupTit }, { it.roomThumbnailUrl })
                    .let { if (it != 0) it else compareHotImages(other.hotImageList) }
}
