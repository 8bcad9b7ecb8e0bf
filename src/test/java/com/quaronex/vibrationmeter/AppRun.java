/*
 * Launches the app and replays semicolon-separated steps from the steps system property. After
 * launch and after each step it prints the visible texts and any dialog. Named steps click the
 * start, stop or reset button, leave and return, or close the top dialog; any other step is read
 * as x,y,z accelerometer values. The run ends by drawing the main window into a bitmap saved as
 * target/screen.png.
 */
package com.quaronex.vibrationmeter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The start: launches the app and follows -Dsteps; `mvn test` skips it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun extends AppTest {
    @Test
    public void run() throws Exception {
        launch();
        // Four more seconds of main-looper time run work that launch scheduled for later, before
        // the first print.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        print("launch and 4 s");
        // An unset property gives "", which splits into one empty step; "a;;b" also yields one.
        // The first case skips both without printing.
        for (String step : System.getProperty("steps", "").split(";")) {
            // Only the default case uses xyz, so "3,4,0" becomes sense(3, 4, 0). An unlisted word
            // throws from parseFloat, and fewer than three numbers throw from the array index.
            String[] xyz = step.split(",");
            switch (step) {
                case "" -> {
                    continue;
                }
                case "start" -> click(R.id.Startbutton);
                case "stop" -> click(R.id.Stopbutton);
                case "reset" -> click(R.id.rest);
                case "away" -> away();
                case "close" -> close();
                default -> sense(Float.parseFloat(xyz[0]), Float.parseFloat(xyz[1]), Float.parseFloat(xyz[2]));
            }
            print(step);
        }
        View window = main.get().getWindow().getDecorView();
        // createBitmap throws if the decor view has zero width or height; NATIVE graphics mode
        // makes the drawing produce real pixels.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // PNG is lossless, so the quality of 100 has no effect.
        picture.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
    }

    private void print(String step) {
        System.out.println("== after " + step + ": " + main.get().getLocalClassName() + " in front");
        print(main.get().getWindow().getDecorView());
        if (dialog() != null) {
            System.out.println("   dialog on top:");
            print(dialog().getWindow().getDecorView());
        }
    }

    /**
     * Walks the tree depth first, printing each shown TextView with its resource entry name, or
     * "text" when it has no id. Buttons also show whether they are enabled; children of a view
     * that is not shown are visited but are not shown either.
     */
    private static void print(View view) {
        if (view instanceof TextView text && view.isShown()) {
            System.out.println("   " + (view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "text") + ": \""
                    + text.getText() + (view instanceof Button ? view.isEnabled() ? "\" enabled" : "\" disabled" : "\""));
        }
        // The type pattern is in the loop condition, so a view that is not a group runs no
        // iterations.
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            print(group.getChildAt(i));
        }
    }
}
