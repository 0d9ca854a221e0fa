package androidx.activity

import android.window.BackEvent

/**
 * Information about a system back event.
 */
public class BackEventCompat constructor(backEvent: BackEvent) {

    /** The X value of the touch point of the [BackEvent]. */
    public val touchX: Float

    /** The Y value of the touch point of the [BackEvent]. */
    public val touchY: Float

    /** How far along the back gesture is. */
    public val progress: Float

    /** The edge the swipe starts from. */
    public val swipeEdge: Int

    /**
     * The values are read once here, so later reads of these properties don't go back to the
     * BackEvent.
     */
    init {
        touchX = a_2.a.d(backEvent)
        touchY = a_2.a.e(backEvent)
        progress = a_2.a.b(backEvent)
        swipeEdge = a_2.a.c(backEvent)
    }

    override fun toString(): String {
        return "BackEventCompat{" +
                "touchX=" + touchX + ", " +
                "touchY=" + touchY + ", " +
                "progress=" + progress + ", " +
                "swipeEdge=" + swipeEdge + '}'
    }
}
