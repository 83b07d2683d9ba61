/*
 * Runs the app once against the backend from AppRunner.startBackend. It saves target/screen.png, a
 * picture of the screen the launch ends on, and prints that screen's class and the file path. The
 * finally block stops the backend even if the launch or the save fails.
 */
package com.galsavik.knowledge;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import backend.BackendServer;

import com.activity.LogoActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start example (README): Robolectric hosts the app. It starts the backend stand-in, launches
 * LogoActivity, starts each activity the app asks for until none is asked for, and saves a picture
 * of the screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer backend = AppRunner.startBackend();
        try {
            Activity screen = AppRunner.launch(LogoActivity.class);
            File file = new File("target/screen.png").getAbsoluteFile();
            savePicture(screen, file);
            System.out.println("Screen reached: " + screen.getClass().getName());
            System.out.println("Picture saved: " + file);
        } finally {
            backend.stop();
        }
    }

    /**
     * Renders the decor view offscreen. It is first measured and laid out at exactly the display's
     * pixel size, so every view has a size before drawing. It is then drawn into an ARGB_8888
     * bitmap and written as PNG; being lossless, PNG ignores the quality of 100. An existing file
     * is overwritten, and the folder must already exist or opening the stream fails.
     */
    public static void savePicture(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
