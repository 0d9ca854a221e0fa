/*
 * Adapts a ViewConsumer to a shared ViewHandler. Each accepted View is forwarded to onSourcedView
 * together with the integer sourceId fixed at construction, so one handler can serve several
 * sources.
 */
package app.callback2;

import android.view.View;

import androidx.annotation.NonNull;

import com.skt.jumpvr.util.ViewConsumer;

public final class SourcedConsumer implements ViewConsumer {

    @NonNull
    public final ViewHandler listener;

    public final int sourceId;

    public SourcedConsumer(@NonNull ViewHandler listener, int sourceId) {
        super();
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void accept(View value) {
        View view = value;
        listener.onSourcedView(sourceId, view);
    }

    public interface ViewHandler {
        void onSourcedView(int sourceId, View view);
    }

}
