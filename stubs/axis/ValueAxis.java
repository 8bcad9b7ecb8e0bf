// Replacement for the chart library.
package axis;

public class ValueAxis {
    public ValueFormatter valueFormatter;
    public float minimum;
    public float maximum;
}
