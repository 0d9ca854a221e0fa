/*
 * Adapts an Android click to a shared ClickHandler callback, passing along the integer sourceId
 * fixed at construction so one handler can tell several click sources apart.
 */
package app.callback2;

import android.view.View;

import androidx.annotation.NonNull;

public final class SourcedClickListener implements View.OnClickListener {

    @NonNull
    public final ClickHandler listener;

    public final int sourceId;

    public SourcedClickListener(@NonNull ClickHandler listener, int sourceId) {
        super();
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onSourcedClick(sourceId, view);
    }

    public interface ClickHandler {
        void onSourcedClick(int sourceId, View view);
    }

}
