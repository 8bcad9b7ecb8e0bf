/*
 * Tests of measuring with the accelerometer. measuring launches the app, starts a measurement and
 * feeds two readings. Each test then checks the four labels, the chart's visible range, the stored
 * readings and whether the activity is registered as a sensor listener, across stop, reset, pause
 * and resume.
 */
package com.quaronex.vibrationmeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jobs.MoveJob;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class MeasureTest extends AppTest {
    /**
     * Start is clicked twice. The first click, right after launch, is expected to leave the
     * activity unregistered; the second, four seconds later, starts measuring.
     */
    private MainActivity measuring() throws InterruptedException {
        MainActivity activity = launch();
        click(R.id.Startbutton);
        assertFalse(shadowOf(sensors).hasListener(activity));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        click(R.id.Startbutton);
        sense(3, 4, 0);
        sense(1, 2, 2);
        return activity;
    }

    private String texts() {
        String texts = "";
        // Joins the four labels, each followed by ";", so one assertion checks them all.
        for (int id : new int[] {R.id.current_value, R.id.min, R.id.max, R.id.avrage}) {
            texts += ((TextView) main.get().findViewById(id)).getText() + ";";
        }
        return texts;
    }

    @Test
    public void startChartsEachReading() throws InterruptedException {
        MainActivity activity = measuring();
        assertEquals("Current: 1.0;Min: 1.0;Max: 1.7;average: 1.36;", texts());
        // The left axis formatter is expected to add the unit "m/s"; the decimal point depends on
        // the default locale.
        assertEquals("1.7 m/s", activity.chart.getAxisLeft().valueFormatter.getFormattedValue(1.7f));
        // Pausing drops the sensor listener and resuming restores it, since measuring had started.
        main.pause();
        assertFalse(shadowOf(sensors).hasListener(activity));
        main.resume();
        assertTrue(shadowOf(sensors).hasListener(activity));
    }

    @Test
    public void stopKeepsTheReadings() throws InterruptedException {
        MainActivity activity = measuring();
        // Stop unregisters but keeps readings. After Start, the next reading gets x = 2, after
        // those at 0 and 1, and min, max and average still include the old ones.
        click(R.id.Stopbutton);
        assertFalse(shadowOf(sensors).hasListener(activity));
        click(R.id.Startbutton);
        sense(0, 0, 10);
        assertEquals(2f, activity.readings.get(2).x, 0f);
        assertEquals("Current: 3.4;Min: 1.0;Max: 3.4;average: 2.04;", texts());
    }

    @Test
    public void resetEmptiesChartAndReadings() throws InterruptedException {
        MainActivity activity = measuring();
        // Reset unregisters, zeroes every label and disables itself; the next reading starts again
        // at x = 0.
        click(R.id.rest);
        assertFalse(shadowOf(sensors).hasListener(activity));
        assertEquals("Current: 0.0;Min: 0.0;Max: 0.0;average: 0.00;", texts());
        assertFalse(activity.findViewById(R.id.rest).isEnabled());
        click(R.id.Startbutton);
        sense(0, 0, 5);
        assertEquals(0f, activity.readings.get(0).x, 0f);
    }

    @Test
    public void chartFollowsTheLatestReadingWithAtMost120InView() throws InterruptedException {
        MainActivity activity = measuring();
        // The two readings from measuring plus 128 more give x values from 0 to 129.
        for (int i = 0; i < 128; i++) {
            sense(0, 0, 1);
        }
        // updateRange gives rangeX = min(129 − 0, 120) / zoom 1 = 120 and caps lowX at 129 − 120 =
        // 9. lowX 9 therefore shows the view has moved to the newest reading.
        assertEquals(120f, activity.chart.getTransformer(1).rangeX, 0f);
        assertEquals(129f - 120f, activity.chart.getTransformer(1).lowX, 0f);
        assertEquals(129f, ((MoveJob) MoveJob.pool.acquire()).xValue, 0f);

        // A chart outside a window has no size, so its job waits. Only after setContentView lays
        // it out does onSizeChanged post it, and idle runs it once.
        LineChart unsized = new LineChart(activity, null);
        List<Runnable> ran = new ArrayList<>();
        unsized.jobs.add(() -> ran.add(null));
        idle();
        assertTrue(ran.isEmpty());
        activity.setContentView(unsized);
        idle();
        assertEquals(1, ran.size());
    }
}
