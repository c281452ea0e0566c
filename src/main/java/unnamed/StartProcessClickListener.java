package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import mt.bzyapp.img.MainActivity;
import mt.bzyapp.img.MyButton;

public class StartProcessClickListener implements View.OnClickListener {

    AlertDialog confirmDialog;
    boolean dialogShown;
    String message;
    boolean cancelled;
    private final MainActivity activity;

    public StartProcessClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (MainActivity.getLeftImage(activity).getDrawable() != null) {
            boolean firstFlag = MainActivity.getPrefs(activity).getBoolean(StringDecoder.decode(""), false);
            if (firstFlag) {
                boolean secondFlag = MainActivity.getPrefs(activity).getBoolean(StringDecoder.decode(""), false);
                if (!secondFlag) {
                    int count = MainActivity.getPrefs(activity).getInt(StringDecoder.decode(""), 0);
                    if (count > 9) {
                        MainActivity.runShowAboutDialog(activity);
                    } else {
                        checkMemoryAndStart();
                    }
                } else {
                    checkMemoryAndStart();
                }
            } else {
                checkMemoryAndStart();
            }
        } else {
            Toast.makeText(activity.getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
    }

    private void checkMemoryAndStart() {
        int new_width = MainActivity.getOriginalBitmap(activity).getWidth() * MainActivity.getScaleFactor(activity);
        int new_height = MainActivity.getOriginalBitmap(activity).getHeight() * MainActivity.getScaleFactor(activity);
        // limit derived from the maximum heap size
        int memory_limit = (int) Math.sqrt(Runtime.getRuntime().maxMemory());
        if (new_width + new_height > memory_limit + memory_limit) {
            Toast.makeText(activity.getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        } else {
            startProcess();
        }
    }

    private void startProcess() {
        if (!MyButton.running) {
            MyButton.running = true;
            message = StringDecoder.decode("");
            cancelled = false;
            dialogShown = false;
            MainActivity.getLeftLabel(activity).setText(StringDecoder.decode(""));
            MainActivity.getSaveButton(activity).setText(StringDecoder.decode(""));
            MainActivity.showErrorOf(activity, StringDecoder.decode(""), false);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            new Thread(new ImageSaveRunnable(this)).start();
        } else {
            if (!cancelled) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(StringDecoder.decode(""));
                builder.setMessage(StringDecoder.decode("") + message + StringDecoder.decode(""));
                builder.setPositiveButton(StringDecoder.decode(""), new CancelClickListener(this));
                builder.setNegativeButton(StringDecoder.decode(""), null);
                confirmDialog = builder.create();
                confirmDialog.show();
                dialogShown = true;
            } else {
                Toast.makeText(activity.getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            }
        }
    }

    static MainActivity getActivity(StartProcessClickListener listener) {
        return listener.activity;
    }
}
