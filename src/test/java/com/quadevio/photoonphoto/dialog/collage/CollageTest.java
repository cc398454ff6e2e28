package com.quadevio.photoonphoto.dialog.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.os.Looper;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;

import com.quadevio.photoonphoto.AppDriver;
import com.quadevio.photoonphoto.MainActivity;
import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.view.HorizontalListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;

/**
 * The collage (home tile layout_3): the saved JPEG holds the photos in the chosen frame with gaps
 * of the background colour, and the rules the editing rests on (frame change, drag swap, the save
 * dialog's ad options).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CollageTest {
    private static final int GREY = 0xFF9E9E9E;
    private static final int[] COLORS = {Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW,
            Color.CYAN, Color.MAGENTA, Color.BLACK, 0xFFFF8000};
    private static final int[] CELLS = {R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4,
            R.id.layout5, R.id.layout6, R.id.layout7, R.id.layout8};

    @Test
    public void twoPhotosSavedInTheChosenFrameWithGapsOfTheBackgroundColour() throws Exception {
        MainActivity activity = AppDriver.start();
        Dialog collage = openCollage(activity, 2);

        // frame 2_2: photo 1 left, photo 2 right
        chooseFrame(collage, 2, 1);
        collage.findViewById(R.id.iv_background).performClick();
        Dialog background = AppDriver.dialog(activity, "DialogSetPhotoCollageBackground").getDialog();
        ((SeekBar) background.findViewById(R.id.seek_bar_padding)).setProgress(20);
        // the collage stays in sight above the sheet while its gaps change
        assertTrue(AppDriver.near(Color.RED, AppDriver.pixelAtCentreOf(AppDriver.screenshot(collage, background), photoInCell(collage, 0)), 40));
        background.findViewById(R.id.layout_color).performClick();
        Dialog picker = latestDialog();
        AppDriver.viewWithDescription(picker.getWindow().getDecorView(), "#9E9E9E").performClick();
        picker.findViewById(com.flashsdk.R.id.sdk_btn_sheet_ok).performClick();
        background.findViewById(R.id.layout_parent).performClick();

        Bitmap saved = save(activity, collage);
        // 411 x 411 px at mdpi, a 20 px gap around and between the cells
        assertEquals(411, saved.getWidth());
        assertEquals(411, saved.getHeight());
        assertColor(Color.RED, saved, 0.25f, 0.5f);
        assertColor(Color.BLUE, saved, 0.75f, 0.5f);
        // each photo fills its tall cell (the photos are wider than the cells)
        assertColor(Color.RED, saved, 0.25f, 0.15f);
        assertColor(Color.BLUE, saved, 0.75f, 0.85f);
        assertColor(GREY, saved, 0.5f, 0.5f);
        assertColor(GREY, saved, 0.5f, 10 / 410f);
        assertColor(GREY, saved, 10 / 410f, 0.5f);
        assertColor(GREY, saved, 0.75f, 400 / 410f);
    }

    @Test
    public void eightPhotosSavedInTheChosenFrameAtTheChosenHeight() throws Exception {
        MainActivity activity = AppDriver.start();
        Dialog collage = openCollage(activity, 8);

        // frame 8_5: three columns holding photos 1-3, 4-5 and 6-8 from the top
        chooseFrame(collage, 8, 4);
        collage.findViewById(R.id.iv_size).performClick();
        Dialog size = latestDialog();
        // the bar starts at half the screen width, 205 px
        ((SeekBar) size.findViewById(com.flashsdk.R.id.sdk_seek_bar)).setProgress(300 - 205);
        size.findViewById(com.flashsdk.R.id.sdk_btn_sheet_ok).performClick();

        Bitmap saved = save(activity, collage);
        assertEquals(411, saved.getWidth());
        assertEquals(300, saved.getHeight());
        float[][] centres = {{1 / 6f, 1 / 6f}, {1 / 6f, 0.5f}, {1 / 6f, 5 / 6f}, {0.5f, 0.25f}, {0.5f, 0.75f},
                {5 / 6f, 1 / 6f}, {5 / 6f, 0.5f}, {5 / 6f, 5 / 6f}};
        for (int i = 0; i < 8; i++) {
            assertColor(COLORS[i], saved, centres[i][0], centres[i][1]);
        }
        // 5 px white gaps: between the first two columns, between photos 4 and 5, and the border
        assertColor(Color.WHITE, saved, 137 / 410f, 0.25f);
        assertColor(Color.WHITE, saved, 0.5f, 0.5f);
        assertColor(Color.WHITE, saved, 0.5f, 2 / 299f);
    }

    @Test
    public void frameChangeKeepsEachPhotosTintOpacityAndFlip() throws Exception {
        MainActivity activity = AppDriver.start();
        Dialog collage = openCollage(activity, 2);

        choosePhotoMenuItem(activity, collage, 0, R.string.color);
        Dialog tint = latestDialog();
        View field = tint.findViewById(com.flashsdk.R.id.sdk_color_picker);
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, field.getWidth() / 2f, field.getHeight() / 2f, 0));
        tint.findViewById(com.flashsdk.R.id.sdk_btn_sheet_ok).performClick();
        AppDriver.idle();
        ColorFilter filter = photoInCell(collage, 0).getColorFilter();
        assertNotNull(filter);

        choosePhotoMenuItem(activity, collage, 1, R.string.opacity);
        Dialog opacity = latestDialog();
        ((SeekBar) opacity.findViewById(com.flashsdk.R.id.sdk_seek_bar)).setProgress(40);
        opacity.findViewById(com.flashsdk.R.id.sdk_btn_sheet_ok).performClick();

        choosePhotoMenuItem(activity, collage, 1, R.string.flip);
        AppDriver.chooseMenuItem(activity.getString(com.flashsdk.R.string.sdk_flip_horizontal));

        chooseFrame(collage, 2, 1);
        ImageView first = photoInCell(collage, 0);
        ImageView second = photoInCell(collage, 1);
        assertEquals(filter, first.getColorFilter());
        assertEquals(1f, first.getAlpha(), 0.001f);
        assertEquals(1f, first.getScaleX(), 0.001f);
        assertNull(second.getColorFilter());
        assertEquals(0.4f, second.getAlpha(), 0.001f);
        assertEquals(-1f, second.getScaleX(), 0.001f);
    }

    @Test
    public void longPressDraggedOntoAnotherCellSwapsThePhotos() throws Exception {
        MainActivity activity = AppDriver.start();
        Dialog collage = openCollage(activity, 2);
        ImageView first = photoInCell(collage, 0);
        ImageView second = photoInCell(collage, 1);

        drag(collage, first, collage.findViewById(R.id.layout2));
        assertSame(second, photoInCell(collage, 0));
        assertSame(first, photoInCell(collage, 1));

        // a drop on the photo's own cell leaves it there
        drag(collage, first, collage.findViewById(R.id.layout2));
        assertSame(second, photoInCell(collage, 0));
        assertSame(first, photoInCell(collage, 1));
    }

    /**
     * After a drag, a new frame keeps each photo in the cell it was dragged to (four and seven
     * photos, each grid maker its own code).
     */
    @Test
    public void frameChangeKeepsDraggedPhotosInTheirNewCells() throws Exception {
        MainActivity activity = AppDriver.start();
        for (int count : new int[]{4, 7}) {
            Dialog collage = openCollage(activity, count);
            drag(collage, photoInCell(collage, 0), collage.findViewById(CELLS[count - 1]));
            CharSequence[] dragged = new CharSequence[count];
            for (int i = 0; i < count; i++) {
                dragged[i] = photoInCell(collage, i).getContentDescription();
            }
            chooseFrame(collage, count, 1);
            for (int i = 0; i < count; i++) {
                assertEquals("cell " + i + " of " + count, dragged[i], photoInCell(collage, i).getContentDescription());
            }
            AppDriver.dialog(activity, "DialogGridMaker" + count).dismiss();
            AppDriver.idle();
        }
    }

    @Test
    public void saveDialogAdOptions() throws Exception {
        MainActivity activity = AppDriver.start();
        Dialog collage = openCollage(activity, 2);

        // "remove ads" opens the premium offer
        collage.findViewById(R.id.iv_save).performClick();
        AppDriver.dialog(activity, "DialogConfirmSaveFile").getDialog()
                .findViewById(com.flashsdk.R.id.sdk_btn_remove_ads).performClick();
        DialogFragment offer = AppDriver.dialog(activity, "DialogSubscription");
        offer.dismiss();
        AppDriver.idle();

        // with no rewarded ad loaded, "watch an ad and save" saves at once
        collage.findViewById(R.id.iv_save).performClick();
        AppDriver.dialog(activity, "DialogConfirmSaveFile").getDialog()
                .findViewById(com.flashsdk.R.id.sdk_btn_watch_ad_and_save).performClick();
        Bitmap saved = BitmapFactory.decodeFile(AppDriver.waitForSavedFile().getPath());
        assertColor(Color.RED, saved, 0.5f, 0.25f);
    }

    /**
     * Places count solid photos of COLORS, picks them from the home tile and returns the grid
     * maker's dialog once every photo is shown.
     */
    private static Dialog openCollage(MainActivity activity, int count) throws Exception {
        File[] photos = new File[count];
        for (int i = 0; i < count; i++) {
            photos[i] = AppDriver.placePhoto("p" + i + ".jpg", 200, 150, COLORS[i], COLORS[i]);
        }
        activity.findViewById(R.id.layout_3).performClick();
        AppDriver.pick(activity, photos);
        Dialog dialog = AppDriver.dialog(activity, "DialogGridMaker" + count).getDialog();
        waitForPhotos(dialog, count);
        return dialog;
    }

    private static void waitForPhotos(Dialog dialog, int count) {
        AppDriver.waitUntil("the photos show", () -> {
            for (int i = 0; i < count; i++) {
                if (photoInCell(dialog, i).getDrawable() == null) {
                    return false;
                }
            }
            return true;
        });
        // Picasso fades a photo in over 200 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * Taps frame index in the strip (the strip's own tap is tested in FrameStripTest).
     */
    private static void chooseFrame(Dialog dialog, int count, int index) {
        HorizontalListView strip = dialog.findViewById(R.id.hoLv);
        strip.performItemClick(strip.getChildAt(index), index, index);
        waitForPhotos(dialog, count);
    }

    /**
     * The photo view in cell index (the views' ids are reused for their tint, so cells find them).
     */
    private static ImageView photoInCell(Dialog dialog, int index) {
        return (ImageView) ((ViewGroup) dialog.findViewById(CELLS[index])).getChildAt(0);
    }

    private static void choosePhotoMenuItem(MainActivity activity, Dialog collage, int cell, int label) {
        photoInCell(collage, cell).performClick();
        AppDriver.chooseMenuItem(activity.getString(label));
    }

    private static Dialog latestDialog() {
        AppDriver.idle();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        return dialogs.get(dialogs.size() - 1);
    }

    /**
     * Long-presses the photo, then plays the system's part of a drag (Robolectric has no drag
     * surface, so startDrag does nothing here): the events Android sends to the window while the
     * finger moves onto the centre of the target cell and lifts, carrying what the long press hands
     * startDrag (a text/plain clip, the photo as local state).
     */
    private static void drag(Dialog dialog, View photo, View target) {
        assertTrue(photo.performLongClick());
        ClipData clip = new ClipData("", new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN}, new ClipData.Item(""));

        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        View window = dialog.getWindow().getDecorView();
        int[] actions = {DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DRAG_LOCATION, DragEvent.ACTION_DROP,
                DragEvent.ACTION_DRAG_ENDED};
        for (int action : actions) {
            window.dispatchDragEvent(DragEventBuilder.newBuilder()
                    .setAction(action)
                    .setX(x)
                    .setY(y)
                    .setLocalState(photo)
                    .setClipDescription(clip.getDescription())
                    .setClipData(action == DragEvent.ACTION_DROP ? clip : null)
                    .setResult(action == DragEvent.ACTION_DRAG_ENDED)
                    .build());
        }
        AppDriver.idle();
    }

    /**
     * Saves through the header's save icon and the plain save, and decodes the file.
     */
    private static Bitmap save(MainActivity activity, Dialog collage) {
        AppDriver.idle();
        collage.findViewById(R.id.iv_save).performClick();
        AppDriver.confirmSave(activity);
        return BitmapFactory.decodeFile(AppDriver.waitForSavedFile().getPath());
    }

    private static void assertColor(int expected, Bitmap bitmap, float x, float y) {
        int actual = AppDriver.pixelAt(bitmap, x, y);
        assertTrue(String.format("#%08X expected at %.3f, %.3f, found #%08X", expected, x, y, actual),
                AppDriver.near(expected, actual, 40));
    }
}
