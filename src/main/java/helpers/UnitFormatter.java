package helpers;

import axis.ValueFormatter;

import java.util.Locale;

/** Formats an axis value with its unit, for example "1.7 m/s". */
public class UnitFormatter implements ValueFormatter {
    public String unit;

    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(), "%.1f %s", value, unit);
    }
}
