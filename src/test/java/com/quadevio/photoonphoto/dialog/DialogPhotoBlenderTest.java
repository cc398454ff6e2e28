/*
 * Runs the blender from home tile layout_4 with two 200x150 photos. Each photo has a different
 * colour in its left and right halves, sampled at a quarter and three quarters of the width. open
 * waits until the decoding spinner is hidden before any interaction. mix computes the expected
 * per-channel blend for the pixel checks. One test saves a blend. One crops the top photo through
 * MainActivity's result path and then uses both extra save buttons. One feeds an undecodable file
 * and expects the general error popup.
 */
package com.quadevio.photoonphoto.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.test.platform.app.InstrumentationRegistry;

import com.quadevio.photoonphoto.AppDriver;
import com.quadevio.photoonphoto.MainActivity;
import com.quadevio.photoonphoto.R;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The blender from its home tile: two photos picked, the slider set, the blend saved as a JPEG;
 * then the rules its photo menu and save options rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DialogPhotoBlenderTest {

    @Test
    public void savedBlendMixesBothPhotosAsTheSliderSays() throws Exception {
        File bottom = AppDriver.placePhoto("a.jpg", 200, 150, Color.RED, Color.BLUE);
        File top = AppDriver.placePhoto("b.jpg", 200, 150, Color.GREEN, Color.WHITE);
        MainActivity activity = AppDriver.start();
        activity.findViewById(R.id.layout_4).performClick();
        AppDriver.pick(activity, bottom, top);
        DialogPhotoBlender blender = open(activity);

        // progress 3: the top photo at alpha 0.7 over the bottom one
        ((SeekBar) blender.getDialog().findViewById(R.id.seek_bar)).setProgress(3);
        // The header's iv_right is the save action.
        blender.getDialog().findViewById(R.id.header).findViewById(R.id.iv_right).performClick();
        AppDriver.confirmSave(activity);
        // Returns the written file; the dialog check after it waits for the write to be complete.
        File saved = AppDriver.waitForSavedFile();
        // shown once written whole (a part-written JPEG decodes too)
        AppDriver.dialog(activity, "DialogMediaBrowser");

        Bitmap blend = BitmapFactory.decodeFile(saved.getPath());
        assertTrue(saved.getName().endsWith(".jpg"));
        // 200x150 keeps a 4:3 ratio in the saved blend, within 0.02.
        assertEquals(4f / 3, (float) blend.getWidth() / blend.getHeight(), 0.02f);
        // mix(RED, GREEN, 0.7) = (round(76.5), round(178.5), 0) = (77, 179, 0). The tolerance of
        // 12 absorbs JPEG error.
        assertTrue(AppDriver.near(mix(Color.RED, Color.GREEN, 0.7f), AppDriver.pixelAt(blend, 0.25f, 0.5f), 12));
        // mix(BLUE, WHITE, 0.7) = (179, 179, 255), since blue's 255 stays 255 in both photos.
        assertTrue(AppDriver.near(mix(Color.BLUE, Color.WHITE, 0.7f), AppDriver.pixelAt(blend, 0.75f, 0.5f), 12));
    }

    @Test
    public void cropComesBackByTypeFourAndSaveOptionsWork() throws Exception {
        File bottom = AppDriver.placePhoto("a.jpg", 200, 150, Color.RED, Color.BLUE);
        File top = AppDriver.placePhoto("b.jpg", 200, 150, Color.GREEN, Color.WHITE);
        MainActivity activity = AppDriver.start();
        activity.findViewById(R.id.layout_4).performClick();
        AppDriver.pick(activity, bottom, top);
        DialogPhotoBlender blender = open(activity);
        Dialog dialog = blender.getDialog();

        // Photo 2's crop: uCrop's result (a 60x150 strip) comes back through MainActivity, which
        // leaves it to the blender (type 4), and replaces the top photo only.
        // iv_1 and iv_2 lose their ids (the blender keeps the last tint colour there)
        AppDriver.viewWithDescription(dialog.getWindow().getDecorView(), "PHOTO_2").performClick();
        AppDriver.chooseMenuItem(activity.getString(R.string.crop));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        // The crop input is the top photo, confirming the request belongs to photo 2.
        assertEquals(top.getPath(), ((Uri) crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI)).getPath());
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Writes the left 60x150 strip of the top photo to the requested output URI, so the result
        // points at a real file.
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(BitmapFactory.decodeFile(top.getPath()), 0, 0, 60, 150).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The result carries the output URI as uCrop does; MainActivity passes it on to the
        // blender.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        ImageView iv4 = dialog.findViewById(R.id.iv_4);
        // The new bitmap arrives only after the result has been handled, so the width is polled.
        AppDriver.waitUntil("the top photo is the cropped one", () -> ((BitmapDrawable) iv4.getDrawable()).getBitmap().getWidth() == 60);
        assertEquals(150, ((BitmapDrawable) iv4.getDrawable()).getBitmap().getHeight());
        // The bottom photo keeps its 200px width, so only the top one was replaced.
        assertEquals(200, ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.iv_3)).getDrawable()).getBitmap().getWidth());
        // No media browser opens, unlike CropTest's path, because the blender took the result.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("DialogMediaBrowser"));

        // No rewarded ad loads here, so "watch an ad and save" saves at once.
        dialog.findViewById(R.id.header).findViewById(R.id.iv_right).performClick();
        // Goes through the confirm dialog's ad button, which ends in a saved file and the media
        // browser.
        AppDriver.dialog(activity, "DialogConfirmSaveFile").getDialog().findViewById(com.flashsdk.R.id.sdk_btn_watch_ad_and_save).performClick();
        AppDriver.waitForSavedFile();
        AppDriver.dialog(activity, "DialogMediaBrowser");

        // "Remove ads" opens the premium offer.
        dialog.findViewById(R.id.header).findViewById(R.id.iv_right).performClick();
        // The same confirm dialog's other button opens the premium offer.
        AppDriver.dialog(activity, "DialogConfirmSaveFile").getDialog().findViewById(com.flashsdk.R.id.sdk_btn_remove_ads).performClick();
        AppDriver.dialog(activity, "DialogSubscription");
    }

    /**
     * The blender dialog once both photos are decoded.
     */
    @Test
    public void aPhotoThatDoesNotDecodeShowsTheGeneralError() throws Exception {
        File good = AppDriver.placePhoto("a.jpg", 200, 150, Color.RED, Color.BLUE);
        File broken = AppDriver.placeBrokenPhoto("broken.jpg");
        MainActivity activity = AppDriver.start();
        activity.findViewById(R.id.layout_4).performClick();
        AppDriver.pick(activity, good, broken);
        // open still waits for the spinner to hide; the error then arrives through the popup.
        open(activity);
        String error = activity.getString(R.string.error_general);
        // Polled, since the failure is reported only after decoding has been tried.
        AppDriver.waitUntil("the general error shows", () -> error.equals(AppDriver.popupMessage()));
    }

    private static DialogPhotoBlender open(MainActivity activity) {
        DialogPhotoBlender blender = AppDriver.dialog(activity, "DialogPhotoBlender");
        // The spinner hides once decoding ends; interaction before that would find no photos in
        // the views.
        AppDriver.waitUntil("the photos are decoded",
                () -> blender.getDialog().findViewById(R.id.iv_spinner).getVisibility() != View.VISIBLE);
        return blender;
    }

    /**
     * Linear per-channel blend: alpha weights over and 1 - alpha weights under, rounded. The
     * result is opaque because Color.rgb sets alpha to 255.
     */
    private static int mix(int under, int over, float alpha) {
        return Color.rgb(Math.round(Color.red(under) * (1 - alpha) + Color.red(over) * alpha),
                Math.round(Color.green(under) * (1 - alpha) + Color.green(over) * alpha),
                Math.round(Color.blue(under) * (1 - alpha) + Color.blue(over) * alpha));
    }
}
