/*
 * Card model whose pose index, optional motion name and image resource are fixed at construction,
 * while the capture image path and avatar URL start null and are set later.
 */
package com.skt.jumpvr.model.dataset

class IfmeCard(
        val poseIndex: Int,
        val motionName: String?,
        val imageResource: String) {
    var captureImagePath: String? = null
    var avatarImageUrl: String? = null

    override fun toString(): String {
        return "ifmeCard(poseIndex=$poseIndex, motionName=$motionName, imageResource=$imageResource, captureImagePath=$captureImagePath, avatarImageUrl=$avatarImageUrl)"
    }

}
