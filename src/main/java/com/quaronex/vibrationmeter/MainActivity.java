/*
 * Measures vibration with the accelerometer and plots it live. onCreate styles a single chart
 * series whose entry list is the readings list itself, wires Start, Stop and Reset buttons that
 * register or unregister this activity as the sensor listener, and starts banner, interstitial and
 * consent requests. Each sensor event appends one point, recomputes series and chart bounds,
 * scrolls the chart to the newest point and updates the current, min, max and average labels. The
 * enabled state of Stop doubles as the recording flag that onResume reads, and loadConsentForm
 * builds and starts the consent form on the main thread.
 */
package com.quaronex.vibrationmeter;

import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import axis.ValueAxis;

import banner.BannerHelper;

import chartdata.LineSeries;
import chartdata.LineSeriesData;
import chartdata.Point;

import chartutil.PointOffset;
import chartutil.Units;
import chartutil.ValueTransformer;
import chartutil.ViewPort;

import com.github.mikephil.charting.charts.LineChart;
import com.ironsource.mediationsdk.IronSource;

import compat.BaseActivity;
import compat.ProviderDispatcher;

import consent.ConsentComponent;
import consent.ConsentException;
import consent.ConsentState;
import consent.ConsentUpdater;
import consent.DelegateProvider;
import consent.FormConfig;
import consent.FormControllerProvider;
import consent.FormFactory;
import consent.FormLoader;
import consent.FormRequest;
import consent.FormViewProvider;
import consent.Memoizer;
import consent.Provider;

import helpers.ConsentCallback;
import helpers.UnitFormatter;

import holder.ValueProvider;

import inject.ConsentFormProvider;

import interstitial.InterstitialCallbacks;

import java.util.ArrayList;
import java.util.Locale;

import jobs.MoveJob;
import jobs.ViewJob;

import listener.ConsentErrorListener;

import request.RequestParams;

import task.ConsentUpdateTask;

public class MainActivity extends BaseActivity implements SensorEventListener {

    public static final int[] LEVELS = {1, 4, 8, 12, 16, 20};
    public int sampleRate = 1;
    public final float calibration = 0.34f; // Scale factor applied to the acceleration magnitude.

    //Sensors...
    public SensorManager sensorManager;
    public Sensor accelerometer;
    //Graph
    public LineChart chart;
    //Arry
    public ArrayList<Point> readings;
    /**
     * Its entries are the readings list itself, so adding to or emptying readings changes the
     * plotted series directly.
     */
    public LineSeries dataSet;
    /**
     * Wraps dataSet; its bounds are recomputed after dataSet's on every reading.
     */
    public LineSeriesData lineData;
    /**
     * Holds the consent state fetched in onCreate; the update request below works on the same
     * object.
     */
    public ConsentState consentManager;

    /**
     * Start is enabled by a task posted for 4000 ms later; before that the three buttons keep
     * whatever state the layout gives them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        final Button Start = findViewById(R.id.Startbutton);
        final Button Stop = findViewById(R.id.Stopbutton);
        final Button Restart = findViewById(R.id.rest);

        //Graph
        chart = findViewById(R.id.chart);
        //Arry
        readings = new ArrayList<>();

        // Define Graph Settings...
        chart.getDescription().enabled = false;
        chart.setBackgroundColor(Color.WHITE);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);

        //Defines how the graph will be drawn.
        dataSet = new LineSeries();
        // Both colour lists start null here and are replaced by empty lists further down before
        // anything is added.
        dataSet.colors = null;
        dataSet.valueColors = null;
        dataSet.label = "DataSet";
        dataSet.axisDependency = 1;
        dataSet.highlightEnabled = true;
        dataSet.form = 3;
        dataSet.formSize = Float.NaN;
        dataSet.formLineWidth = Float.NaN;
        dataSet.drawValues = true;
        dataSet.drawIcons = true;
        dataSet.iconsOffset = new PointOffset(0);
        dataSet.valueTextSize = 17.0f;
        dataSet.visible = true;
        dataSet.colors = new ArrayList<>();
        dataSet.valueColors = new ArrayList<>();
        // This colour does not last: the list is cleared below and refilled with #7FAF98, which is
        // the line colour drawn.
        dataSet.colors.add(Color.rgb(140, 234, 255));
        dataSet.valueColors.add(Color.BLACK);
        dataSet.label = "Vibration";
        // Starting max at the lowest float and min at the highest lets the first entry set both
        // bounds.
        dataSet.maxY = -Float.MAX_VALUE;
        dataSet.minY = Float.MAX_VALUE;
        dataSet.maxX = -Float.MAX_VALUE;
        dataSet.minX = Float.MAX_VALUE;
        dataSet.entries = readings;
        // readings was just set above, so this fallback does not run here.
        if (readings == null) {
            dataSet.entries = new ArrayList<>();
        }
        dataSet.calcMinMax();
        dataSet.highLightColor = Color.rgb(255, 187, 115);
        dataSet.drawVerticalHighlight = true;
        dataSet.drawHorizontalHighlight = true;
        dataSet.highlightLineWidth = 0.5f;
        // Overwrites the value above, so the final width is Units.dpToPx(0.5f), not the raw 0.5.
        dataSet.highlightLineWidth = Units.dpToPx(0.5f);
        dataSet.lineWidth = 2.5f;
        dataSet.mode = 1;
        dataSet.circleColors = null;
        // -1 is the colour int 0xFFFFFFFF, opaque white.
        dataSet.circleHoleColor = -1;
        dataSet.circleRadius = 8f;
        dataSet.circleHoleRadius = 4f;
        dataSet.cubicIntensity = 0.2f;
        dataSet.drawCircles = true;
        dataSet.drawCircleHole = true;
        dataSet.circleColors = new ArrayList<>();
        dataSet.circleColors.clear();
        // Cleared and set again to #7FAF98 below, so this colour is replaced before drawing.
        dataSet.circleColors.add(Color.rgb(140, 234, 255));

        // Line color.
        int fill = Color.parseColor("#7FAF98");
        if (dataSet.colors == null) dataSet.colors = new ArrayList<>();
        dataSet.colors.clear();
        dataSet.colors.add(fill);

        // Circle color.
        int circleFill = Color.parseColor("#7FAF98");
        if (dataSet.circleColors == null) dataSet.circleColors = new ArrayList<>();
        dataSet.circleColors.clear();
        dataSet.circleColors.add(circleFill);

        // Leaves black as the only value colour, as already set above.
        dataSet.valueColors.clear();
        dataSet.valueColors.add(Color.BLACK);

        ValueAxis left = chart.getAxisLeft();
        // Unit label for the left axis.
        UnitFormatter formatter = new UnitFormatter();
        formatter.unit = "m/s";
        left.valueFormatter = formatter;

        //Pass data to the chart and display it
        LineSeriesData data = new LineSeriesData();
        // As for dataSet, the opposite extremes let the first values found set each bound, for
        // both the left and right axes.
        data.maxY = -Float.MAX_VALUE;
        data.minY = Float.MAX_VALUE;
        data.maxX = -Float.MAX_VALUE;
        data.minX = Float.MAX_VALUE;
        data.leftMaxY = -Float.MAX_VALUE;
        data.leftMinY = Float.MAX_VALUE;
        data.rightMaxY = -Float.MAX_VALUE;
        data.rightMinY = Float.MAX_VALUE;
        // Holds only dataSet, so the chart draws one line.
        ArrayList seriesList = new ArrayList<>();
        seriesList.add(dataSet);
        data.dataSets = seriesList;
        data.calcMinMax();
        lineData = data;
        chart.setData(lineData);

        //Initializes sensors for use
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        //Button Click Start.
        Start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fastest rate delivers events as quickly as the device allows, and each one
                // adds a point, so readings grows quickly while recording.
                sensorManager.registerListener(MainActivity.this, accelerometer, SensorManager.SENSOR_DELAY_FASTEST);

                Start.setEnabled(false);
                Stop.setEnabled(true);
                // Reset becomes available once recording has started, and Stop leaves it enabled
                // so the kept readings can be cleared.
                Restart.setEnabled(true);

            }
        });
        //Button Click Stop.
        Stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Readings and labels are kept; only new events stop.
                sensorManager.unregisterListener(MainActivity.this);
                Start.setEnabled(true);
                Stop.setEnabled(false);
            }
        });
        //Button Click Reset.
        Restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stop recording data from the sensor
                sensorManager.unregisterListener(MainActivity.this);

                // Clear existing data and chart
                dataSet.calcMinMax();
                // Whatever clear removes, the next sensor event sets lineData on the chart again
                // and redraws it.
                chart.clear();
                chart.invalidate();

                // delete vibration record
                readings.removeAll(readings);


                // Reset the vibration meter to zero.
                TextView current = findViewById(R.id.current_value);
                TextView min = findViewById(R.id.min);
                TextView max = findViewById(R.id.max);
                TextView average = findViewById(R.id.avrage);
                // Same formats as in onSensorChanged, with the device locale's decimal mark, so a
                // German locale shows "Current: 0,0".
                current.setText(String.format(Locale.getDefault(), "Current: %.1f", 0.0f));
                min.setText(String.format(Locale.getDefault(), "Min: %.1f", 0.0f));
                max.setText(String.format(Locale.getDefault(), "Max: %.1f", 0.0f));
                average.setText(String.format(Locale.getDefault(), "average: %.2f", 0.0f));

                // Start
                findViewById(R.id.Startbutton).setEnabled(true);
                findViewById(R.id.Stopbutton).setEnabled(false);
                findViewById(R.id.rest).setEnabled(false);
            }
        });

        // The no-argument Handler posts to this thread's looper, the main thread here, so the
        // button is changed on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
               findViewById(R.id.Startbutton).setEnabled(true);
            }
        }, 4000);

        //AD START LOGIC STARTS  Now AD STARTS
        FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
        BannerHelper.loadBanner(this, bannerContainer);

        //Load Interstitial Ad
        IronSource.setLevelPlayInterstitialListener(new InterstitialCallbacks(0));
        IronSource.loadInterstitial();
        //AD START LOGIC ENDS

        //// GDPR ====================================== GDPR ////
        RequestParams params = new RequestParams();
        params.underAgeOfConsent = false;
        params.debugSettings = null;
        params.appIdentifier = null;
        ConsentState state = (ConsentState) ConsentComponent.of(MainActivity.this).consentInfoProvider.get();
        consentManager = state;
        ConsentCallback updateListener = new ConsentCallback(this);
        ConsentErrorListener consentInformationCallback = new ConsentErrorListener();
        // The flag is raised before the task is queued, so it is already set by the time the task
        // can run.
        synchronized (state.lock) {
            state.updateRequested = true;
        }
        // Request a consent information update in the background.
        ConsentUpdater updater = state.updater;
        // The task gets this activity, the params and both listeners; it runs on updater.executor,
        // so onCreate returns without waiting for the update.
        ConsentUpdateTask updateTask = new ConsentUpdateTask(updater, this, params, updateListener, consentInformationCallback);
        updater.executor.execute(updateTask);
    }

    /**
     * Must be called on the main thread, or it throws IllegalStateException. With no form
     * configuration, errorListener gets a ConsentException with code 3 and no form is built;
     * otherwise the providers below are wired together and the resulting FormRequest is started
     * with both listeners.
     */
    public final void loadConsentForm(){
        // Set a listener for a loaded consent form or errors.
        ConsentCallback loadListener = new ConsentCallback(this);
        ConsentErrorListener errorListener = new ConsentErrorListener();
        FormLoader formLoader = (FormLoader) ConsentComponent.of(this).formLoaderProvider.get();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        FormConfig formConfig = formLoader.formConfig.get();
        if (formConfig == null) {
            errorListener.onConsentFailure(new ConsentException(3, "No available form can be built.").toFormError());
        } else {
            // Assemble the form providers from the consent component.
            FormFactory formFactory = (FormFactory) formLoader.formFactoryProvider.get();
            ConsentComponent component = formFactory.component;
            Provider contextProvider = component.contextProvider;
            // One sharedProvider is passed to the view, controller and form providers alike.
            Provider sharedProvider = Memoizer.memoize(new ProviderDispatcher(contextProvider, 19));
            ValueProvider formConfigProvider = new ValueProvider(formConfig);
            // Created empty and handed to viewProvider first; its delegate is filled in with
            // formProvider only after that is built, which lets the view provider reach a provider
            // that itself depends on the view provider.
            DelegateProvider delegateProvider = new DelegateProvider();
            Provider storageProvider = component.storageProvider;
            Provider settingsProvider = component.settingsProvider;
            Provider backgroundProvider = component.backgroundProvider;
            FormViewProvider viewProvider = new FormViewProvider(contextProvider, sharedProvider, storageProvider, settingsProvider, delegateProvider, backgroundProvider);
            FormControllerProvider controllerProvider = new FormControllerProvider(sharedProvider, viewProvider);
            Provider uiProvider = component.uiProvider;
            Provider formProvider = Memoizer.memoize(new ConsentFormProvider(contextProvider, uiProvider, sharedProvider, backgroundProvider, formConfigProvider, controllerProvider));
            // A fresh DelegateProvider has no delegate, so this check passes unless one was set
            // twice.
            if (delegateProvider.delegate != null) {
                throw new IllegalStateException();
            }
            delegateProvider.delegate = formProvider;
            ((FormRequest) delegateProvider.get()).start(loadListener, errorListener);
        }
    }
    /**
     * Stops sensor events while paused but leaves the button states, so onResume can tell that
     * recording was on.
     */
    @Override
    public final void onPause() {
        super.onPause();
        IronSource.onPause(this);
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        IronSource.onResume(this);
        // Measuring goes on where Stop is enabled.
        if (findViewById(R.id.Stopbutton).isEnabled()) sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_FASTEST);
    }

    /**
     * Runs for every accelerometer event while registered. The accelerometer includes gravity, so
     * a device lying still reads about 9.81 m/s² in magnitude, shown as about 3.3 after the 0.34
     * factor.
     */
    @Override
    public final void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // The squared magnitude. For example (3, 4, 0) gives 25, sqrt 5, times 0.34 = 1.7.
        float accelerationSquared = (x * x + y * y + z * z);
        float acceleration = (float) Math.sqrt(accelerationSquared) * calibration;

        // x is the list size before adding, so points are numbered 0, 1, 2 and so on in arrival
        // order.
        float position = readings.size();
        Point point = new Point();
        point.data = null;
        point.y = acceleration;
        point.x = position;
        readings.add(point);

        // Bounds are recomputed for the series and then the data before the redraw, so min and max
        // below already include this reading.
        dataSet.calcMinMax();
        lineData.calcMinMax();
        chart.setData(lineData);
        chart.invalidate();
        // At most 120 x units, which is 120 readings, are visible at once; older points are
        // reached by dragging.
        chart.setVisibleXRangeMaximum(120f);

        // Move the visible range to the latest reading.
        float lastX = lineData.getXMax();
        // Axis 1 is the same axis value set as dataSet.axisDependency.
        ValueTransformer transformer = chart.getTransformer(1);
        // The job comes from a pool. It is posted now if the viewport has a size, or else queued
        // in chart.jobs.
        ViewJob job = (MoveJob) MoveJob.pool.acquire();
        ViewPort viewPort = chart.viewPort;
        job.viewPort = viewPort;
        job.xValue = lastX;
        // Holds the total of all readings for the average below.
        float sum = 0;
        job.yValue = 0.0f;
        job.transformer = transformer;
        job.view = chart;
        if (viewPort.contentHeight > 0.0f && viewPort.contentWidth > 0.0f) {
            chart.post(job);
        } else {
            chart.jobs.add(job);
        }

        // Min and Max are the readings' own bounds, computed above.
        float min = dataSet.minY;
        float max = dataSet.maxY;
        // The sum is rebuilt over the whole list on each event, so the work grows with the number
        // of readings; after 1000 readings each event adds 1000 values.
        for (Point reading : readings) {
            sum += reading.y;
        }
        // readings holds at least the point just added, so the divisor is never zero; readings
        // 1.0, 2.0 and 3.3 give 6.3 / 3 = 2.1.
        float average = sum / readings.size();

        TextView current = findViewById(R.id.current_value);
        TextView Min = findViewById(R.id.min);
        TextView Max = findViewById(R.id.max);
        TextView Average = findViewById(R.id.avrage);
        current.setText(String.format(Locale.getDefault(), "Current: %.1f", acceleration));
        Min.setText(String.format(Locale.getDefault(), "Min: %.1f", min));
        Max.setText(String.format(Locale.getDefault(), "Max: %.1f", max));
        Average.setText(String.format(Locale.getDefault(), "average: %.2f", average));
    }

    /**
     * Accuracy changes are ignored; every reading is used as delivered.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
