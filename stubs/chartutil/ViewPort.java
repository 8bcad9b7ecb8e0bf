// Replacement for the chart library.
package chartutil;

public class ViewPort {
    public float left, top, contentWidth, contentHeight;
}
