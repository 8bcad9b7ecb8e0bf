// Replacement for the chart library.
package chartdata;

import java.util.List;

public class LineSeriesData {
    public static final int LEFT = 1;

    public List<LineSeries> dataSets;
    public float minX, maxX, minY, maxY, leftMinY, leftMaxY, rightMinY, rightMaxY;

    /**
     * A null dataSets list throws here, where the library's chart data returns early.
     */
    public void calcMinMax() {
        minX = minY = leftMinY = rightMinY = Float.MAX_VALUE;
        maxX = maxY = leftMaxY = rightMaxY = -Float.MAX_VALUE;
        for (LineSeries s : dataSets) {
            minX = Math.min(minX, s.minX);
            maxX = Math.max(maxX, s.maxX);
            minY = Math.min(minY, s.minY);
            maxY = Math.max(maxY, s.maxY);
            if (s.axisDependency == LEFT) {
                leftMinY = Math.min(leftMinY, s.minY);
                leftMaxY = Math.max(leftMaxY, s.maxY);
            } else {
                rightMinY = Math.min(rightMinY, s.minY);
                rightMaxY = Math.max(rightMaxY, s.maxY);
            }
        }
    }

    public float getXMax() {
        return maxX;
    }
}
