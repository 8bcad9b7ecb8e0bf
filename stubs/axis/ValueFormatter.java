// Replacement for the chart library.
package axis;

public interface ValueFormatter {
    String getFormattedValue(float value);
}
