/*
 * Shows a dashed guide line through a center point at a given angle, and starts hidden. Callers
 * set the center and the angle, but neither setter redraws, so the view must be invalidated to
 * show a change.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

import com.skt.jumpvr.util.DisplayUtil;

public class RotationGuideView extends View {
    public float strokeWidth;
    public float radius;
    public PointF center = new PointF();
    public Paint paint;
    public float angle = 0;

    public RotationGuideView(Context c) {
        super(c);

        strokeWidth = DisplayUtil.dpToPx(c, 2);
        // Each half of the line is this long, so the whole guide spans 2000 dp through the center.
        radius = DisplayUtil.dpToPx(c, 1000);

        paint = new Paint();
        paint.setColor(Color.parseColor("#31e0ff"));
        paint.setStyle(Paint.Style.STROKE);
        DashPathEffect dashPath = new DashPathEffect(new float[]{10, 7}, 1);
        paint.setPathEffect(dashPath);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);

        setVisibility(GONE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The endpoints lie one radius away at angle and at angle+180 degrees. For example, angle
        // 0 gives (cx+r, cy) and (cx−r, cy), a horizontal line. Screen y grows downward, so larger
        // angles turn the line clockwise.
        float dcx1 = (float) (center.x + radius * Math.cos(Math.toRadians(angle)));
        float dcy1 = (float) (center.y + radius * Math.sin(Math.toRadians(angle)));
        float dcx2 = (float) (center.x + radius * Math.cos(Math.toRadians(angle + 180)));
        float dcy2 = (float) (center.y + radius * Math.sin(Math.toRadians(angle + 180)));

        canvas.drawLine(center.x, center.y, dcx1, dcy1, paint);
        canvas.drawLine(center.x, center.y, dcx2, dcy2, paint);
    }

    public void setPosition(PointF p) {
        // Keeps the caller's PointF itself, so later edits to that object move the guide on the
        // next draw.
        center = p;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }
}
