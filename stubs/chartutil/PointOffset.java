// Replacement for the chart library.
package chartutil;

public class PointOffset {
    public PointOffset(int offset) {
    }
}
