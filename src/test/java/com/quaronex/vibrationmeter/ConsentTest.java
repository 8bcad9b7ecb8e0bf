/*
 * Checks the consent form end to end. The form shows at launch, accepting it stores the status,
 * and a new MainActivity then shows no second form. The second test removes the form loader's
 * config and expects a reload to show nothing new.
 */
package com.quaronex.vibrationmeter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import consent.ConsentComponent;
import consent.FormLoader;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ConsentTest extends AppTest {
    private static final String FORM = "Vibration Meter and its ad partners use data from this device to show ads.";

    @Test
    public void consentIsAskedUntilAccepted() throws InterruptedException {
        launch();
        assertEquals(FORM, message(dialog()));
        close();
        // The new activity is built without Splash, and after settle the form still counts 1, so
        // "obtained" stops a second form.
        assertEquals("obtained", app.getSharedPreferences("consent", Context.MODE_PRIVATE).getString("consent_status", null));
        main.pause().stop().destroy();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertEquals(1, Collections.frequency(shown(), FORM));
    }

    @Test
    public void noFormWithoutAFormConfig() throws InterruptedException {
        MainActivity activity = launch();
        ((FormLoader) ConsentComponent.of(activity).formLoaderProvider.get()).formConfig.set(null);
        // With the config removed, this explicit reload is expected to show no form, leaving the
        // launch's form as the only one.
        activity.loadConsentForm();
        idle();
        assertEquals(1, Collections.frequency(shown(), FORM));
    }
}
