/*
 * Drives MainActivity from a fresh start for each home-screen job besides the tools, under
 * Robolectric at 411x891dp. Each test starts through AppDriver.start and clicks home views by id.
 * It then finds dialogs by fragment tag, or takes the latest shown Dialog, with AppDriver.idle
 * draining posted work between steps. fillOf reads a view's GradientDrawable fill.
 * assertTile1LabelReadable composites tile 1's translucent fill over the screen's ground before
 * checking contrast. Some tests change state outside the UI, such as the active network or the
 * stored purchase flag, and then ask the activity to react.
 */
package com.quadevio.photoonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.flashsdk.controller.AppController;
import com.flashsdk.subscription.controller.SubscriptionController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.Locale;

/**
 * The home screen's jobs besides the tools, each from the start: settings, my files, the first-run
 * language, back, and the premium offer with the banner it removes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MainActivityTest {

    /**
     * Re-creation (a configuration change, or a process the system restores) while dialogs are open
     * starts again at home: the dialogs are built with what only the running app can hand them.
     */
    @Test
    public void recreationWithDialogsOpenStartsAgainAtHome() throws Exception {
        File photo = AppDriver.placePhoto("a.jpg", 200, 150, Color.RED, Color.BLUE);
        MainActivity activity = AppDriver.start();
        // the help inside the photo-on-photo editor
        activity.findViewById(R.id.layout_1).performClick();
        AppDriver.pick(activity, photo);
        // DialogHelps opens on top of the editor, so two dialogs are stacked when the activity is
        // recreated.
        AppDriver.dialog(activity, "DialogPhotoOnPhoto").getDialog().findViewById(R.id.layout_helps).performClick();
        AppDriver.dialog(activity, "DialogHelps");
        // controller is the ActivityController behind the running activity. recreate destroys and
        // rebuilds it as on a configuration change and yields a new MainActivity.
        MainActivity recreated = AppDriver.controller.recreate().get();
        // A fragment restored by the fragment manager would reappear under its tag. Null shows the
        // editor is not brought back.
        assertNull(recreated.getSupportFragmentManager().findFragmentByTag("DialogPhotoOnPhoto"));
        AppDriver.waitUntil("home shows again", () -> recreated.findViewById(R.id.view_match).getVisibility() == View.GONE);

        // the effect picker from home
        recreated.findViewById(R.id.layout_7).performClick();
        AppDriver.pick(recreated, photo);
        AppDriver.dialog(recreated, "DialogEffectPicker");
        // A second recreation covers a dialog opened on an activity that was itself recreated.
        MainActivity again = AppDriver.controller.recreate().get();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("DialogEffectPicker"));
    }

    @Test
    public void settingsRepaintTheTiles() {
        MainActivity activity = AppDriver.start();
        activity.findViewById(R.id.layout_settings).performClick();
        AppDriver.dialog(activity, "DialogGeneralSettings");

        // chooseMenuItem picks by visible label, so the menu's text must read "Red".
        AppDriver.chooseMenuItem("Red");
        // The opaque red expected for the "Red" choice. Tile 1's fill carries it at alpha 0x33
        // (about 20%), while iv_2's tint carries it opaque.
        int red = 0xFFE53935;
        assertEquals(ColorUtils.setAlphaComponent(red, 0x33), fillOf(activity, R.id.view_1));
        assertEquals(red, ((ImageView) activity.findViewById(R.id.iv_2)).getImageTintList().getDefaultColor());

        // Captured in light mode so the plain tile's luminance can be compared after switching to
        // Dark.
        int lightFill = fillOf(activity, R.id.view_4);
        // Checked in both modes because the theme changes both the wash and the label colour.
        assertTile1LabelReadable(activity);
        AppDriver.chooseMenuItem("Dark");
        assertFalse(AppController.isLightMode(activity));
        assertTrue("the plain tiles darken", Color.luminance(fillOf(activity, R.id.view_4)) < Color.luminance(lightFill));
        assertTile1LabelReadable(activity);
    }

    @Test
    public void myFilesListsTheSavedPhotosOrSaysThereAreNone() throws Exception {
        MainActivity activity = AppDriver.start();
        activity.findViewById(R.id.layout_my_files).performClick();
        Dialog myFiles = AppDriver.dialog(activity, "DialogMyFiles").getDialog();
        TextView tvEmpty = myFiles.findViewById(com.flashsdk.R.id.sdk_tv_empty);
        assertTrue(tvEmpty.isShown());
        // With the saved folder still empty, the dialog shows the empty label with the
        // sdk_no_files text.
        assertEquals(activity.getString(com.flashsdk.R.string.sdk_no_files), tvEmpty.getText().toString());
        myFiles.findViewById(com.flashsdk.R.id.sdk_iv_back).performClick();
        // Lets the dismissal finish before the dialog is opened again under the same tag.
        AppDriver.idle();

        File photo = AppDriver.placePhoto("saved.jpg", 200, 150, Color.RED, Color.BLUE);
        // File.renameTo returns false when the target folder is missing, so the folder is made
        // first.
        AppDriver.savedFolder().mkdirs();
        assertTrue(photo.renameTo(new File(AppDriver.savedFolder(), "saved.jpg")));
        activity.findViewById(R.id.layout_my_files).performClick();
        myFiles = AppDriver.dialog(activity, "DialogMyFiles").getDialog();
        // My files cells are found by content description, which carries the file name.
        View cell = AppDriver.viewWithDescription(myFiles.getWindow().getDecorView(), "saved.jpg");
        assertNotNull("My files lists the saved photo", cell);
        cell.performClick();
        Dialog browser = AppDriver.dialog(activity, "DialogMediaBrowser").getDialog();
        assertEquals("saved.jpg", ((TextView) browser.findViewById(com.flashsdk.R.id.sdk_tv_name)).getText().toString());
    }

    @Test
    public void firstRunLanguageAppliesFromTheNextStart() {
        MainActivity activity = AppDriver.start();
        // The language dialog shows on the first start without any tap.
        AppDriver.dialog(activity, "DialogChangeLanguage");
        AppDriver.chooseMenuItem("Español");

        // A second start builds a new activity. The chosen locale is checked there, not on the
        // activity that made the choice.
        MainActivity next = AppDriver.start();
        Locale locale = next.getResources().getConfiguration().getLocales().get(0);
        assertEquals("es", locale.getLanguage());
        assertNull("the language is asked on the first run only",
                next.getSupportFragmentManager().findFragmentByTag("DialogChangeLanguage"));
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity activity = AppDriver.start();
        activity.onBackPressed();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(com.flashsdk.R.string.sdk_confirm_exit),
                ((TextView) popup.findViewById(com.flashsdk.R.id.sdk_tv_popup_message)).getText().toString());
        // Back alone does not finish. Only the popup's OK does.
        assertFalse(activity.isFinishing());
        popup.findViewById(com.flashsdk.R.id.sdk_btn_popup_ok).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void crownOffersPremiumOnlineAndTheSettingsOffline() {
        MainActivity activity = AppDriver.start();
        // The lookup is scoped to the header so that iv_4 resolves to the crown there, not to
        // another view with the same id.
        View crown = activity.findViewById(R.id.header).findViewById(R.id.iv_4);
        crown.performClick();
        // With the default network state, the crown opens the subscription dialog.
        AppDriver.dialog(activity, "DialogSubscription").dismiss();
        AppDriver.idle();

        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A disconnected Wi-Fi network becomes the active one, so the crown's next tap takes the
        // offline branch.
        shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        crown.performClick();
        AppDriver.idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.error_internet),
                ((TextView) popup.findViewById(com.flashsdk.R.id.sdk_tv_popup_message)).getText().toString());
        popup.findViewById(com.flashsdk.R.id.sdk_btn_popup_ok).performClick();
        // OK on the offline popup starts the system's wireless settings screen.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void bannerStaysUntilAPurchaseIsStored() {
        MainActivity activity = AppDriver.start();
        FrameLayout layoutAd = activity.findViewById(R.id.layout_ad);
        // Nothing is bought yet, so ads are enabled and the banner slot is visible with a nonzero
        // height.
        assertTrue(AppController.enableShowAds(activity));
        assertEquals(View.VISIBLE, layoutAd.getVisibility());
        assertTrue(layoutAd.getLayoutParams().height != 0);

        // Play is unavailable here, so the paid status is stored by the test itself.
        SubscriptionController.setPurchasedLifetime(activity, true);
        // Re-reads the stored status; the UI does not change on its own after the flag is set.
        activity.initPurchaseStatusUI();
        AppDriver.idle();
        assertFalse(AppController.enableShowAds(activity));
        // Once the purchase is stored, the banner's views are removed and its slot collapses to
        // zero height.
        assertEquals(0, layoutAd.getChildCount());
        assertEquals(0, layoutAd.getLayoutParams().height);
    }

    /**
     * Tile 1's label keeps 3:1 against the tile's wash as it lies over the home screen's ground.
     */
    private static void assertTile1LabelReadable(MainActivity activity) {
        // The ground is a plain ColorDrawable. The tile fill is translucent, so contrast must be
        // taken against fill and ground combined.
        int ground = ((ColorDrawable) activity.findViewById(R.id.layout_parent).getBackground()).getColor();
        // compositeColors lays the fill over the ground. For example, 0x33 red (0xE53935) over
        // white gives about (250, 215, 215).
        int tile = ColorUtils.compositeColors(fillOf(activity, R.id.view_1), ground);
        int label = ((TextView) activity.findViewById(R.id.tv_1)).getCurrentTextColor();
        // A contrast ratio of 3 is the least the test accepts.
        assertTrue("tile 1's label shows", ColorUtils.calculateContrast(label, tile) >= 3);
    }

    private static int fillOf(MainActivity activity, int id) {
        // The background must be a GradientDrawable; the fill is read as its ColorStateList's
        // default colour.
        return ((GradientDrawable) activity.findViewById(id).getBackground()).getColor().getDefaultColor();
    }
}
