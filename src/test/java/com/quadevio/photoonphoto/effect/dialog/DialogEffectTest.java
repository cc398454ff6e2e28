package com.quadevio.photoonphoto.effect.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadevio.photoonphoto.AppDriver;
import com.quadevio.photoonphoto.MainActivity;
import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.effect.view.ImageGLSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/**
 * Effects from the home tile: the group picker, the strip of effects, the intensity slider, the
 * hold-to-compare and the magic wand, and the saved JPEG.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogEffectTest {
    // Strip positions in the Classic group.
    private static final int MONO = 1;
    private static final int INVERT = 2;

    private MainActivity activity;
    private Dialog dialog;
    private Bitmap result;

    /**
     * Home tile, photo (red left, blue right), the Classic group; returns once its strip is built.
     */
    private DialogEffect openEffects() throws Exception {
        File photo = AppDriver.placePhoto("a.jpg", 200, 150, Color.RED, Color.BLUE);
        activity = AppDriver.start();
        activity.findViewById(R.id.layout_7).performClick();
        AppDriver.pick(activity, photo);
        DialogEffect effect = chooseGroup(AppDriver.dialog(activity, "DialogEffectPicker"), 0);
        dialog = effect.getDialog();
        return effect;
    }

    /**
     * Taps a group in the picker and waits until the effect screen shows that group's strip.
     */
    private DialogEffect chooseGroup(DialogEffectPicker picker, int group) {
        RecyclerView rv = picker.getDialog().findViewById(R.id.rv);
        AppDriver.waitUntil("the groups show", () -> rv.findViewHolderForAdapterPosition(group) != null);
        String name = ((TextView) rv.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.tv)).getText().toString();
        rv.findViewHolderForAdapterPosition(group).itemView.performClick();
        DialogEffect effect = AppDriver.dialog(activity, "DialogEffect");
        Dialog shown = effect.getDialog();
        AppDriver.waitUntil("the strip of " + name + " shows", () -> {
            ViewGroup strip = shown.findViewById(R.id.layout_effects);
            return shown.findViewById(R.id.loading).getVisibility() == View.GONE && strip.getChildCount() > 0
                    && name.equals(((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
        });
        // the stored intensity is set 200 ms after the strip
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return effect;
    }

    private View strip(int position) {
        return ((ViewGroup) dialog.findViewById(R.id.layout_effects)).getChildAt(position);
    }

    private SeekBar seekBar() {
        return dialog.findViewById(R.id.seek_bar);
    }

    /**
     * The main photo as it would be saved now.
     */
    private Bitmap shown() {
        ((ImageGLSurfaceView) dialog.findViewById(R.id.iv)).getResultBitmap(new ImageGLSurfaceView.QueryResultBitmapCallback() {
            @Override
            public void get(Bitmap bmp) {
                result = bmp;
            }
        });
        return result;
    }

    private void touchPhoto(int action) {
        long time = SystemClock.uptimeMillis();
        dialog.findViewById(R.id.iv).dispatchTouchEvent(MotionEvent.obtain(time, time, action, 50, 50, 0));
    }

    @Test
    public void invertAtFullIntensityIsSavedAsJpeg() throws Exception {
        openEffects();
        strip(INVERT).performClick();
        seekBar().setProgress(100);
        dialog.findViewById(R.id.iv_right).performClick();
        AppDriver.confirmSave(activity);

        File saved = AppDriver.waitForSavedFile();
        assertTrue(saved.getName().endsWith(".jpg"));
        Bitmap bitmap = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(200, bitmap.getWidth());
        assertEquals(150, bitmap.getHeight());
        // red becomes cyan, blue becomes yellow
        assertTrue(AppDriver.near(Color.CYAN, AppDriver.pixelAt(bitmap, 0.25f, 0.5f), 12));
        assertTrue(AppDriver.near(Color.YELLOW, AppDriver.pixelAt(bitmap, 0.75f, 0.5f), 12));
    }

    @Test
    public void intensityIsKeptPerEffectAndHoldingShowsTheOriginal() throws Exception {
        openEffects();
        // a new effect starts at 95
        strip(INVERT).performClick();
        assertEquals(95, seekBar().getProgress());
        seekBar().setProgress(40);
        strip(MONO).performClick();
        assertEquals(95, seekBar().getProgress());
        seekBar().setProgress(70);

        // back on invert: its own 40, on the slider and the photo (red at 0.4 invert = 153, 102, 102)
        strip(INVERT).performClick();
        assertEquals(40, seekBar().getProgress());
        assertTrue(AppDriver.near(Color.rgb(153, 102, 102), AppDriver.pixelAt(shown(), 0.25f, 0.5f), 8));

        // held: the original; let go: invert at 40 again
        touchPhoto(MotionEvent.ACTION_DOWN);
        assertTrue(AppDriver.near(Color.RED, AppDriver.pixelAt(shown(), 0.25f, 0.5f), 8));
        touchPhoto(MotionEvent.ACTION_UP);
        assertTrue(AppDriver.near(Color.rgb(153, 102, 102), AppDriver.pixelAt(shown(), 0.25f, 0.5f), 8));
    }

    @Test
    public void magicWandChangesTheGroup() throws Exception {
        DialogEffect effect = openEffects();
        strip(INVERT).performClick();

        dialog.findViewById(R.id.iv_right_2).performClick();
        AppDriver.idle();
        chooseGroup((DialogEffectPicker) effect.getChildFragmentManager().findFragmentByTag("DialogEffectPicker"), 2);

        // the Cool strip with its first effect chosen at 95: red 255 * (1 - 0.15 * 0.95) = 219
        assertEquals(6, ((ViewGroup) dialog.findViewById(R.id.layout_effects)).getChildCount());
        assertEquals("Cool", ((TextView) strip(0).findViewById(R.id.tv)).getText().toString());
        assertEquals(95, seekBar().getProgress());
        assertEquals(219, Color.red(AppDriver.pixelAt(shown(), 0.25f, 0.5f)), 4);
    }
}
