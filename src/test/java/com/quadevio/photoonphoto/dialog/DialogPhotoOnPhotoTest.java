/*
 * Runs the two canvas editors from their home tiles: photo on photo over a picked background, and
 * photo on colour over a chosen swatch. Photos are added through the canvas menus and driven by
 * dispatched touch events. Results are read back from views, ImageController and the saved JPEG.
 * Helpers share one pattern: act, then AppDriver.idle or waitUntil, because most of the editor's
 * work is posted or finishes later. top() finds whichever popup or sheet currently shows, so the
 * menu and sheet helpers need no tags. answerCrop plays the crop screen's part by writing a black
 * JPEG to the requested output and returning RESULT_OK to MainActivity.
 */
package com.quadevio.photoonphoto.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quadevio.photoonphoto.AppDriver;
import com.quadevio.photoonphoto.MainActivity;
import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.controller.ImageController;
import com.quadevio.photoonphoto.view.Touch;
import com.flashsdk.view.popup.PopupMenu;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Photo on photo (layout_1) and photo on colour (layout_2), run from the home tiles: photos added
 * over the background, dragged, cut to a shape, cropped, resized, and the canvas saved as a JPEG.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogPhotoOnPhotoTest {

    @Test
    public void savedJpegShowsTheAddedPhotoWhereItWasDragged() throws Exception {
        // The background has two halves, red and blue; the added photo is a plain 40x40 green
        // square.
        File background = AppDriver.placePhoto("background.jpg", 200, 150, Color.RED, Color.BLUE);
        File photo = AppDriver.placePhoto("photo.jpg", 40, 40, Color.GREEN, Color.GREEN);
        MainActivity activity = AppDriver.start();
        activity.findViewById(R.id.layout_1).performClick();
        AppDriver.pick(activity, background);
        Dialog dialog = AppDriver.<DialogPhotoOnPhoto>dialog(activity, "DialogPhotoOnPhoto").getDialog();
        ImageView ivBackground = dialog.findViewById(R.id.iv);
        // The background must be showing first, so the added photo is laid out on a sized canvas.
        AppDriver.waitUntil("the background shows", () -> ivBackground.getDrawable() != null);
        ImageView iv = addPhoto(activity, dialog, photo);
        View guide = dialog.findViewById(R.id.view_center_vertical);

        // Along the centre line first: its guide shows, and goes when the finger lifts.
        iv.dispatchTouchEvent(Touch.down(20, 20));
        // The photo's centre is then on the canvas's vertical centre line, so its guide shows.
        iv.dispatchTouchEvent(Touch.move(100, 20));
        assertEquals(View.VISIBLE, guide.getVisibility());
        iv.dispatchTouchEvent(Touch.move(20, 60));
        iv.dispatchTouchEvent(Touch.up(20, 60));
        assertEquals(View.GONE, guide.getVisibility());
        // The photo's centre in canvas coordinates is its layout position plus half its size plus
        // its drag translation. Scale is left out because it stays 1 here.
        float x = iv.getLeft() + iv.getWidth() / 2f + iv.getTranslationX();
        float y = iv.getTop() + iv.getHeight() / 2f + iv.getTranslationY();
        View canvas = dialog.findViewById(R.id.layout_data);
        // The drag ends with the centre at three quarters of the canvas width, within 1px.
        assertEquals(canvas.getWidth() * 3 / 4f, x, 1);

        Bitmap saved = save(activity, dialog);
        // The saved JPEG has the canvas's own pixel size, so view coordinates index it directly.
        assertEquals(canvas.getWidth(), saved.getWidth());
        assertEquals(canvas.getHeight(), saved.getHeight());
        // Green at the dragged centre; a tolerance of 40 allows for JPEG error at the photo's
        // edges.
        assertTrue(AppDriver.near(Color.GREEN, saved.getPixel((int) x, (int) y), 40));
        // where the photo was added, the red half of the background
        assertTrue(AppDriver.near(Color.RED, saved.getPixel(iv.getLeft() + 5, iv.getTop() + 5), 40));
        // A point near the top right falls in the background's blue half.
        assertTrue(AppDriver.near(Color.BLUE, AppDriver.pixelAt(saved, 0.9f, 0.1f), 40));
    }

    @Test
    public void shapeCutShowsTheCanvasColourThrough() throws Exception {
        File photo = AppDriver.placePhoto("photo.jpg", 60, 60, Color.GREEN, Color.GREEN);
        MainActivity activity = AppDriver.start();
        // The swatch is found by its content description, the colour string.
        Dialog dialog = openColourCanvas(activity, "#2196F3");
        ImageView iv = addPhoto(activity, dialog, photo);

        tap(iv);
        AppDriver.chooseMenuItem(activity.getString(R.string.shape));
        ViewGroup shapes = top().findViewById(com.flashsdk.R.id.sdk_layout_sheet_grid);
        // Held to compare by identity: the wait ends when the view shows a new bitmap, whatever
        // its pixels.
        Bitmap free = shown(iv);
        // the second cell is the circle
        shapes.getChildAt(1).performClick();
        AppDriver.waitUntil("the circle is cut", () -> shown(iv) != free);
        // Cancel closes the shape sheet so save can reach the editor.
        top().cancel();

        Bitmap saved = save(activity, dialog);
        // 3px in from the photo's corner lies outside the circle, so the canvas blue shows there.
        // The photo's centre at 30, 30 stays green.
        assertTrue(AppDriver.near(0xFF2196F3, saved.getPixel(iv.getLeft() + 3, iv.getTop() + 3), 30));
        assertTrue(AppDriver.near(Color.GREEN, saved.getPixel(iv.getLeft() + 30, iv.getTop() + 30), 30));

        // once the photo's file is gone, a star (the sixth cell) shows the general error
        tap(iv);
        AppDriver.chooseMenuItem(activity.getString(R.string.shape));
        ViewGroup again = top().findViewById(com.flashsdk.R.id.sdk_layout_sheet_grid);
        // Deletes the file ImageController holds for this view, so the next shape has nothing to
        // read.
        assertTrue(new File(ImageController.getFilePath(activity, iv)).delete());
        again.getChildAt(5).performClick();
        String error = activity.getString(R.string.error_general);
        AppDriver.waitUntil("the general error shows", () -> error.equals(AppDriver.popupMessage()));
    }

    /**
     * An added photo's menu shows its labels in whole words, and its Background and Effect sheets
     * leave the editor in sight above them, undimmed, until a tap beside the sheet closes it.
     */
    @Test
    public void overlaySheetsLeaveThePhotoInSight() throws Exception {
        File background = AppDriver.placePhoto("background.jpg", 200, 150, Color.RED, Color.BLUE);
        File photo = AppDriver.placePhoto("photo.jpg", 40, 40, Color.GREEN, Color.GREEN);
        MainActivity activity = AppDriver.start();
        activity.findViewById(R.id.layout_1).performClick();
        AppDriver.pick(activity, background);
        Dialog dialog = AppDriver.<DialogPhotoOnPhoto>dialog(activity, "DialogPhotoOnPhoto").getDialog();
        ImageView iv = addPhoto(activity, dialog, photo);

        for (String tag : new String[]{"DialogSetPhotoBackground", "DialogSetPhotoEffect"}) {
            tap(iv);
            assertWholeWords(top().getWindow().getDecorView());
            // Picks Background or Effect from the menu according to the tag, so one loop covers
            // both sheets.
            AppDriver.chooseMenuItem(activity.getString(tag.endsWith("Background") ? R.string.background : R.string.effect));
            Dialog sheet = AppDriver.dialog(activity, tag).getDialog();
            // The screenshot combines the editor and the sheet. Green at the photo's centre means
            // the sheet neither covers nor dims it.
            assertTrue(tag, AppDriver.near(Color.GREEN, AppDriver.pixelAtCentreOf(AppDriver.screenshot(dialog, sheet), iv), 30));
            // The sheet's outer layout_parent is the area beside the sheet; clicking it closes the
            // sheet.
            sheet.findViewById(R.id.layout_parent).performClick();
            AppDriver.idle();
            assertFalse(tag, sheet.isShowing());
            // The photo menu can still be showing after the sheet closes. Dismissing it makes the
            // next tap's top() find the new menu.
            if (top() instanceof PopupMenu) {
                top().dismiss();
            }
        }
    }

    /**
     * Each label of the menu breaks only between words.
     */
    private static void assertWholeWords(View view) {
        // Walks the whole view tree, so every label inside the menu's window is checked.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertWholeWords(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView && ((TextView) view).getLayout() != null) {
            Layout layout = ((TextView) view).getLayout();
            for (int line = 1; line < layout.getLineCount(); line++) {
                int start = layout.getLineStart(line);
                // The character just before each line start must be whitespace; a letter there
                // means the word was split.
                assertTrue(((TextView) view).getText() + " breaks mid-word",
                        Character.isWhitespace(layout.getText().charAt(start - 1)));
            }
        }
    }

    /**
     * A crop result comes back through MainActivity to the editor, which hands it to the photo
     * it was started for: cropPhotoType 3 and the photo's index for an added photo, 2 for the
     * background.
     */
    @Test
    public void cropResultGoesToThePhotoItWasStartedFor() throws Exception {
        File background = AppDriver.placePhoto("background.jpg", 200, 150, Color.RED, Color.BLUE);
        File photo = AppDriver.placePhoto("photo.jpg", 60, 60, Color.GREEN, Color.GREEN);
        MainActivity activity = AppDriver.start();
        activity.findViewById(R.id.layout_1).performClick();
        AppDriver.pick(activity, background);
        Dialog dialog = AppDriver.<DialogPhotoOnPhoto>dialog(activity, "DialogPhotoOnPhoto").getDialog();
        ImageView ivBackground = dialog.findViewById(R.id.iv);
        AppDriver.waitUntil("the background shows", () -> ivBackground.getDrawable() != null);
        ImageView first = addPhoto(activity, dialog, photo);
        // The same file is added twice, giving two separate views. The crop must touch only the
        // one it was started for.
        ImageView second = addPhoto(activity, dialog, photo);

        tap(first);
        AppDriver.chooseMenuItem(activity.getString(R.string.crop));
        // A 30x20 crop sent for the first photo.
        String output = answerCrop(activity, 30, 20);
        AppDriver.waitUntil("the first photo is cropped", () -> shown(first).getWidth() == 30);
        // The controller's path for the first photo becomes the crop output.
        assertEquals(output, ImageController.getFilePath(activity, first));
        assertEquals(60, shown(second).getWidth());
        // The second photo and the background keep their 60px and 200px widths.
        assertEquals(200, shown(ivBackground).getWidth());

        dialog.findViewById(R.id.layout_background).performClick();
        AppDriver.chooseMenuItem(activity.getString(R.string.crop));
        // A square crop for the background.
        answerCrop(activity, 100, 100);
        AppDriver.waitUntil("the background is cropped", () -> shown(ivBackground).getWidth() == 100);
        // Lets the canvas resize to the new background before it is measured.
        AppDriver.idle();
        View canvas = dialog.findViewById(R.id.layout_data);
        // The canvas follows the background's 100x100 shape and becomes square, while both added
        // photos keep their sizes.
        assertEquals(canvas.getWidth(), canvas.getHeight());
        assertEquals(30, shown(first).getWidth());
        assertEquals(60, shown(second).getWidth());
    }

    /**
     * The size sheets: an added photo's size runs 10..300 % of its scale and a cancel restores it;
     * the colour canvas's height runs from half the screen width to the space there is, and reset
     * makes it square again.
     */
    @Test
    public void sizeSheetsKeepTheirRanges() throws Exception {
        File photo = AppDriver.placePhoto("photo.jpg", 60, 60, Color.GREEN, Color.GREEN);
        MainActivity activity = AppDriver.start();
        Dialog dialog = openColourCanvas(activity, "#4CAF50");
        View canvas = dialog.findViewById(R.id.layout_data);
        int width = canvas.getWidth();
        // A colour canvas starts square.
        assertEquals(width, canvas.getHeight());

        dialog.findViewById(R.id.layout_background).performClick();
        AppDriver.chooseMenuItem(activity.getString(R.string.size));
        SeekBar seekBar = top().findViewById(com.flashsdk.R.id.sdk_seek_bar);
        // The slider's max is layout_max's height minus half the width. Progress 0 is therefore
        // width / 2, and max is the full free height. With a width of 1000, progress 0 gives a
        // height of 500.
        assertEquals(dialog.findViewById(R.id.layout_max).getHeight() - width / 2, seekBar.getMax());
        seekBar.setProgress(0);
        pressOk();
        // OK at progress 0 leaves the minimum height, half the width.
        assertEquals(width / 2, canvas.getHeight());
        dialog.findViewById(R.id.layout_background).performClick();
        AppDriver.chooseMenuItem(activity.getString(R.string.reset));
        // Reset makes the canvas square again.
        assertEquals(width, canvas.getHeight());

        ImageView iv = addPhoto(activity, dialog, photo);
        // The scale is set straight on the view so the sheet's starting progress can be traced.
        iv.setScaleX(1.5f);
        iv.setScaleY(1.5f);
        tap(iv);
        AppDriver.chooseMenuItem(activity.getString(R.string.size));
        seekBar = top().findViewById(com.flashsdk.R.id.sdk_seek_bar);
        // Progress is the percent minus 10, so scale 1.5 (150%) reads 140.
        assertEquals(150 - 10, seekBar.getProgress());
        seekBar.setProgress(0);
        // Progress 0 is 10%, scale 0.1, and it applies to both axes.
        assertEquals(0.1f, iv.getScaleY(), 0.001f);
        seekBar.setProgress(seekBar.getMax());
        // Max is 300%, scale 3.0, so the slider's max is 290.
        assertEquals(3.0f, iv.getScaleX(), 0.001f);
        // Cancel puts back the scale the photo had when the sheet opened.
        top().cancel();
        AppDriver.idle();
        assertEquals(1.5f, iv.getScaleX(), 0.001f);
    }

    private static Dialog openColourCanvas(MainActivity activity, String swatch) {
        activity.findViewById(R.id.layout_2).performClick();
        AppDriver.viewWithDescription(top().getWindow().getDecorView(), swatch).performClick();
        // Confirms the swatch sheet, which opens the editor.
        pressOk();
        Dialog dialog = AppDriver.<DialogPhotoOnPhoto>dialog(activity, "DialogPhotoOnPhoto").getDialog();
        // Lets the canvas get its size before the caller measures it.
        AppDriver.idle();
        return dialog;
    }

    private static ImageView addPhoto(MainActivity activity, Dialog dialog, File photo) {
        ViewGroup layoutAddView = dialog.findViewById(R.id.layout_add_view);
        // The count is taken before adding, so the new photo is the child at that index.
        int count = layoutAddView.getChildCount();
        dialog.findViewById(R.id.layout_photo).performClick();
        AppDriver.chooseMenuItem(activity.getString(R.string.add_new));
        AppDriver.pick(activity, photo);
        // The photo is added after the pick has been handled, hence the wait on the child count.
        AppDriver.waitUntil("the photo is added", () -> layoutAddView.getChildCount() == count + 1);
        AppDriver.idle();
        return (ImageView) layoutAddView.getChildAt(count);
    }

    private static Bitmap save(MainActivity activity, Dialog dialog) {
        dialog.findViewById(R.id.layout_save).performClick();
        AppDriver.confirmSave(activity);
        // Decodes the file the save wrote, for pixel and size checks.
        return BitmapFactory.decodeFile(AppDriver.waitForSavedFile().getPath());
    }

    /**
     * Does UCropActivity's part: writes a black crop of this size to the output it was given and
     * returns RESULT_OK with it, as Android delivers it to MainActivity.
     */
    private static String answerCrop(MainActivity activity, int width, int height) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The request must be a uCrop crop, or the answer would go to the wrong handler.
        assertEquals(UCrop.REQUEST_CROP, request.requestCode);
        Uri output = request.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Bitmap crop = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A black fill, which no photo in these tests uses.
        crop.eraseColor(Color.BLACK);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            crop.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        // Returns the path so callers can compare it with what ImageController stores.
        return output.getPath();
    }

    private static Bitmap shown(ImageView iv) {
        // Assumes the view shows a BitmapDrawable, as the editor sets for photos.
        return ((BitmapDrawable) iv.getDrawable()).getBitmap();
    }

    /**
     * A tap on an added photo (MultiTouchListener) opens its menu.
     */
    private static void tap(View view) {
        // A down and an up at the same point with no move between them counts as a tap.
        view.dispatchTouchEvent(Touch.down(5, 5));
        view.dispatchTouchEvent(Touch.up(5, 5));
        AppDriver.idle();
    }

    /**
     * The latest popup menu or sheet still showing.
     */
    private static Dialog top() {
        // Idles first so a dialog opened by posted work is counted.
        AppDriver.idle();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Newest first; dismissed dialogs stay in the shown list, so each one's isShowing is
        // checked.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        throw new AssertionError("no dialog shows");
    }

    private static void pressOk() {
        // The sheet's OK button; idle lets its change apply before the caller checks.
        top().findViewById(com.flashsdk.R.id.sdk_btn_sheet_ok).performClick();
        AppDriver.idle();
    }
}
