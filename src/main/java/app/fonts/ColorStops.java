/*
 * Stores colors and positions as parallel arrays, where colors[i] is paired with positions[i]. The
 * list constructor copies as many entries from each list as there are colors. The other
 * constructors place two colors at 0 and 1, or three colors at 0, 0.5 and 1.
 */
package app.fonts;

import java.util.List;

public final class ColorStops {

    public final int[] colors;
    public final float[] positions;

    public ColorStops(List<Integer> colorList, List<Float> positionList) {
        int length = colorList.size();
        colors = new int[length];
        positions = new float[length];
        for (int i = 0; i < length; i++) {
            colors[i] = colorList.get(i);
            positions[i] = positionList.get(i);
        }
    }

    public ColorStops(int startColor, int endColor) {
        colors = new int[]{startColor, endColor};
        positions = new float[]{0f, 1f};
    }

    public ColorStops(int startColor, int middleColor, int endColor) {
        colors = new int[]{startColor, middleColor, endColor};
        positions = new float[]{0.0f, 0.5f, 1.0f};
    }
}
