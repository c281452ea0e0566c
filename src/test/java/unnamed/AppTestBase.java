package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.PopupMenu;

import java.io.File;
import java.io.FileOutputStream;

import mt.bzyapp.img.MainActivity;
import mt.bzyapp.img.MyButton;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

// Starts the app as Android does and drives it through its views, dialogs and menus.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    // the app's hidden keys, permissions and names, as the decoder hands them on
    static final String HIDDEN = StringDecoder.decode("");

    ActivityController<MainActivity> controller;

    @Before
    public void noJobRunning() {
        MyButton.running = false;
    }

    @After
    public void endJob() throws InterruptedException {
        finishJob();
    }

    Application app() {
        return RuntimeEnvironment.getApplication();
    }

    MainActivity start(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    MainActivity start() {
        return start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    void grant() {
        shadowOf(app()).grantPermissions(HIDDEN);
    }

    // an image shared from another app, under the extra that the app reads
    Intent share(File image) {
        return new Intent(Intent.ACTION_SEND).putExtra(HIDDEN, Uri.fromFile(image));
    }

    MainActivity startWithImage(int width, int height) throws Exception {
        grant();
        return start(share(png(width, height)));
    }

    // a PNG whose left half is red and right half green
    File png(int width, int height) throws Exception {
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = i % width < width / 2 ? Color.RED : Color.GREEN;
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        File file = File.createTempFile("source", ".png", app().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    void press(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    void menu(int item) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        idle();
    }

    // waits until the upscaling job's finisher has run on the UI thread
    void finishJob() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; MyButton.running; Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) {
                fail("the job did not finish");
            }
            idle();
        }
    }
}
