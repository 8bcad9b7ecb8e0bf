/*
 * Base for the app's Robolectric tests. launch reproduces a cold start through Splash into
 * MainActivity and keeps its controller in main, which most helpers need, so it must come first.
 * The other helpers feed sensor events, click buttons, leave and return, and read the dialogs
 * Robolectric recorded. After each test, finish stops MainActivity so the next test starts from
 * the background.
 */
package com.quaronex.vibrationmeter;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorBuilder;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** Does the host's part: starts the app from Splash as Android would, and drives it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    /**
     * sense sends events as if from this sensor, and launch registers it so the app finds an
     * accelerometer.
     */
    private final Sensor accelerometer = SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).build();
    protected ActivityController<MainActivity> main;

    protected MainActivity launch() throws InterruptedException {
        shadowOf(sensors).addSensor(accelerometer);
        // As in a new process, the startup library runs the manifest's initializers afresh.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        Robolectric.setupContentProvider(InitializationProvider.class);
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        // Splash is expected to hand over between 3.4 and 3.5 s. Nothing has started after 3400
        // ms, and Splash is finishing 100 ms later.
        ShadowLooper.idleMainLooper(3400, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(app).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(splash.get().isFinishing());
        // The order follows a real switch: Splash pauses, MainActivity is built from the Intent
        // Splash started, then Splash stops and is destroyed.
        splash.pause();
        // getNextStartedActivity takes the Intent off the queue, so MainActivity gets the extras
        // and flags that Splash set.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        splash.stop().destroy();
        settle();
        return main.get();
    }

    // Waits for the consent update's thread, then runs what it posted.
    protected void settle() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The latch task queues behind the consent update, so this waits only if that executor
        // runs tasks one at a time in order. await has no timeout.
        main.get().consentManager.updater.executor.execute(done::countDown);
        done.await();
        // Then idle runs what the update posted to the main looper, such as showing the consent
        // form.
        idle();
    }

    protected static void idle() {
        // This runs only tasks already due; delayed tasks need idleMainLooper with a duration, as
        // launch and stopped use.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void sense(float x, float y, float z) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {x, y, z}).build());
        idle();
    }

    protected void click(int id) {
        View button = main.get().findViewById(id);
        // A disabled button is left unclicked, so the step changes nothing, as with reset once it
        // is disabled.
        if (button.isEnabled()) {
            button.performClick();
        }
        idle();
    }

    protected void away() {
        // Stopping and waiting the 700 ms, then restarting, lets the app see a return to the
        // front, which is when AdsTest expects the app open ad.
        main.pause().stop();
        stopped();
        main.restart().resume();
        idle();
    }

    protected static AlertDialog dialog() {
        // Of all dialogs ever shown, keeps those still showing and returns the most recently
        // shown; gives null when none is showing.
        return (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).reduce((a, b) -> b).orElse(null);
    }

    protected static String message(Dialog dialog) {
        // A dialog with no message view makes findViewById give null, and this then throws.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    protected static List<String> shown() {
        // Includes dismissed dialogs in the order shown, so frequency counts cover the whole test.
        return ShadowDialog.getShownDialogs().stream().map(AppTest::message).collect(Collectors.toList());
    }

    protected static void close() {
        // With no dialog showing, dialog() is null and this throws.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    // So that the next test's app comes to the front afresh.
    @After
    public void finish() {
        // main is null when the test never launched.
        if (main != null) {
            main.pause().stop().destroy();
            stopped();
        }
    }

    // The process counts as stopped 700 ms after its last activity stops.
    private static void stopped() {
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
    }
}
