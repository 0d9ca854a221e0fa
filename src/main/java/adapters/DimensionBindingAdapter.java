/*
 * Applies pixel sizes from bindings to a view. Padding is rounded by toPixelSize, and the per-side
 * setters keep the other sides' current padding. Layout width and height are truncated and written
 * into the view's existing layout params.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;

/** The dimension binding adapters the generated bindings call: padding and layout size given in pixels. */
public class DimensionBindingAdapter {
    /** Rounds to whole pixels; a non-zero size never rounds to 0. */
    public static int toPixelSize(float pixels) {
        // Adding 0.5 and casting truncates toward zero, so positive values round half up: 2.5
        // gives 3. For 0.3 the sum 0.8 truncates to 0, so the method falls through and returns 1.
        // For -0.3 the sum 0.2 also truncates to 0 and gives -1.
        int result = (int) (pixels + 0.5f);
        if (result != 0) {
            return result;
        } else if (pixels == 0) {
            return 0;
        }
        return pixels > 0 ? 1 : -1;
    }

    public static void setPadding(View view, float padding) {
        int size = toPixelSize(padding);
        view.setPadding(size, size, size, size);
    }

    public static void setPaddingLeft(View view, float padding) {
        view.setPadding(toPixelSize(padding), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingTop(View view, float padding) {
        view.setPadding(view.getPaddingLeft(), toPixelSize(padding), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingRight(View view, float padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), toPixelSize(padding), view.getPaddingBottom());
    }

    public static void setLayoutWidth(View view, float width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The cast truncates rather than rounds, so 10.9 becomes 10, unlike the padding setters.
        params.width = (int) width;
        view.setLayoutParams(params);
    }

    public static void setLayoutHeight(View view, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) height;
        view.setLayoutParams(params);
    }
}
