package player;

import android.graphics.Bitmap;

import java.util.List;

/**
 * What a presenter publishes beside the media: the frame to show and the page position.
 */
public class ExtraPublishInfo {
    public Bitmap bitmap;
    public int curPos;
    public int maxPos;
    public boolean loop;
    public List<String> list;
}
