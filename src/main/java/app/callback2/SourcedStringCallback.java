/*
 * Adapts a LinkClickListener to a shared ValueListener. Each link click forwards the link text and
 * its position to onValue, after the integer sourceId fixed at construction, so one listener can
 * tell sources apart.
 */
package app.callback2;

import androidx.annotation.NonNull;

import com.skt.jumpvr.util.ext.LinkClickListener;

public final class SourcedStringCallback implements LinkClickListener {

    @NonNull
    public final ValueListener listener;

    public final int sourceId;

    public SourcedStringCallback(@NonNull ValueListener listener, int sourceId) {
        super();
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onLinkClick(String link, int position) {
        listener.onValue(sourceId, link, position);
    }

    public interface ValueListener {
        void onValue(int sourceId, String value, int position);
    }

}
