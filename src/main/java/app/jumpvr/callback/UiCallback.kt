package app.jumpvr.callback

import com.skt.jumpvr.util.ext.LinkClickListener

/**
 * Link listener for text re-linked after truncation: a click at a span index reports the URL that
 * the full text had at that index, so a link cut short still opens its whole address.
 */
class UiCallback(
    private val spans: Map<Int, Pair<Int, String>>,
    private val listener: LinkClickListener
) : LinkClickListener {
    override fun onLinkClick(url: String, position: Int) {
        listener.onLinkClick(spans[position]?.second ?: url, position)
    }
}
