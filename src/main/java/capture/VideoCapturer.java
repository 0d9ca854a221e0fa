package capture;

import android.content.Context;

import holder.ServiceHolder;

/**
 * A sub-component of the media service that captures video while active; a seek turns it off.
 */
public class VideoCapturer {
    public final Context context;
    public final ServiceHolder service;
    public boolean active;

    public VideoCapturer(Context context, ServiceHolder service) {
        this.context = context;
        this.service = service;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
