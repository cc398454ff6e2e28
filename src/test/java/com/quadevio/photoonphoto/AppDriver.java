package com.quadevio.photoonphoto;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import org.robolectric.RuntimeEnvironment;

import com.quadevio.photoonphoto.util.PermissionUtils;
import com.quadevio.photoonphoto.view.Touch;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app under Robolectric as a person and the host would: the host's part is granting the
 * storage permission, creating Picasso's manifest provider and placing photos on external storage.
 */
public final class AppDriver {

    /** The host's handle on the activity that start() launched last. */
    public static ActivityController<MainActivity> controller;

    private AppDriver() {
    }

    /**
     * Launches MainActivity from the launcher intent and waits until the splash has ended.
     */
    public static MainActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionUtils.getListPermissionImages());
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        waitUntil("the splash ends", () -> activity.findViewById(R.id.view_match).getVisibility() == View.GONE);
        return activity;
    }

    /**
     * Runs the main looper, moving its clock on, until the condition holds; background threads get
     * real time in between.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting until " + what);
    }

    /**
     * Writes a JPEG photo of one colour on the left half and another on the right into Pictures.
     */
    public static File placePhoto(String name, int width, int height, int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(right);
        canvas.clipRect(0, 0, width / 2, height);
        canvas.drawColor(left);
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /**
     * Writes a file named like a photo that holds no image into Pictures.
     */
    public static File placeBrokenPhoto(String name) throws Exception {
        File file = placePhoto(name, 1, 1, 0, 0);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("not a photo".getBytes());
        }
        return file;
    }

    /** The message of the latest popup, or null when it shows none. */
    public static String popupMessage() {
        Dialog popup = ShadowDialog.getLatestDialog();
        TextView message = popup == null ? null : popup.findViewById(com.flashsdk.R.id.sdk_tv_popup_message);
        return message == null || !message.isShown() ? null : message.getText().toString();
    }

    public static File savedFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PhotoOnPhoto");
    }

    /**
     * Waits for a file in Pictures/PhotoOnPhoto whose size has stopped changing and that decodes.
     */
    public static File waitForSavedFile() {
        File[] found = new File[1];
        long[] lastLength = {-1};
        waitUntil("a file is saved", () -> {
            File[] files = savedFolder().listFiles();
            if (files == null || files.length == 0) {
                return false;
            }
            long length = files[0].length();
            boolean settled = length > 0 && length == lastLength[0];
            lastLength[0] = length;
            found[0] = files[0];
            return settled && BitmapFactory.decodeFile(files[0].getPath()) != null;
        });
        return found[0];
    }

    /**
     * Finds a shown dialog fragment by its tag, at any depth of child fragment managers.
     */
    @SuppressWarnings("unchecked")
    public static <T extends DialogFragment> T dialog(MainActivity activity, String tag) {
        Fragment[] found = new Fragment[1];
        waitUntil("dialog " + tag + " shows", () -> {
            found[0] = find(activity.getSupportFragmentManager(), tag);
            return found[0] != null && ((DialogFragment) found[0]).getDialog() != null;
        });
        return (T) found[0];
    }

    private static Fragment find(FragmentManager manager, String tag) {
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            return fragment;
        }
        for (Fragment child : manager.getFragments()) {
            fragment = find(child.getChildFragmentManager(), tag);
            if (fragment != null) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Picks the given photos in the photo picker, in that order; with more than one, presses Done.
     */
    public static void pick(MainActivity activity, File... photos) {
        Dialog picker = dialog(activity, "DialogPhotoPicker").getDialog();
        ViewGroup grid = picker.findViewById(com.flashsdk.R.id.sdk_rv_media);
        for (File photo : photos) {
            View cell = viewWithDescription(grid, photo.getName());
            assertNotNull("the picker lists " + photo.getName(), cell);
            cell.performClick();
            idle();
        }
        if (photos.length > 1) {
            picker.findViewById(com.flashsdk.R.id.sdk_btn_done).performClick();
        }
        idle();
    }

    /**
     * Saves through the confirm-save dialog with the name it suggests.
     */
    public static void confirmSave(MainActivity activity) {
        dialog(activity, "DialogConfirmSaveFile").getDialog().findViewById(com.flashsdk.R.id.sdk_btn_save).performClick();
        idle();
    }

    /**
     * Taps the item with this label in the latest popup menu or action sheet.
     */
    public static void chooseMenuItem(String label) {
        idle();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View item = viewWithText(dialogs.get(i).getWindow().getDecorView(), label);
            // the tap belongs to the row or cell that holds the label
            while (item != null && !item.hasOnClickListeners() && item.getParent() instanceof View) {
                item = (View) item.getParent();
            }
            if (item != null) {
                item.performClick();
                idle();
                return;
            }
        }
        fail("no menu item " + label + " in " + Arrays.toString(dialogs.toArray()));
    }

    /**
     * Drags a seek bar's thumb by touch to a point given as a fraction of its track.
     */
    public static void dragSeekBar(SeekBar seekBar, float fraction) {
        float x = seekBar.getPaddingLeft() + fraction * (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight());
        float y = seekBar.getHeight() / 2f;
        seekBar.dispatchTouchEvent(Touch.down(x, y));
        seekBar.dispatchTouchEvent(Touch.up(x, y));
        idle();
    }

    /**
     * Moves a seek bar to a progress and lets go of it, as the end of a drag does.
     */
    public static void slideSeekBar(SeekBar seekBar, int progress) {
        seekBar.setProgress(progress);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
    }

    /**
     * Waits until a tool's spinner is gone, that is until its photo is ready.
     */
    public static void waitForPhoto(Dialog dialog) {
        waitUntil("the photo is ready", () -> dialog.findViewById(R.id.iv_spinner).getVisibility() == View.GONE);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View viewWithDescription(View view, String description) {
        if (description.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithDescription(((ViewGroup) view).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The colour at a point given as fractions of the bitmap's width and height.
     */
    public static int pixelAt(Bitmap bitmap, float x, float y) {
        return bitmap.getPixel((int) (x * (bitmap.getWidth() - 1)), (int) (y * (bitmap.getHeight() - 1)));
    }

    /**
     * What the screen shows of these full-screen dialogs: their windows drawn in order, each over
     * the last and over the dim that it asks for.
     */
    public static Bitmap screenshot(Dialog... dialogs) {
        View first = dialogs[0].getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (Dialog dialog : dialogs) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(params.dimAmount, 0f, 0f, 0f));
            }
            dialog.getWindow().getDecorView().draw(canvas);
        }
        return bitmap;
    }

    /**
     * The screenshot's colour at the centre of this view.
     */
    public static int pixelAtCentreOf(Bitmap screenshot, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return screenshot.getPixel(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    }

    public static boolean near(int expected, int actual, int tolerance) {
        return Math.abs(Color.red(expected) - Color.red(actual)) <= tolerance
                && Math.abs(Color.green(expected) - Color.green(actual)) <= tolerance
                && Math.abs(Color.blue(expected) - Color.blue(actual)) <= tolerance;
    }
}
