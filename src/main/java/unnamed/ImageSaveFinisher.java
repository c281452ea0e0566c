package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Vibrator;
import android.view.WindowManager;

import mt.bzyapp.img.MainActivity;
import mt.bzyapp.img.MyButton;

class ImageSaveFinisher implements Runnable{
    private final ImageSaveRunnable saveRunnable;
    private final long startTime;

    ImageSaveFinisher(ImageSaveRunnable saveRunnable, long startTime) {
        this.saveRunnable = saveRunnable;
        this.startTime = startTime;
    }

    public void run() {
        MyButton.running = false;
        MainActivity.getSaveButton(StartProcessClickListener.getActivity(ImageSaveRunnable.getTask(saveRunnable))).setText(StringDecoder.decode(""));
        if(saveRunnable.savedFile != null) {
            if (ImageSaveRunnable.getTask(saveRunnable).dialogShown) {
                long totalTime = System.currentTimeMillis() - startTime;
                ImageSaveRunnable.getTask(saveRunnable).confirmDialog.setMessage(StringDecoder.decode("") + StringDecoder.decode("") + totalTime / 1000 / 60 + StringDecoder.decode("") + totalTime / 1000 % 60 + StringDecoder.decode(""));
                ImageSaveRunnable.getTask(saveRunnable).confirmDialog.getButton(DialogInterface.BUTTON_POSITIVE).setText(StringDecoder.decode(""));
            }
            MainActivity.loadImageOf(StartProcessClickListener.getActivity(ImageSaveRunnable.getTask(saveRunnable)), Uri.fromFile(saveRunnable.savedFile), false);
            if (MainActivity.isPaused(StartProcessClickListener.getActivity(ImageSaveRunnable.getTask(saveRunnable)))) {
                MainActivity.showNotificationOf(StartProcessClickListener.getActivity(ImageSaveRunnable.getTask(saveRunnable)), StringDecoder.decode(""), StringDecoder.decode(""));
            }
            ((Vibrator) StartProcessClickListener.getActivity(ImageSaveRunnable.getTask(saveRunnable)).getSystemService(StringDecoder.decode(""))).vibrate(100);
            if (MainActivity.getPrefs(StartProcessClickListener.getActivity(ImageSaveRunnable.getTask(saveRunnable))).getBoolean(StringDecoder.decode(""), false)
                    && !MainActivity.getPrefs(StartProcessClickListener.getActivity(ImageSaveRunnable.getTask(saveRunnable))).getBoolean(StringDecoder.decode(""), false)) {
                int count = MainActivity.getPrefs(StartProcessClickListener.getActivity(ImageSaveRunnable.getTask(saveRunnable))).getInt(StringDecoder.decode(""), 0);
                MainActivity.getPrefs(StartProcessClickListener.getActivity(ImageSaveRunnable.getTask(saveRunnable))).edit().putInt(StringDecoder.decode(""), (count + 1)).commit();
            }
        }
        else {
            if(!ImageSaveRunnable.getTask(saveRunnable).cancelled) {
                MainActivity.getRightLabel(StartProcessClickListener.getActivity(ImageSaveRunnable.getTask(saveRunnable))).setText(StringDecoder.decode(""));
                if (MainActivity.isPaused(StartProcessClickListener.getActivity(ImageSaveRunnable.getTask(saveRunnable)))) {
                    MainActivity.showNotificationOf(StartProcessClickListener.getActivity(ImageSaveRunnable.getTask(saveRunnable)), StringDecoder.decode(""), StringDecoder.decode(""));
                }
            }
        }
        StartProcessClickListener.getActivity(ImageSaveRunnable.getTask(saveRunnable)).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
