/*
 * Runs the app's single screen: an image picked or shared into the app fills the left panel,
 * processing driven by listener classes fills the right panel, and the activity holds the state
 * those listeners read and write through static accessors. Startup builds a LicenseChecker, binds
 * views and listeners, compares the signing-certificate hash with a decoded constant, then
 * restores four radio groups from SharedPreferences. Images arrive from a picker result or an
 * ACTION_SEND intent, and a shared image waits in pendingUri while runtime permissions are
 * requested. Lifecycle hooks post a notification when the screen is left while MyButton.running is
 * set, cancel it on return, and end the process when the activity is destroyed outside a
 * configuration change. A hidden WebView exposes webapp() to page scripts, which hands each reply
 * to UpdateChecker on the UI thread.
 */
package mt.bzyapp.img;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.icu.text.DecimalFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;

import unnamed.StringDecoder;
import unnamed.DecodeClickListener;
import unnamed.ImageLongClickListener;
import unnamed.ToggleBackgroundClickListener;
import unnamed.PopupMenuClickListener;
import unnamed.ImageShareMenuListener;
import unnamed.ImageSaveClickListener;
import unnamed.ImageCopyLongClickListener;
import unnamed.ToggleFlagClickListener;
import unnamed.StartProcessClickListener;
import unnamed.ClearFieldsLongClickListener;
import unnamed.DoubleTapListener;
import unnamed.AppWebViewClient;
import unnamed.UpdateChecker;
import unnamed.InfoClickableSpan;
import unnamed.LinkTouchListener;
import unnamed.DismissClickListener;
import unnamed.CopyClickListener;
import unnamed.SaveImageClickListener;
import unnamed.UnlockClickListener;
import unnamed.DisableOnClickListener;
import unnamed.FinishOnClickListener;
import unnamed.OptionSwitchOneListener;
import unnamed.OptionSwitchTwoListener;
import unnamed.OptionSwitchThreeListener;
import unnamed.LevelSwitchTwoListener;
import unnamed.LevelSwitchFourListener;
import unnamed.LevelSwitchEightListener;
import unnamed.ChannelSwitchZeroListener;
import unnamed.ChannelSwitchOneListener;
import unnamed.ChannelSwitchTwoListener;
import unnamed.ChannelSwitchThreeListener;
import unnamed.ProcessorSwitchListener;
import unnamed.SingleThreadSwitchListener;
import unnamed.LicenseChecker;

/**
 * Every field is private, so the listener classes reach state and behaviour through the static
 * get, set, is and run methods at the end, each taking the activity as its first argument.
 */
public class MainActivity extends Activity {
    private Button helpButton, decodeButton, shareButton, saveButton, selectButton;
    private RadioButton radioOption1, radioOption2, radioOption3, radioOption4, radioOption5, radioOption6, radioOption7, radioOption8, radioOption9, radioOption10, radioOption11, radioOption12;
    private TextView leftFileSizeText, leftDimensionText, rightLabel, leftLabel, rightFileSizeText, rightDimensionText;
    private ImageView leftImage, rightImage;
    private ViewGroup leftPanel, rightPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 在activity starts执行的方法, 初始创建
        super.onCreate(savedInstanceState);

        // The static seed and mode are set before the LicenseChecker is built. appKey already
        // holds its decoded value here because field initializers run when the object is
        // constructed, before onCreate.
        LicenseChecker.seed = StringDecoder.decode("");
        LicenseChecker.mode = 18;
        checker = new LicenseChecker(appKey);

        // 设置layout页面
        setContentView(R.layout.main);

        // 初始化Views
        initViews();

        // 设置事件监听
        decodeButton.setOnClickListener(new DecodeClickListener(this));
        // Listeners are attached only after initViews, because each view field stays null until
        // its findViewById call there.
        decodeButton.setOnLongClickListener(new ImageLongClickListener(this));
        leftImage.setOnClickListener(new ToggleBackgroundClickListener(this));
        selectButton.setOnClickListener(new PopupMenuClickListener(this));
        shareButton.setOnClickListener(new ImageShareMenuListener(this));
        helpButton.setOnClickListener(new ImageSaveClickListener(this));
        helpButton.setOnLongClickListener(new ImageCopyLongClickListener(this));
        rightImage.setOnClickListener(new ToggleFlagClickListener(this));
        saveButton.setOnClickListener(new StartProcessClickListener(this));
        saveButton.setOnLongClickListener(new ClearFieldsLongClickListener(this));
        // radioOption5 gets this click listener on top of the checked-change listener that
        // bindRadioListeners attached, so one tap can reach both.
        radioOption5.setOnClickListener(new DoubleTapListener(this));

    }

    // 通知渠道ID, 同时作为解码器的密钥
    private String appKey = StringDecoder.decode("");
    /**
     * Decoded once at construction and never changed afterwards; other classes read it through
     * getResultFileName.
     */
    private String resultFileName = StringDecoder.decode("");

    /**
     * Must be set before hashOf is called; hashOf runs inside initViews for the signature check
     * and again when the about dialog opens.
     */
    private LicenseChecker checker;

    // 请求选择图片ResultCode
    private int requestCode = 10;

    // 是否处于后台
    private boolean paused;

    /**
     * Written and read only through setModel and getModel.
     */
    private String model;

    // 上次按返回键的时间
    private long lastBackPressed;

    // shared preference 存储数据
    private SharedPreferences prefs;

    /**
     * showError clears the matching light flag; apart from that, the flags change only through the
     * static setters.
     */
    private boolean leftPanelLight, rightPanelLight, fallbackPageShown;
    private boolean processing;
    private boolean linkPressed;

    // bzyimage对象引用
    private bzyimage imageProcessor;
    private Bitmap originalBitmap;
    /**
     * Holds a shared image Uri from handleIntent while the permission prompt is open; it is set
     * back to null as soon as that image is loaded.
     */
    private Uri pendingUri;

    /**
     * None of these four values is computed in this class; they are set and read through the
     * static accessors.
     */
    private int scaleFactor, noiseLevel, rightWidth, rightHeight;
    /**
     * Must stay final with a constant initializer, because onRequestPermissionsResult uses it as a
     * switch case label.
     */
    private final int permissionRequestCode = 20;
    /**
     * tapCount and lastTapTime are touched only by their static accessors, which keeps the tap
     * timing logic inside the listener classes.
     */
    private int tapCount = 0;
    private long lastTapTime = 0;

    /**
     * Puts one panel back into its empty state: the image is removed, the message is shown in the
     * hint label, the background returns to the card drawable and the size and dimension texts are
     * blanked. The left branch also drops originalBitmap, so later code that reads it finds null.
     */
    private void showError(String errorMessage, boolean left) {
        // 错误抛出
		// ARG -> errorMessage 错误信息
		// ARG -> left 是否为左边 ImageView
		
        if (left) {
            // 左图
            originalBitmap = null;

            leftImage.setImageDrawable(null);
            leftLabel.setText(errorMessage);
            leftLabel.setVisibility(View.VISIBLE);

            leftPanel.setBackgroundResource(R.drawable.my_card_bg);

            leftDimensionText.setText("");
            leftFileSizeText.setText("");

            leftPanelLight = false;

        } else {
            // 右图
            rightImage.setImageDrawable(null);
            rightLabel.setText(errorMessage);
            rightLabel.setVisibility(View.VISIBLE);

            rightPanel.setBackgroundResource(R.drawable.my_card_bg);

            rightDimensionText.setText("");
            rightFileSizeText.setText("");

            rightPanelLight = false;

        }

    }

    /**
     * Returns ARGB ints in row-major order with a stride equal to the width. A 4x3 bitmap gives 12
     * ints, and pixel (x=1, y=2) sits at index 2*4+1 = 9.
     */
    public int[] getBitmapPixels(Bitmap bm) {
        //  获取位图像素信息

        int[] pixels = new int[bm.getWidth() * bm.getHeight()];
        bm.getPixels(pixels, 0, bm.getWidth(), 0, 0, bm.getWidth(), bm.getHeight());
        return pixels;
    }

    /**
     * Returns true only if the source exists, is a regular file, is readable and was copied
     * without an exception. Any I/O error is logged and gives false. The finally block closes both
     * streams on every path, including the early return.
     */
    public boolean copyFile(String oldPath, String newPath) {
        // 复制 原路径 至 新路径
		// ARG -> oldPath 原路径
		// ARG -> newPath 新路径

        FileInputStream inStream = null;
        FileOutputStream fs = null;
        try {
            File f = new File(oldPath);
            if (f.exists() && f.isFile() && f.canRead()) {

                inStream = new FileInputStream(oldPath);
                fs = new FileOutputStream(newPath);

                byte[] buffer = new byte[1024];
                int byteread = 0;

                // Copies in 1 KB chunks and writes only the byteread bytes of each chunk, so a
                // final partial read such as 300 bytes adds exactly 300.
                while ((byteread = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, byteread);

                }

                inStream.close();

                fs.flush();
                fs.close();

                return true;

            } else {
                return false;

            }

        } catch (Exception e) {
            e.printStackTrace();

            return false;

        } finally {
            try {
                if (inStream != null) inStream.close();
                if (fs != null) fs.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Decodes the Uri, shows a copy scaled down for display, fills the dimension and file-size
     * texts and plays the card animation on the chosen side. Any exception, including a null
     * bitmap from decodeStream for data it cannot decode, ends in showError on that side.
     */
    private void loadImage(Uri imageUri, boolean left) {
        // 载入图片并显示尺寸和大小

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.my_card_anim);

        try {
            InputStream inStream = getContentResolver().openInputStream(imageUri);

            Bitmap bm = BitmapFactory.decodeStream(inStream);
            int w = bm.getWidth(), h = bm.getHeight();
            // Scales only when width plus height is over 8192. A 6000x4000 image sums to 10000, so
            // scale = 8192/10000 = 0.8192 and the displayed copy is about 4915x3277. A 3000x2000
            // image keeps scale 1.0.
            float scale = w + h > 8192 ? Math.min(8192f / (w + h), 1.0f) : 1.0f;

            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // Passing true enables bilinear filtering for the scaled copy; at scale 1.0 the result
            // has the full size.
            Bitmap scaled = Bitmap.createBitmap(bm, 0, 0, w, h, matrix, true);

            if (left) {
                // 保存未缩放的原图
                originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);

                leftImage.setImageDrawable(null);
                leftImage.setImageBitmap(scaled);

                leftLabel.setVisibility(View.GONE);

                leftImage.startAnimation(animation);
                leftFileSizeText.startAnimation(animation);
                leftDimensionText.startAnimation(animation);

                leftLabel.setText(StringDecoder.decode(""));

            } else {
                rightImage.setImageDrawable(null);
                rightImage.setImageBitmap(scaled);

                rightLabel.setVisibility(View.GONE);

                rightImage.startAnimation(animation);
                rightFileSizeText.startAnimation(animation);
                rightDimensionText.startAnimation(animation);

                rightLabel.setText(StringDecoder.decode(""));

            }

            if (left) {
                // The dimension text uses the decoded w and h, so a 6000x4000 source reads as 6000
                // and 4000 even though the shown bitmap is smaller.
                leftDimensionText.setText(w + StringDecoder.decode("") + h);

            } else {
                rightDimensionText.setText(w + StringDecoder.decode("") + h);

            }

            inStream.close();

            // The size comes from a column of the content provider's row. When the query gives no
            // cursor, the branch below uses the length of the file at the Uri's path.
            Cursor cursor = getContentResolver().query(imageUri, null, null, null, null);
            if (cursor != null) {
                int index = cursor.getColumnIndex(StringDecoder.decode(""));
                cursor.moveToFirst();

                long size = cursor.getLong(index);

                if (left) {
                    leftFileSizeText.setText(formatFileSize(size));
                } else {
                    rightFileSizeText.setText(formatFileSize(size));
                }

                cursor.close();

            } else {
                long size = new File(imageUri.getPath()).length();

                if (left) {
                    leftFileSizeText.setText(formatFileSize(size));
                } else {
                    rightFileSizeText.setText(formatFileSize(size));
                }

            }

        } catch (Exception e) {
            e.printStackTrace();

            // Both sides share this catch, so a failure while reading the size also clears an
            // image that was already shown.
            showError(StringDecoder.decode(""), left);

        }

    }

    /**
     * Picks a unit by the base-1024 magnitude of size and formats the scaled value with a decoded
     * DecimalFormat pattern and one of four decoded unit suffixes.
     */
    public String formatFileSize(long size) {
        //  格式化文件单位

        DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(""));

        String[] sizeUnits = new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
        // For 1536, log10(1536)/log10(1024) is about 1.06, so unitIndex = 1 and the value is
        // 1536/1024 = 1.5. For 0, log10 gives negative infinity, the int cast gives
        // Integer.MIN_VALUE and Math.max clamps it to 0.
        int unitIndex = Math.max(0, (int) (Math.log10(size) / Math.log10(1024)));

        return decimalFormat.format(size / Math.pow(1024, unitIndex)) + sizeUnits[unitIndex];

    }

    /**
     * Builds an intent from a decoded action, a decoded data Uri and two extras keyed by decoded
     * names, one for title and one for text.
     */
    private void sendTextIntent(String title, String text) {
        //  发送带两个附加数据的 Intent

        Intent sendIntent = new Intent(StringDecoder.decode(""));
        sendIntent.setData(Uri.parse(StringDecoder.decode("")));
        sendIntent.putExtra(StringDecoder.decode(""), title);
        sendIntent.putExtra(StringDecoder.decode(""), text);

        // Checking resolveActivity first avoids the ActivityNotFoundException that startActivity
        // throws when no app handles the intent; in that case the user gets a toast.
        if (sendIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(sendIntent);

        } else {
            Toast.makeText(getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Sends the Uri in a broadcast whose action is decoded at call time.
     */
    private void broadcastUri(Uri uri) {
        //  公布 Uri

        Intent intentBroadcast = new Intent(StringDecoder.decode(""), uri);
        sendBroadcast(intentBroadcast);

    }

    private void openDefaultPage() {
        //  打开默认网页

        loadWebPage(StringDecoder.decode(""));

    }

    /**
     * The WebView is never added to a layout. It only loads the page with JavaScript on and
     * caching off, so each call fetches the page fresh.
     */
    private void loadWebPage(String url) {
        // 在不可见的 WebView 中加载网页

        WebView wv = new WebView(this);

        WebSettings mWebSettings = wv.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Exposes this activity to page scripts under a decoded name; only methods marked
        // @JavascriptInterface, here just webapp, can be called from the page.
        wv.addJavascriptInterface(this, StringDecoder.decode(""));
        wv.loadUrl(url);

        wv.setWebViewClient(new AppWebViewClient(this, wv));

    }

    /**
     * The WebView calls JavaScript-interface methods on a background thread, so the reply goes
     * through runOnUiThread before UpdateChecker can touch views.
     */
    @JavascriptInterface
    public void webapp(String str) {
		// ARG -> str 由javascript传回之数据

        runOnUiThread(new UpdateChecker(this, str));
    }

    // 简单的数据类型转化
    public int parseIntOrDefault(String str) {
        //  转换字符串

        int num = 1;
        // Falls back to 1 when parsing fails: "42" gives 42, while "abc", "" or null make parseInt
        // throw and give 1.
        try {

            num = Integer.parseInt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return num;
    }

    // 获取程序版本码
    public int getVersionCode() {
        //  获取 APP 版本号

        int versionCode = 1;
        // Returns 1 when the package lookup throws.
        PackageInfo pInfo;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = pInfo.versionCode;

        } catch (Exception e) {
            e.printStackTrace();

        }

        return versionCode;
    }

    // 获取程序版本信息
    public String getVersionName() {
        //  获取 APP 版本名

        String versionName = StringDecoder.decode("");
        // Returns the decoded default when the package lookup throws.
        PackageInfo pInfo;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;

        } catch (Exception e) {
            e.printStackTrace();

        }

        return versionName;
    }

    // 获取设备指纹
    public String getDeviceFingerprint() {

        // Builds a 10-digit string, one digit per Build field, each being that field's length mod
        // 10; a 13-character value adds '3'. The about dialog shows the result in copyText.
        String fp = "";

        fp += Build.BOARD.length() % 10;
        fp += Build.BRAND.length() % 10;
        fp += Build.PRODUCT.length() % 10;
        fp += Build.CPU_ABI.length() % 10;

        fp += Build.MANUFACTURER.length() % 10;
        fp += Build.MODEL.length() % 10;
        fp += Build.TYPE.length() % 10;
        fp += Build.DEVICE.length() % 10;

        fp += Build.HOST.length() % 10;
        fp += Build.USER.length() % 10;

        return fp;

    }

    /**
     * Returns 12 lowercase ASCII letters.
     */
    public String randomString() {
        // 返回十二长度之随机字符串

        String compoString = "";
        for (int i = 0; i < 12; i += 1) {
            // Math.random() * 26 lies in [0, 26), so adding 97 and casting gives 'a' through 'z';
            // 25.9 + 97 = 122.9 casts to 'z'.
            compoString += (char) (Math.random() * 26 + 97);

        }

        return compoString;

    }

    /**
     * Runs the text through the LicenseChecker built from appKey. Any exception is logged and
     * yields null, so callers must cope with null.
     */
    public String hashOf(String str) {
        // 用解码器处理字符串, 失败时返回null

        String result = null;
        try {
            result = checker.decode(str);

        } catch (Exception e) {
            e.printStackTrace();

        }

        return result;
    }

    /**
     * Inflates the about dialog, fills its texts from decoded strings, loads the logo image, shows
     * the device fingerprint and wires the close, copy, save, unlock and link handlers.
     */
    private void showAboutDialog() {

        String link_text = StringDecoder.decode(""), app_version = StringDecoder.decode("");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setView(R.layout.about_dialog);
        final AlertDialog aboutDialog = builder.create();
        // The dialog is shown before the findViewById calls, because the views from setView only
        // exist once the dialog has been created.
        aboutDialog.show();

        final ImageView logoImage = aboutDialog.findViewById(R.id.logo);
        final EditText licenseEdit = aboutDialog.findViewById(R.id.flag);
        final Button unlockButton = aboutDialog.findViewById(R.id.verify);
        final Button closeButton = aboutDialog.findViewById(R.id.end);
        final TextView versionText = aboutDialog.findViewById(R.id.title);
        final TextView linkText = aboutDialog.findViewById(R.id.show);
        final TextView copyText = aboutDialog.findViewById(R.id.copy);
        final TextView description1Text = aboutDialog.findViewById(R.id.title1);
        final TextView description2Text = aboutDialog.findViewById(R.id.title2);
        final TextView description3Text = aboutDialog.findViewById(R.id.title3);
        final TextView description4Text = aboutDialog.findViewById(R.id.title4);
        final TextView description5Text = aboutDialog.findViewById(R.id.title5);
        final TextView description6Text = aboutDialog.findViewById(R.id.title6);


        closeButton.setText(StringDecoder.decode(""));
        unlockButton.setText(StringDecoder.decode(""));
        licenseEdit.setHint(StringDecoder.decode(""));
        description1Text.setText(StringDecoder.decode(""));
        description2Text.setText(StringDecoder.decode(""));
        description3Text.setText(StringDecoder.decode(""));
        description4Text.setText(StringDecoder.decode(""));
        description5Text.setText(StringDecoder.decode(""));
        description6Text.setText(StringDecoder.decode(""));



        // The raw qr resource is joined line by line, passed through hashOf, Base64-decoded and
        // turned into the logo bitmap. Any failure along the way lands in the catch and shows the
        // error toast.
        InputStream inStream = getResources().openRawResource(R.raw.qr);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inStream));
        StringBuilder stringBuilder = new StringBuilder();
        String line;

        boolean firstLine = true;
        try {
            // A newline goes before every line except the first, so "a", "b" becomes "a\nb" with
            // no trailing newline and without the line endings readLine strips.
            while ((line = reader.readLine()) != null) {
                if (!firstLine) {
                    stringBuilder.append("\n");

                } else {
                    firstLine = false;

                }

                stringBuilder.append(line);

            }

            inStream.close();

            byte[] decode = Base64.decode(hashOf(stringBuilder.toString()), Base64.DEFAULT);

            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            logoImage.setImageBitmap(bitmap);

        } catch (Exception e) {
            e.printStackTrace();
            showErrorToast();

        }

        copyText.setText(getDeviceFingerprint());


        String linkString = StringDecoder.decode("") + link_text + StringDecoder.decode("");
        String versionText_text = StringDecoder.decode("") + app_version + StringDecoder.decode("");

        final SpannableString text = new SpannableString(versionText_text);
        ForegroundColorSpan ss = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("")));
        // Only the app_version part of the version text gets the colour span; its range is the
        // first match of app_version, found with indexOf.
        int startIndex1 = versionText_text.indexOf(app_version), endIndex1 = app_version.length() + startIndex1;
        text.setSpan(ss, startIndex1, endIndex1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        versionText.setText(text);

        final SpannableString sp = new SpannableString(linkString);
        InfoClickableSpan clickToLink = new InfoClickableSpan(this);
        // The clickable span covers only link_text inside linkString. LinkMovementMethod is what
        // makes a tap on that range reach InfoClickableSpan.
        int startIndex = linkString.indexOf(link_text);
        int endIndex = startIndex + link_text.length();
        sp.setSpan(clickToLink, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        linkText.setText(sp);
        linkText.setMovementMethod(LinkMovementMethod.getInstance());

        // The touch listener gets the span bounds and the spannable so it can work out whether a
        // touch falls on the link range.
        linkText.setOnTouchListener(new LinkTouchListener(this, linkText, startIndex, endIndex, sp));
        closeButton.setOnClickListener(new DismissClickListener(this, aboutDialog));
        copyText.setOnClickListener(new CopyClickListener(this));
        logoImage.setOnClickListener(new SaveImageClickListener(this, logoImage));
        unlockButton.setOnClickListener(new UnlockClickListener(this, licenseEdit, aboutDialog));
    }

    /**
     * Order matters here: checker is rebuilt before hashOf runs in the signature check, prefs is
     * loaded before any restoreRadioGroup call, and listeners are bound before the restore.
     */
    private void initViews() {

        LicenseChecker.seed = StringDecoder.decode("");
        LicenseChecker.mode = 18;
        checker = new LicenseChecker(appKey);
        // Created once per activity; listeners reach it through getImageProcessor.
        imageProcessor = new bzyimage();

        // 读取设置
        prefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);

        // 左边图片ImageArea
        leftPanel = findViewById(R.id.imageContainer);
        leftLabel = findViewById(R.id.imagehint);
        leftImage = findViewById(R.id.image);

        // 图片选择 Button
        selectButton = findViewById(R.id.btnimg);

        // 原图信息详情 Label
        leftFileSizeText = findViewById(R.id.scale1);
        leftDimensionText = findViewById(R.id.scale2);

        // 图片处理起点 Button
        decodeButton = findViewById(R.id.btnstart);

        // RadioGroup 选项
        radioOption1 = findViewById(R.id.opt1);
        radioOption2 = findViewById(R.id.opt2);
        radioOption3 = findViewById(R.id.opt3);
        radioOption4 = findViewById(R.id.opt4);
        radioOption5 = findViewById(R.id.opt5);
        radioOption6 = findViewById(R.id.opt6);
        radioOption7 = findViewById(R.id.opt7);
        radioOption8 = findViewById(R.id.opt8);
        radioOption9 = findViewById(R.id.opt9);
        radioOption10 = findViewById(R.id.opt10);
        radioOption11 = findViewById(R.id.opt11);
        radioOption12 = findViewById(R.id.opt12);

        // 保存图片 Button
        saveButton = findViewById(R.id.btnsav);

        // 右边图片ImageArea
        rightPanel = findViewById(R.id.resultImageContainer);
        rightLabel = findViewById(R.id.resulthint);
        rightImage = findViewById(R.id.resultImage);

        // 分享 Button
        shareButton = findViewById(R.id.btnshare);

        // 处理后图片信息详情 Label
        rightFileSizeText = findViewById(R.id.scale3);
        rightDimensionText = findViewById(R.id.scale4);

        // 帮助 Button
        helpButton = findViewById(R.id.btnHelp);

        // Set ImageView Scaling
        leftImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        rightImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // 设置监听器RadioGroup
        bindRadioListeners();

        // Compares the upper-case hex digest of the first signing certificate with the
        // checker-decoded form of this constant.
        final String appDevSign = StringDecoder.decode("");

        if (getSignatureHash().equals(hashOf(appDevSign))) {
            // 判断签名是否属于app原版

            if (prefs.getBoolean(StringDecoder.decode(""), true)) {
				// 弹出网页对话框

                WebView view = new WebView(this);
                view.loadUrl(StringDecoder.decode(""));
                view.getSettings().setJavaScriptEnabled(true);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Not cancelable, so the dialog only closes through its positive button, handled
                // by DisableOnClickListener, or its negative one, handled by
                // FinishOnClickListener.
                builder.setCancelable(false);
                builder.setTitle(StringDecoder.decode(""));
                builder.setView(view);
                builder.setPositiveButton(StringDecoder.decode(""), new DisableOnClickListener(this));
                builder.setNegativeButton(StringDecoder.decode(""), new FinishOnClickListener(this));

                builder.create();
                builder.show();
            } else {
                openDefaultPage();
            }

        } else {
            // 签名不符时故意以空Intent启动
            startActivity(null);

        }


        // 开始加载 RadioGroup 设定
        restoreRadioGroup1();
        // Because bindRadioListeners ran first, each setChecked(true) that changes a button's
        // state fires its listener just like a user tap.
        restoreRadioGroup2();
        restoreRadioGroup3();
        restoreRadioGroup4();

    }

    /**
     * Each restore method reads one decoded key with a decoded default and checks at most one
     * button. A stored value that matches none of the options leaves that group as the layout set
     * it.
     */
    private void restoreRadioGroup1() {
        String savedOption = prefs.getString(StringDecoder.decode(""), StringDecoder.decode(""));

        if (savedOption.equals(StringDecoder.decode(""))) {

            radioOption1.setChecked(true);

        } else if (savedOption.equals(StringDecoder.decode(""))) {

            radioOption2.setChecked(true);

        } else if (savedOption.equals(StringDecoder.decode(""))) {

            radioOption3.setChecked(true);

        }

    }

    private void restoreRadioGroup2() {
        String savedOption = prefs.getString(StringDecoder.decode(""), StringDecoder.decode(""));

        if (savedOption.equals(StringDecoder.decode(""))) {

            radioOption4.setChecked(true);

        } else if (savedOption.equals(StringDecoder.decode(""))) {

            radioOption5.setChecked(true);

        } else if (savedOption.equals(StringDecoder.decode(""))) {

            radioOption6.setChecked(true);

        }

    }

    /**
     * This group has four options, radioOption7 to radioOption10; the other groups have three,
     * three and two.
     */
    private void restoreRadioGroup3() {
        String savedOption = prefs.getString(StringDecoder.decode(""), StringDecoder.decode(""));

        if (savedOption.equals(StringDecoder.decode(""))) {

            radioOption7.setChecked(true);

        } else if (savedOption.equals(StringDecoder.decode(""))) {

            radioOption8.setChecked(true);

        } else if (savedOption.equals(StringDecoder.decode(""))) {

            radioOption9.setChecked(true);

        } else if (savedOption.equals(StringDecoder.decode(""))) {

            radioOption10.setChecked(true);

        }

    }

    private void restoreRadioGroup4() {
        String savedOption = prefs.getString(StringDecoder.decode(""), StringDecoder.decode(""));

        if (savedOption.equals(StringDecoder.decode(""))) {

            radioOption11.setChecked(true);

        } else if (savedOption.equals(StringDecoder.decode(""))) {

            radioOption12.setChecked(true);

        }

    }

    /**
     * Every option gets its own listener class; the listeners take the activity so they can reach
     * shared state through the static accessors.
     */
    private void bindRadioListeners() {

        radioOption1.setOnCheckedChangeListener(new OptionSwitchOneListener(this));

        radioOption2.setOnCheckedChangeListener(new OptionSwitchTwoListener(this));

        radioOption3.setOnCheckedChangeListener(new OptionSwitchThreeListener(this));

        radioOption4.setOnCheckedChangeListener(new LevelSwitchTwoListener(this));

        radioOption5.setOnCheckedChangeListener(new LevelSwitchFourListener(this));

        radioOption6.setOnCheckedChangeListener(new LevelSwitchEightListener(this));

        radioOption7.setOnCheckedChangeListener(new ChannelSwitchZeroListener(this));

        radioOption8.setOnCheckedChangeListener(new ChannelSwitchOneListener(this));

        radioOption9.setOnCheckedChangeListener(new ChannelSwitchTwoListener(this));

        radioOption10.setOnCheckedChangeListener(new ChannelSwitchThreeListener(this));

        radioOption11.setOnCheckedChangeListener(new ProcessorSwitchListener(this));

        radioOption12.setOnCheckedChangeListener(new SingleThreadSwitchListener(this));

    }

    // XML Callback methods
    public void radioa(View view) {
        // Each of these handlers checks exactly one option. The names do not follow option order,
        // for example rsdiow checks option 1 and radioc checks option 4, so the mapping has to be
        // checked before the layout is edited.
        radioOption2.setChecked(true);
    }

    public void radiob(View view) {
        radioOption3.setChecked(true);
    }

    public void rtdiom(View view) {
        radioOption7.setChecked(true);
    }

    public void radiog(View view) {
        radioOption8.setChecked(true);
    }

    public void radikh(View view) {
        radioOption9.setChecked(true);
    }

    public void rabiod(View view) {
        radioOption5.setChecked(true);
    }

    public void rndioi(View view) {
        radioOption11.setChecked(true);
    }

    public void redioc(View view) {
        radioOption12.setChecked(true);
    }

    public void radxoe(View view) {
        radioOption6.setChecked(true);
    }

    public void radioi(View view) {
        radioOption10.setChecked(true);
    }

    public void rsdiow(View view) {
        radioOption1.setChecked(true);
    }

    public void radioc(View view) {
        radioOption4.setChecked(true);
    }

    /**
     * Handles the launching intent here, after onCreate, so that the views and listeners loadImage
     * needs already exist.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // 第一次onCreate后会被回调

        super.onPostCreate(savedInstanceState);

        handleIntent(getIntent());
    }

    /**
     * With the activity already running, a new share lands here instead of in a fresh onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // 当Activity再次被调用处理Intent

        super.onNewIntent(intent);

        handleIntent(intent);
    }

    /**
     * Only ACTION_SEND is handled. The image is loaded right away when the permissions are
     * present; otherwise it stays in pendingUri until onRequestPermissionsResult.
     */
    private void handleIntent(Intent intent) {
        // 处理Intent

        if(intent != null && Intent.ACTION_SEND.equals(intent.getAction())){
            Bundle intentBundle = intent.getExtras();
            if (intentBundle != null) {
                // The Uri is read from the extras under a decoded key and may be null if that key
                // is absent.
                pendingUri = (Uri) intentBundle.get(StringDecoder.decode(""));
            }

            if (intentBundle != null && checkPermissions()) {
                loadImage(pendingUri, true);
                pendingUri = null;

            }

        }

    }

    /**
     * Below API 23 permissions are granted at install, so the method returns true. From API 23 on,
     * if either decoded permission is missing it starts the request and returns false; the result
     * arrives in onRequestPermissionsResult.
     */
    public boolean checkPermissions() {
        // 检查所需权限, 缺少时发起请求

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = new String[]{StringDecoder.decode(""), StringDecoder.decode("")};

            if (hasMissingPermissions(permissions)) {
                ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);

                return false;

            }

        }

        return true;

    }

    @Override
    protected void onPause() {

        super.onPause();
        paused = true;

        // A notification is posted only while MyButton.running is set, so leaving the screen with
        // no work running posts nothing.
        if (MyButton.running) {
            showNotification(StringDecoder.decode(""), StringDecoder.decode(""));

        }

    }

    /**
     * Returning to the screen removes any notification posted on pause and clears paused.
     */
    @Override
    protected void onResume() {

        super.onResume();
        cancelNotification();

    }

    /**
     * Cancels id 0, the same id showNotification posts under, so one cancel removes it.
     */
    private void cancelNotification() {
        // 取消notification

        paused = false;

        NotificationManager notifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notifyMgr.cancel(0);

    }

    /**
     * Cancels the notification first; then, unless the destroy comes from a configuration change
     * such as rotation, System.exit(0) ends the whole process.
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();
        cancelNotification();

        if (!isChangingConfigurations())
            System.exit(0);

    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        // 相册获取数据反馈

		// ARG -> reqCode 请求码
		// ARG -> resultCode 是否已选数据
		// ARG -> data 反馈回来的数据
		
        super.onActivityResult(reqCode, resultCode, data);

        // requestCode is 10, so a picker started elsewhere must use getRequestCode for its result
        // to reach this method.
        if (resultCode == Activity.RESULT_OK && reqCode == requestCode) {
            Uri uriData = (data != null) ? data.getData() : null;

            if (uriData != null) {
                String extension = getExtension(uriData);

                // The extension comes from the MIME type, not the file name; an unknown type gives
                // null and takes the unsupported-format toast.
                if (extension != null && (extension.equalsIgnoreCase(StringDecoder.decode("")) || extension.equalsIgnoreCase(StringDecoder.decode("")))) {
                    // 载入图片
                    loadImage(uriData, true);

                } else {
                    // 图片格式不被支持
                    Toast.makeText(getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();

                }

            } else {
                Toast.makeText(getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();

            }

        }

    }

    /**
     * Maps the resolver's MIME type to an extension. A null or unknown type gives null.
     */
    private String getExtension(Uri uri) {
        // 获取uri数据扩展名

        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();

        return mime.getExtensionFromMimeType(cR.getType(uri));
    }

    /**
     * Posts notification 0 with a tap action that opens a class looked up by decoded name.
     */
    private void showNotification(String title, String message) {
        // 弹出notification

        NotificationManager notificationManager = (NotificationManager) getSystemService(StringDecoder.decode(""));
        Notification.Builder builder;

        // From Android O a notification needs a channel, so one is created with appKey as its id
        // and IMPORTANCE_HIGH; creating an existing channel again does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = appKey;
            CharSequence name = StringDecoder.decode("");

            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);

            notificationManager.createNotificationChannel(mChannel);

            builder = new Notification.Builder(this, appKey);

        } else {
            builder = new Notification.Builder(this);

        }

        Class<?> clazz;
        try {
            // A missing class ends the call with a NoClassDefFoundError rather than a notification
            // that has no tap action.
            clazz = Class.forName(StringDecoder.decode(""));

        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());

        }

        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, clazz), 0);
        builder.setContentIntent(contentIntent);

        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setColor(Color.RED);
        builder.setContentTitle(title);
        builder.setContentText(message);
        // ~0 sets every bit, so all of sound, vibration and lights are turned on.
        builder.setDefaults(~0);
        builder.setAutoCancel(true);
        notificationManager.notify(0, builder.build());

    }

    private void showErrorToast() {
        // 弹出错误信息
        Toast.makeText(getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();

    }

    /**
     * Back only exits when pressed twice within 2000 ms. A first press at t shows a toast and
     * records t. A second press at t+1500 clears MyButton.running and finishes. A press at t+2500
     * instead shows the toast again and restarts the window.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 创建双击返回键退出app程序

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastBackPressed > 2000) {
                Toast.makeText(getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                lastBackPressed = System.currentTimeMillis();

            } else {
                MyButton.running = false;
                finish();

            }

            return true;

        } else {

            // Keys other than back keep their default handling.
            return super.onKeyDown(keyCode, event);

        }

    }

    /**
     * Only the result for permissionRequestCode is handled, and only the first permission's grant
     * result is checked.
     */
    @Override
    public void onRequestPermissionsResult(int reqCode, String[] permissions, int[] grantResults) {
        // 弹出权限提示后结果

        super.onRequestPermissionsResult(reqCode, permissions, grantResults);

        switch (reqCode) {
            case permissionRequestCode:
                // An empty result array means the request was interrupted, so nothing is loaded
                // and nothing is shown.
                if (grantResults.length <= 0) {
                    break;
                }

                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {

                    // When no rationale should be shown, typically after the user chose not to be
                    // asked again, an activity is started from a decoded action and a Uri that
                    // ends in the package name.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {

                        Intent intent = new Intent();
                        intent.setAction(StringDecoder.decode(""));

                        intent.setData(Uri.parse(StringDecoder.decode("") + getPackageName()));
                        startActivity(intent);

                    }

                    Toast.makeText(getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                    break;

                }

                // On a grant, the shared image held back in handleIntent is loaded now and then
                // cleared so it is not loaded twice.
                if (pendingUri != null) {
                    loadImage(pendingUri, true);
                    pendingUri = null;
                }

                break;

            default:
                break;

        }

    }

    /**
     * Returns true at the first permission not granted, false if all are granted; an empty array
     * gives false.
     */
    public boolean hasMissingPermissions(String[] permissions) {
        // 判断权限，检查

		// ARG -> permissions 权限信息
        for (int i = 0; i < permissions.length; i++) {

            if (PermissionChecker.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {

                return true;

            }

        }

        return false;

    }

    /**
     * Returns the upper-case hex digest of the first signer, or the decoded default when the
     * lookup throws or finds no signers.
     */
    public String getSignatureHash() {
        // 获取当前应用签名哈希值
		
        String sigHash = StringDecoder.decode("");
        PackageManager pm = getPackageManager();
        String packageName = getPackageName();

        Signature[] sigs = null;
        try {
            // Above API 28 the signers come from signingInfo; older releases use the signatures
            // field read with GET_SIGNATURES.
            if (Build.VERSION.SDK_INT > 28) {

                PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                sigs = packageInfo.signingInfo.getApkContentsSigners();

            } else {

                int flags = PackageManager.GET_SIGNATURES;
                PackageInfo packageInfo = pm.getPackageInfo(packageName, flags);

                sigs = packageInfo.signatures;

            }

        } catch (Exception e) {
            e.printStackTrace();

        }

        if (sigs != null && sigs.length > 0) {
            byte[] cert = sigs[0].toByteArray();

            sigHash = digestHex(cert).toUpperCase();

        }

        return sigHash;

    }

    /**
     * Hashes the bytes with the algorithm named by a decoded string and returns lowercase hex. If
     * the algorithm is unavailable, the exception is logged and an empty string comes back.
     */
    public static String digestHex(byte[] byteArray) {
        //  生成字节组摘要的十六进制字符串

		// ARG -> byteArray 字节组
        StringBuffer hexString = new StringBuffer();

        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(""));

            digest.reset();
            digest.update(byteArray);

            for (byte b : digest.digest()) {

                // b & 0xff stops sign extension, so byte -1 gives "ff" rather than "ffffffff".
                // Bytes below 0x10 give one hex digit, such as 0x0a giving "a", and get a decoded
                // prefix first.
                if (Integer.toHexString(b & 0xff).length() == 1) {

                    hexString.append(StringDecoder.decode("")).append(Integer.toHexString(0xFF & b));

                } else {

                    hexString.append(Integer.toHexString(0xFF & b));

                }

            }

        } catch (Exception e) {
            e.printStackTrace();

        }

        return hexString.toString();

    }

    /**
     * Every resource lookup passes through here, so any fontScale other than 1 is reset to default
     * configuration values before the Resources are returned.
     */
    @Override
    public Resources getResources() {
        // 方法重载 系统资源, 忽略系统字体缩放
		
        Configuration newConfig;
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();

        if (config.fontScale != 1) {
            newConfig = new Configuration();
            newConfig.setToDefaults();

            res.updateConfiguration(newConfig, res.getDisplayMetrics());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                createConfigurationContext(newConfig);

            } else {
                res.updateConfiguration(newConfig, res.getDisplayMetrics());

            }

        }

        // This is the same Resources object, updated in place when the font scale was reset.
        return res;
    }

    // 供 unnamed 包中的监听器访问的静态方法
    public static RadioButton getRadioOption5(MainActivity activity) {
        return activity.radioOption5;
    }

    public static RadioButton getRadioOption6(MainActivity activity) {
        return activity.radioOption6;
    }

    public static RadioButton getRadioOption7(MainActivity activity) {
        return activity.radioOption7;
    }

    public static RadioButton getRadioOption8(MainActivity activity) {
        return activity.radioOption8;
    }

    public static RadioButton getRadioOption9(MainActivity activity) {
        return activity.radioOption9;
    }

    public static RadioButton getRadioOption10(MainActivity activity) {
        return activity.radioOption10;
    }

    public static RadioButton getRadioOption11(MainActivity activity) {
        return activity.radioOption11;
    }

    public static RadioButton getRadioOption12(MainActivity activity) {
        return activity.radioOption12;
    }

    /**
     * Lets listeners reach saveButton, which carries the process-start and clear-fields listeners
     * from onCreate.
     */
    public static Button getSaveButton(MainActivity activity) {
        return activity.saveButton;
    }

    public static ViewGroup getRightPanel(MainActivity activity) {
        return activity.rightPanel;
    }

    public static TextView getRightLabel(MainActivity activity) {
        return activity.rightLabel;
    }

    public static ImageView getRightImage(MainActivity activity) {
        return activity.rightImage;
    }

    public static TextView getRightFileSizeText(MainActivity activity) {
        return activity.rightFileSizeText;
    }

    public static TextView getRightDimensionText(MainActivity activity) {
        return activity.rightDimensionText;
    }

    /**
     * The run methods forward to private methods, so listeners trigger the about dialog, the
     * default page or the error toast without access to their internals.
     */
    public static void runOpenHomePage(MainActivity activity) {
        activity.openDefaultPage();
    }

    public static void runShowAboutDialog(MainActivity activity) {
        activity.showAboutDialog();
    }

    public static void runShowErrorToast(MainActivity activity) {
        activity.showErrorToast();
    }

    /**
     * Only this setter and setLastTapTime write the tap state; the class itself never reads it.
     */
    public static void setTapCount(MainActivity activity, int tapCount) {
        activity.tapCount = tapCount;
    }

    public static void setLastTapTime(MainActivity activity, long lastTapTime) {
        activity.lastTapTime = lastTapTime;
    }

    public static void broadcastUriOf(MainActivity activity, Uri uri) {
        activity.broadcastUri(uri);
    }

    /**
     * Passing left = true also replaces originalBitmap; false changes only the right panel.
     */
    public static void loadImageOf(MainActivity activity, Uri uri, boolean left) {
        activity.loadImage(uri, left);
    }

    public static void setModel(MainActivity activity, String model) {
        activity.model = model;
    }

    public static void sendEmailOf(MainActivity activity, String title, String text) {
        activity.sendTextIntent(title, text);
    }

    /**
     * With left = true, getOriginalBitmap returns null afterwards.
     */
    public static void showErrorOf(MainActivity activity, String errorMessage, boolean left) {
        activity.showError(errorMessage, left);
    }

    public static void setLeftPanelLight(MainActivity activity, boolean leftPanelLight) {
        activity.leftPanelLight = leftPanelLight;
    }

    /**
     * True between onPause and the next cancelNotification, which runs from onResume and
     * onDestroy.
     */
    public static boolean isPaused(MainActivity activity) {
        return activity.paused;
    }

    /**
     * This key is both the notification channel id and the LicenseChecker key.
     */
    public static String getAppKey(MainActivity activity) {
        return activity.appKey;
    }

    public static void setScaleFactor(MainActivity activity, int scaleFactor) {
        activity.scaleFactor = scaleFactor;
    }

    public static void loadWebPageOf(MainActivity activity, String url) {
        activity.loadWebPage(url);
    }

    public static void showNotificationOf(MainActivity activity, String title, String message) {
        activity.showNotification(title, message);
    }

    public static void setRightPanelLight(MainActivity activity, boolean rightPanelLight) {
        activity.rightPanelLight = rightPanelLight;
    }

    public static String getResultFileName(MainActivity activity) {
        return activity.resultFileName;
    }

    public static void setNoiseLevel(MainActivity activity, int noiseLevel) {
        activity.noiseLevel = noiseLevel;
    }

    public static void setFallbackPageShown(MainActivity activity, boolean fallbackPageShown) {
        activity.fallbackPageShown = fallbackPageShown;
    }

    /**
     * Returns the code onActivityResult matches, so pickers should be launched with this value.
     */
    public static int getRequestCode(MainActivity activity) {
        return activity.requestCode;
    }

    public static void setRightWidth(MainActivity activity, int rightWidth) {
        activity.rightWidth = rightWidth;
    }

    public static void setProcessing(MainActivity activity, boolean processing) {
        activity.processing = processing;
    }

    /**
     * Null until initViews has run.
     */
    public static SharedPreferences getPrefs(MainActivity activity) {
        return activity.prefs;
    }

    public static void setRightHeight(MainActivity activity, int rightHeight) {
        activity.rightHeight = rightHeight;
    }

    public static void setLinkPressed(MainActivity activity, boolean linkPressed) {
        activity.linkPressed = linkPressed;
    }

    public static boolean isLeftPanelLight(MainActivity activity) {
        return activity.leftPanelLight;
    }

    public static boolean isRightPanelLight(MainActivity activity) {
        return activity.rightPanelLight;
    }

    public static boolean isFallbackPageShown(MainActivity activity) {
        return activity.fallbackPageShown;
    }

    public static boolean isProcessing(MainActivity activity) {
        return activity.processing;
    }

    public static int getTapCount(MainActivity activity) {
        return activity.tapCount;
    }

    public static long getLastTapTime(MainActivity activity) {
        return activity.lastTapTime;
    }

    /**
     * Null before any left image loads and after a left-side error; otherwise an unscaled, mutable
     * ARGB_8888 copy of the last left image.
     */
    public static Bitmap getOriginalBitmap(MainActivity activity) {
        return activity.originalBitmap;
    }

    /**
     * Created in initViews, so it is null only before onCreate reaches that point.
     */
    public static bzyimage getImageProcessor(MainActivity activity) {
        return activity.imageProcessor;
    }

    public static boolean isLinkPressed(MainActivity activity) {
        return activity.linkPressed;
    }

    public static String getModel(MainActivity activity) {
        return activity.model;
    }

    public static int getScaleFactor(MainActivity activity) {
        return activity.scaleFactor;
    }

    public static int getNoiseLevel(MainActivity activity) {
        return activity.noiseLevel;
    }

    public static int getRightWidth(MainActivity activity) {
        return activity.rightWidth;
    }

    public static int getRightHeight(MainActivity activity) {
        return activity.rightHeight;
    }

    /**
     * The left panel accessors let listeners change the left background and hint, for example when
     * the light flag is toggled.
     */
    public static ViewGroup getLeftPanel(MainActivity activity) {
        return activity.leftPanel;
    }

    public static TextView getLeftLabel(MainActivity activity) {
        return activity.leftLabel;
    }

    public static ImageView getLeftImage(MainActivity activity) {
        return activity.leftImage;
    }

    public static RadioButton getRadioOption1(MainActivity activity) {
        return activity.radioOption1;
    }

    public static RadioButton getRadioOption2(MainActivity activity) {
        return activity.radioOption2;
    }

    public static RadioButton getRadioOption3(MainActivity activity) {
        return activity.radioOption3;
    }

    public static RadioButton getRadioOption4(MainActivity activity) {
        return activity.radioOption4;
    }

}
