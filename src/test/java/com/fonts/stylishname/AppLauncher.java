/*
 * Launches one activity through Robolectric's full lifecycle and lets queued main-thread work
 * finish. It then prints the text of every visible TextView in depth-first order and renders the
 * decor view into a PNG. The activity class and the Home extra come from system properties, so the
 * same method can open any screen.
 */
package com.fonts.stylishname;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The README's start command, not a test: starts an activity (HomeActivity unless
 * -Dactivity=Name, ShowActivity with -Dhome=N) as a phone would, prints the texts on its screen and
 * writes target/screen.png. Run: mvn test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // A name without a dot is taken as a class in the activities package; a dotted name is
        // used as a full class name.
        String name = System.getProperty("activity", "HomeActivity");
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(
                name.contains(".") ? name : "com.fonts.stylishname.activities." + name);
        // The Home extra defaults to 0 when -Dhome is missing or not an integer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("Home", Integer.getInteger("home", 0));
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the messages posted during setup, so the printed texts and the drawing show the
        // settled screen.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        print(root);
        // The size comes from the decor view's layout; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, otherwise opening the stream fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    /**
     * Stops at any view that is not VISIBLE, so the whole subtree of an invisible or gone parent
     * is skipped; empty texts are not printed.
     */
    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
