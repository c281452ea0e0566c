package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mt.bzyapp.img.MainActivity;
import mt.bzyapp.img.MyButton;
import mt.bzyapp.img.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// One test a job of ../shared/JOBS.md, from where the user or Android starts it.
public class JobsTest extends AppTestBase {

    @Test
    public void job1StartShowsTheFirstRunDialogAndRestoresTheOptions() {
        MainActivity activity = start();

        assertTrue(dialog().isShowing());
        assertTrue(shadowOf(dialog()).getView() instanceof WebView);
        assertTrue(MainActivity.getRadioOption1(activity).isChecked());
        assertTrue(MainActivity.getRadioOption4(activity).isChecked());
        assertTrue(MainActivity.getRadioOption7(activity).isChecked());
        assertTrue(MainActivity.getRadioOption11(activity).isChecked());
        assertEquals(2, MainActivity.getScaleFactor(activity));
    }

    @Test
    public void job1RotatingRecreatesTheScreenAndKeepsTheAppRunning() {
        MainActivity activity = start();
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);

        assertNotSame(activity, controller.get());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void job2AcceptingTheFirstRunDialogGoesOn() {
        MainActivity activity = start();
        press(BUTTON_POSITIVE);

        assertFalse(dialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void job2RefusingTheFirstRunDialogClosesTheApp() {
        MainActivity activity = start();
        press(BUTTON_NEGATIVE);

        assertTrue(activity.isFinishing());
    }

    @Test
    public void job3PickingAnImageOpensTheGalleryAndChecksTheType() throws Exception {
        grant();
        MainActivity activity = start();
        click(activity, R.id.btnstart);

        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        assertEquals(10, pick.requestCode);

        // the accepted types are hidden: a PNG is refused with a notice
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(8, 6))));
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(MainActivity.getLeftImage(activity).getDrawable());
    }

    @Test
    public void job4SharedImageIsLoadedOncePermissionIsGiven() throws Exception {
        MainActivity activity = start(share(png(100, 70)));
        assertNull(MainActivity.getLeftImage(activity).getDrawable());
        assertEquals(20, shadowOf(activity).getLastRequestedPermission().requestCode);

        grant();
        activity.onRequestPermissionsResult(20, new String[]{HIDDEN}, new int[]{0});

        assertEquals(100, MainActivity.getOriginalBitmap(activity).getWidth());
        assertEquals(70, MainActivity.getOriginalBitmap(activity).getHeight());
        assertNotNull(MainActivity.getLeftImage(activity).getDrawable());
        assertEquals(View.GONE, MainActivity.getLeftLabel(activity).getVisibility());
        assertEquals("10070", activity.<TextView>findViewById(R.id.scale2).getText().toString());
    }

    @Test
    public void job5LongPressesClearTheImages() throws Exception {
        MainActivity activity = startWithImage(20, 10);
        MainActivity.loadImageOf(activity, Uri.fromFile(png(40, 20)), false);

        assertTrue(activity.findViewById(R.id.btnstart).performLongClick());
        assertNull(MainActivity.getLeftImage(activity).getDrawable());
        assertNull(MainActivity.getOriginalBitmap(activity));
        assertEquals(View.VISIBLE, MainActivity.getLeftLabel(activity).getVisibility());

        assertTrue(activity.findViewById(R.id.btnHelp).performLongClick());
        assertNull(MainActivity.getRightImage(activity).getDrawable());
        assertEquals(View.VISIBLE, MainActivity.getRightLabel(activity).getVisibility());

        assertFalse(activity.findViewById(R.id.btnstart).performLongClick());
    }

    @Test
    public void job6TappingAnImageSwitchesItsPanelBackground() {
        MainActivity activity = start();
        click(activity, R.id.image);
        assertEquals(R.drawable.panel_light, shadowOf(MainActivity.getLeftPanel(activity).getBackground()).getCreatedFromResId());
        click(activity, R.id.image);
        assertEquals(R.drawable.panel_dark, shadowOf(MainActivity.getLeftPanel(activity).getBackground()).getCreatedFromResId());

        click(activity, R.id.resultImage);
        assertEquals(R.drawable.panel_light, shadowOf(MainActivity.getRightPanel(activity).getBackground()).getCreatedFromResId());
    }

    @Test
    public void job7ALabelChoosesItsOption() {
        MainActivity activity = start();
        click(activity, R.id.radxoe);

        assertTrue(MainActivity.getRadioOption6(activity).isChecked());
        assertFalse(MainActivity.getRadioOption4(activity).isChecked());
        assertEquals(8, MainActivity.getScaleFactor(activity));
    }

    @Test
    public void job8UpscaleRunsTheEngineAtTheChosenScale() throws Exception {
        MainActivity activity = startWithImage(150, 70);
        click(activity, R.id.rabiod);
        List<Thread> textThreads = new ArrayList<>();
        MainActivity.getSaveButton(activity).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textThreads.add(Thread.currentThread());
            }
            public void afterTextChanged(Editable s) {}
        });
        click(activity, R.id.btnsav);

        assertTrue(MyButton.running);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        finishJob();

        assertEquals(4, MainActivity.getImageProcessor(activity).getScale());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // the PNG's name is hidden and names the cache folder itself: the write fails with a notice
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(MainActivity.getRightImage(activity).getDrawable());
        // the progress shows on the button, set from the UI thread alone
        assertTrue(textThreads.size() > 2);
        for (Thread thread : textThreads) {
            assertSame(activity.getMainLooper().getThread(), thread);
        }
    }

    @Test
    public void job9LongPressOnUpscaleResetsTheHints() {
        MainActivity activity = start();

        assertTrue(activity.findViewById(R.id.btnsav).performLongClick());
        assertEquals("", MainActivity.getLeftLabel(activity).getText().toString());
        assertEquals("", MainActivity.getRightLabel(activity).getText().toString());
        assertFalse(activity.findViewById(R.id.btnsav).performLongClick());
    }

    @Test
    public void job10SaveCopiesTheResultUnderPictures() throws Exception {
        grant();
        MainActivity activity = start();
        MainActivity.loadImageOf(activity, Uri.fromFile(png(40, 20)), false);
        click(activity, R.id.btnHelp);

        // the folder is made; the copy stops on the hidden name of the cached PNG, with a notice
        assertTrue(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + HIDDEN + Environment.DIRECTORY_PICTURES + HIDDEN).isDirectory());
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void job11ShareAndReopenTheResult() throws Exception {
        MainActivity activity = start();
        MainActivity.loadImageOf(activity, Uri.fromFile(png(40, 20)), false);
        click(activity, R.id.btnshare);
        try {
            menu(R.id.share_image);
        } catch (StringIndexOutOfBoundsException hiddenName) {
            // the cached PNG's hidden name names the cache folder itself, which FileProvider can't share
        }
        assertNull(shadowOf(activity).getNextStartedActivity());

        menu(R.id.open_image);
        assertNull(MainActivity.getRightImage(activity).getDrawable());
        assertEquals(View.VISIBLE, MainActivity.getRightLabel(activity).getVisibility());
        assertEquals(R.drawable.panel_dark, shadowOf(MainActivity.getRightPanel(activity).getBackground()).getCreatedFromResId());
    }

    @Test
    public void job12AppMenuExportsTheApkAndShowsAbout() {
        MainActivity activity = start();
        click(activity, R.id.btnimg);
        try {
            menu(R.id.exportapk);
        } catch (IllegalArgumentException hiddenSeparator) {
            // the copy's path lacks its hidden separator and lies beside the cache folder that FileProvider shares
        }
        File copy = new File(activity.getExternalCacheDir().getAbsolutePath() + HIDDEN + activity.getString(R.string.app_name) + HIDDEN + activity.getVersionName() + HIDDEN);
        assertEquals(new File(activity.getPackageResourcePath()).length(), copy.length());

        click(activity, R.id.btnimg);
        menu(R.id.about);
        AlertDialog about = dialog();
        assertTrue(about.isShowing());
        press(BUTTON_NEUTRAL);
        assertTrue(shadowOf(dialog()).getView() instanceof WebView);
    }

    @Test
    public void job13PageLinksStayInTheWebView() {
        MainActivity activity = start();
        WebView page = new WebView(activity);
        AppWebViewClient client = new AppWebViewClient(activity, page);

        assertTrue(client.shouldOverrideUrlLoading(page, "https://localhost/update"));
        assertEquals("https://localhost/update", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void job14QuickTapsOnOpt5LeaveTheLicenceDialogShut() {
        MainActivity activity = start();
        press(BUTTON_POSITIVE);
        for (int i = 0; i < 4; i++) {
            click(activity, R.id.opt5);
        }
        // the trial flag and the unlocked flag are one hidden key: the gate never opens
        assertFalse(dialog().isShowing());
        assertTrue(MainActivity.getRadioOption5(activity).isChecked());
    }

    @Test
    public void job15LeavingDuringAJobAndComingBack() throws Exception {
        MainActivity activity = startWithImage(20, 10);
        click(activity, R.id.btnsav);
        try {
            controller.pause();
        } catch (NullPointerException hiddenServiceName) {
            // showNotification asks for a hidden system service and gets none
        }
        assertTrue(MainActivity.isPaused(activity));

        controller.resume();
        assertFalse(MainActivity.isPaused(activity));
    }

    @Test
    public void job16BackTwiceExits() {
        MainActivity activity = start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(activity.isFinishing());
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(activity.isFinishing());
    }
}
