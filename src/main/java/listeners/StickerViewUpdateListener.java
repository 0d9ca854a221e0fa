package listeners;

import com.skt.jumpvr.util.StickerUpdateHandler;

/**
 * The update listener a StickerView gives its StickerUpdateHandler: it only carries the view, which the
 * handler reads back as target on every tick.
 */
public class StickerViewUpdateListener implements StickerUpdateHandler.StickerUpdateListener {
    public final Object target;

    public StickerViewUpdateListener(Object target) {
        this.target = target;
    }
}
