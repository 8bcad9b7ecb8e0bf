// Replacement for the chart library.
package jobs;

import android.view.View;

import chartutil.ValueTransformer;
import chartutil.ViewPort;

public abstract class ViewJob implements Runnable {
    public ViewPort viewPort;
    public float xValue, yValue;
    public ValueTransformer transformer;
    public View view;
}
