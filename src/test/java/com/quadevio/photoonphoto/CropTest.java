/*
 * Runs the crop tile end to end under Robolectric on a fixed 411x891dp screen. A two-colour
 * 200x150 photo is picked, and the crop request MainActivity starts is captured from its shadow.
 * uCrop's activity is then built from that same intent and either driven to a finished crop or
 * left to fail on a missing input. returnFromCrop feeds the crop screen's result code and intent
 * back to MainActivity. The later checks on the media browser or the error popup therefore see the
 * result after MainActivity has handled it.
 */
package com.quadevio.photoonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The crop tile: the picked photo goes through uCrop's own crop screen, run here as a real
 * activity whose result is handed back to MainActivity as Android would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CropTest {

    @Test
    public void croppedFileIsSavedAndShown() throws Exception {
        // The photo is 200x150, so a square crop of it can be at most 150x150, the size asserted
        // at the end.
        File photo = AppDriver.placePhoto("a.jpg", 200, 150, Color.RED, Color.BLUE);
        MainActivity activity = AppDriver.start();
        activity.findViewById(R.id.layout_5).performClick();
        AppDriver.pick(activity, photo);

        // Pops the recorded request. Its intent carries uCrop's extras, builds UCropActivity and
        // is matched again by receiveResult in returnFromCrop.
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        File output = new File(((Uri) crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)).getPath());
        // The output URI already points into the saved folder, so the crop is written where saved
        // files live. That is why the browser can later show output's name.
        assertEquals(AppDriver.savedFolder(), output.getParentFile());
        UCropActivity cropActivity = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        // The crop view gets its drawable only after the photo has loaded. A ratio tap before that
        // would act on an empty view.
        AppDriver.waitUntil("the crop screen shows the photo",
                () -> ((ImageView) cropActivity.findViewById(com.yalantis.ucrop.R.id.image_view_crop)).getDrawable() != null);
        // the square ratio tab, then the done item
        ((View) AppDriver.viewWithText(cropActivity.findViewById(com.yalantis.ucrop.R.id.layout_aspect_ratio), "1:1").getParent()).performClick();
        // Lets the 1:1 ratio take effect before the crop is made.
        AppDriver.idle();
        shadowOf(cropActivity).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        // Finishing comes after the crop is written, which is not immediate, hence the wait rather
        // than a plain check.
        AppDriver.waitUntil("the crop screen finishes", cropActivity::isFinishing);
        returnFromCrop(activity, crop, cropActivity);

        DialogFragment browser = AppDriver.dialog(activity, "DialogMediaBrowser");
        // The browser's name matching output's file name shows MainActivity opened the crop
        // output, not the picked photo.
        assertEquals(output.getName(), ((TextView) browser.getDialog().findViewById(com.flashsdk.R.id.sdk_tv_name)).getText().toString());
        Bitmap cropped = BitmapFactory.decodeFile(output.getPath());
        // 150 = min(200, 150): the square ratio keeps the full height of the 200x150 photo.
        assertEquals(150, cropped.getWidth());
        assertEquals(150, cropped.getHeight());
    }

    @Test
    public void cropErrorShowsItsMessage() throws Exception {
        File photo = AppDriver.placePhoto("a.jpg", 200, 150, Color.RED, Color.BLUE);
        MainActivity activity = AppDriver.start();
        activity.findViewById(R.id.layout_5).performClick();
        AppDriver.pick(activity, photo);

        // the photo is gone before the crop screen reads it, so the crop screen ends with an error
        photo.delete();
        // The request is read after the delete, so the UCropActivity built from it finds no input
        // to load.
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        UCropActivity cropActivity = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        AppDriver.waitUntil("the crop screen finishes", cropActivity::isFinishing);
        // The error code and a non-null Throwable are checked before the result is returned, so
        // the popup check below compares against a real message.
        assertEquals(UCrop.RESULT_ERROR, shadowOf(cropActivity).getResultCode());
        Throwable error = UCrop.getError(shadowOf(cropActivity).getResultIntent());
        assertNotNull(error);
        returnFromCrop(activity, crop, cropActivity);

        TextView message = ShadowDialog.getLatestDialog().findViewById(com.flashsdk.R.id.sdk_tv_popup_message);
        // MainActivity shows the Throwable's own message in its popup.
        assertEquals(error.getMessage(), message.getText().toString());
    }

    /**
     * Hands the crop screen's result to MainActivity and brings it back to the front.
     */
    private static void returnFromCrop(MainActivity activity, ShadowActivity.IntentForResult crop, UCropActivity cropActivity) {
        // receiveResult finds the request code through the intent that started the crop, so
        // crop.intent must be the one popped earlier.
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropActivity).getResultCode(), shadowOf(cropActivity).getResultIntent());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        // Runs the work posted while the result was handled, so the browser dialog or error popup
        // exists when the test looks for it.
        AppDriver.idle();
    }
}
