/*
 * Stores a speech-bubble flag as an integer, where create writes 1 or 0.
 */
package com.skt.jumpvr.model.unity

data class BubbleText(
    var setSpeechBubble: Int = 0
) {
    /**
     * Values other than 1 read as hidden.
     */
    fun showBubbleText(): Boolean = 1 == setSpeechBubble

    companion object {
        fun create(showBubbleText: Boolean): BubbleText {
            return BubbleText(setSpeechBubble = if (showBubbleText) 1 else 0)
        }
    }
}
