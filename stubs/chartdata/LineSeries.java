// Replacement for the chart library.
package chartdata;

import chartutil.PointOffset;

import java.util.List;

public class LineSeries {
    public List<Point> entries;
    public float minX, maxX, minY, maxY;
    public String label;
    public int axisDependency;
    public boolean visible, drawValues, drawCircles, drawCircleHole;
    public List<Integer> colors, valueColors, circleColors;
    public float valueTextSize, lineWidth, circleRadius, circleHoleRadius;
    public int circleHoleColor;
    // Set by the app; nothing here shows them.
    public boolean highlightEnabled, drawIcons, drawVerticalHighlight, drawHorizontalHighlight;
    public int form, mode, highLightColor;
    public float formSize, formLineWidth, highlightLineWidth, cubicIntensity;
    public PointOffset iconsOffset;

    /**
     * A null entries list throws here, where the library's data set returns early.
     */
    public void calcMinMax() {
        minX = minY = Float.MAX_VALUE;
        maxX = maxY = -Float.MAX_VALUE;
        for (Point p : entries) {
            minX = Math.min(minX, p.x);
            maxX = Math.max(maxX, p.x);
            minY = Math.min(minY, p.y);
            maxY = Math.max(maxY, p.y);
        }
    }
}
