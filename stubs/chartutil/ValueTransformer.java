// Replacement for the chart library.
package chartutil;

import axis.ValueAxis;

public class ValueTransformer {
    public final ViewPort viewPort;
    public final ValueAxis axis;
    // The x range in view.
    public float lowX, rangeX;

    public ValueTransformer(ViewPort viewPort, ValueAxis axis) {
        this.viewPort = viewPort;
        this.axis = axis;
    }

    public float pixelX(float x) {
        return viewPort.left + (rangeX > 0 ? (x - lowX) / rangeX : 0.5f) * viewPort.contentWidth;
    }

    public float pixelY(float y) {
        float range = axis.maximum - axis.minimum;
        return viewPort.top + (range > 0 ? (axis.maximum - y) / range : 0.5f) * viewPort.contentHeight;
    }
}
