// Replacement for the chart library.
package chartdata;

public class Point {
    public Object data;
    public float x;
    public float y;
}
