/*
 * Tests ImageGLSurfaceView and EffectParentAdapter directly on a bare Activity, without the app's
 * own activity. setUp gives each test a fresh activity and a 30x20 source filled with rgb(200,
 * 100, 0). result fetches the view's filtered bitmap through its callback, and INVERT is a
 * colour-matrix config whose output is easy to predict for each channel.
 */
package com.quadevio.photoonphoto.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flashsdk.callback.OnItemClickListener;
import com.quadevio.photoonphoto.effect.adapter.EffectParentAdapter;
import com.quadevio.photoonphoto.effect.model.EffectParentInfo;
import com.quadevio.photoonphoto.effect.view.ImageGLSurfaceView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * The effect screen's views: the filtered bitmap ImageGLSurfaceView hands back (config at the
 * intensity, "" = original), its surface-created callback, and the picker's click position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EffectViewsTest {
    /** Inverts the colours: c' = 255 - c. */
    private static final String INVERT = "-1,0,0,0,255, 0,-1,0,0,255, 0,0,-1,0,255, 0,0,0,1,0";

    private Activity activity;
    private Bitmap source;
    /**
     * Written by the callback inside result and returned from there.
     */
    private Bitmap result;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        source = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.rgb(200, 100, 0));
    }

    private Bitmap result(ImageGLSurfaceView view) {
        view.getResultBitmap(new ImageGLSurfaceView.QueryResultBitmapCallback() {
            @Override
            public void get(Bitmap bmp) {
                result = bmp;
            }
        });
        // Returns whatever the callback stored, so it relies on getResultBitmap calling back
        // before it returns; otherwise the bitmap from an earlier step would come back.
        return result;
    }

    @Test
    public void resultBitmapAppliesTheConfigAtTheIntensity() {
        ImageGLSurfaceView view = new ImageGLSurfaceView(activity, null);
        view.setImageBitmap(source);

        // "" is the original, as a new full-size bitmap
        view.setFilterWithConfig("");
        Bitmap original = result(view);
        // A distinct bitmap comes back even with no filter, with the same size and pixels.
        assertNotSame(source, original);
        assertEquals(30, original.getWidth());
        assertEquals(20, original.getHeight());
        assertEquals(Color.rgb(200, 100, 0), original.getPixel(5, 5));

        // a new view shows the full effect
        view.setFilterWithConfig(INVERT);
        // Each channel becomes 255 - c, so 200, 100, 0 become 55, 155, 255.
        assertEquals(Color.rgb(55, 155, 255), result(view).getPixel(5, 5));

        // half way between the original and the effect
        view.setFilterIntensity(0.5f);
        // Half intensity mixes the original and the effect: (200 + 55) / 2, (100 + 155) / 2 and (0
        // + 255) / 2 are each 127.5, hence 128 within 1.
        int pixel = result(view).getPixel(5, 5);
        assertEquals(128, Color.red(pixel), 1);
        assertEquals(128, Color.green(pixel), 1);
        assertEquals(128, Color.blue(pixel), 1);

        view.setFilterIntensity(0.0f);
        // Intensity 0 gives back the original colour exactly.
        assertEquals(Color.rgb(200, 100, 0), result(view).getPixel(5, 5));
    }

    @Test
    public void drawsTheFilteredBitmapAspectFit() {
        ImageGLSurfaceView view = new ImageGLSurfaceView(activity, null);
        view.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT);
        view.setImageBitmap(source);
        view.setFilterWithConfig(INVERT);
        // Measure and layout must come before draw so the view has a size to fit the bitmap into.
        view.measure(View.MeasureSpec.makeMeasureSpec(90, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(90, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 90, 90);
        Bitmap screen = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888);
        // The target starts transparent. The 30x20 source scales by 90 / 30 = 3 to fill the width.
        view.draw(new Canvas(screen));

        // 30x20 fits as 90x60, centred: rows 15..75
        assertEquals(0, Color.alpha(screen.getPixel(45, 5)));
        assertEquals(Color.rgb(55, 155, 255), screen.getPixel(45, 45));
        // (2, 17) lies just inside the left edge and the top of the fitted image, showing that the
        // image spans the full width.
        assertEquals(Color.rgb(55, 155, 255), screen.getPixel(2, 17));
    }

    @Test
    public void surfaceCreatedCallbackRunsOnceAttached() {
        // A one-element array lets the anonymous callback count its calls.
        final int[] calls = {0};
        ImageGLSurfaceView view = new ImageGLSurfaceView(activity, null);
        view.setSurfaceCreatedCallback(new ImageGLSurfaceView.OnSurfaceCreatedCallback() {
            @Override
            public void surfaceCreated() {
                calls[0]++;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Not called while the view is detached, even after the looper runs.
        assertEquals(0, calls[0]);

        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        // Attaching the view and idling the main looper triggers the callback exactly once.
        assertEquals(1, calls[0]);
    }

    @Test
    public void pickerClickReportsThePosition() {
        final int[] clicked = {-1};
        ArrayList<EffectParentInfo> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Three groups give positions 0 to 2, each using a built-in Android icon.
            list.add(new EffectParentInfo(i, "group " + i, android.R.drawable.ic_menu_edit));
        }
        EffectParentAdapter adapter = new EffectParentAdapter(activity, list, 100);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                clicked[0] = position;
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        FrameLayout root = new FrameLayout(activity);
        // A fixed 300x600 size gives the RecyclerView room to lay out its rows, so a holder for
        // position 2 exists.
        root.addView(rv, new FrameLayout.LayoutParams(300, 600));
        activity.setContentView(root);
        // Idling runs the pending layout so the holders are created before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, clicked[0]);
    }
}
