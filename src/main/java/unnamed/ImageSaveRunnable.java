package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import mt.bzyapp.img.MainActivity;

class ImageSaveRunnable implements Runnable{
    private final StartProcessClickListener task;
    Bitmap resultBitmap;
    File savedFile;

    ImageSaveRunnable(StartProcessClickListener task) {
        this.task = task;
        this.resultBitmap = null;
        savedFile = null;
    }

    public void run() {
        MainActivity.getImageProcessor(StartProcessClickListener.getActivity(task)).init(StartProcessClickListener.getActivity(task).getAssets(), MainActivity.isProcessing(StartProcessClickListener.getActivity(task)), MainActivity.getModel(StartProcessClickListener.getActivity(task)), MainActivity.getScaleFactor(StartProcessClickListener.getActivity(task)), MainActivity.getNoiseLevel(StartProcessClickListener.getActivity(task)), false, MainActivity.getRightWidth(StartProcessClickListener.getActivity(task)), MainActivity.getRightHeight(StartProcessClickListener.getActivity(task)));
        long startTime = System.currentTimeMillis();

        Bitmap resultBitmap = Bitmap.createBitmap(MainActivity.getOriginalBitmap(StartProcessClickListener.getActivity(task)).getWidth() * MainActivity.getImageProcessor(StartProcessClickListener.getActivity(task)).getScale(), MainActivity.getOriginalBitmap(StartProcessClickListener.getActivity(task)).getHeight() * MainActivity.getImageProcessor(StartProcessClickListener.getActivity(task)).getScale(), Bitmap.Config.ARGB_8888);
        int totalTiles = (int) Math.ceil((double) MainActivity.getOriginalBitmap(StartProcessClickListener.getActivity(task)).getWidth() / MainActivity.getImageProcessor(StartProcessClickListener.getActivity(task)).getTileSize()) * (int) Math.ceil((double) MainActivity.getOriginalBitmap(StartProcessClickListener.getActivity(task)).getHeight() / MainActivity.getImageProcessor(StartProcessClickListener.getActivity(task)).getTileSize());
        int tileSize = MainActivity.getImageProcessor(StartProcessClickListener.getActivity(task)).getTileSize();
        int scale = MainActivity.getImageProcessor(StartProcessClickListener.getActivity(task)).getScale();
        int x = 0, y = 0;
        int totalTilesProcessed = 0;
        while (y < MainActivity.getOriginalBitmap(StartProcessClickListener.getActivity(task)).getHeight()) {
            int height = Math.min(MainActivity.getOriginalBitmap(StartProcessClickListener.getActivity(task)).getHeight() - y, tileSize);
            int width = Math.min(MainActivity.getOriginalBitmap(StartProcessClickListener.getActivity(task)).getWidth() - x, tileSize);
            Bitmap tileBitmap = Bitmap.createBitmap(MainActivity.getOriginalBitmap(StartProcessClickListener.getActivity(task)), x, y, width, height);
            Bitmap processedTile = MainActivity.getImageProcessor(StartProcessClickListener.getActivity(task)).processTile(tileBitmap);
            resultBitmap.setPixels(StartProcessClickListener.getActivity(task).getBitmapPixels(processedTile), 0, processedTile.getWidth(), x * scale, y * scale, processedTile.getWidth(), processedTile.getHeight());
            x += tileSize;
            if (x >= MainActivity.getOriginalBitmap(StartProcessClickListener.getActivity(task)).getWidth()) {
                x = 0;
                y += tileSize;
            }
            processedTile.recycle();
            totalTilesProcessed++;
            int percent = (int) ((float) totalTilesProcessed / totalTiles * 100);
            StartProcessClickListener.getActivity(task).runOnUiThread(() -> MainActivity.getSaveButton(StartProcessClickListener.getActivity(task)).setText(StringDecoder.decode("") + percent + StringDecoder.decode("")));
            long elapsedTime = System.currentTimeMillis() - startTime;
            long remainingTime = (elapsedTime * (totalTiles - totalTilesProcessed)) / totalTilesProcessed / 1000;
            task.message = remainingTime / 60 + StringDecoder.decode("");
            task.message += remainingTime % 60 + StringDecoder.decode("");
            if (task.dialogShown) {
                StartProcessClickListener.getActivity(task).runOnUiThread(() -> task.confirmDialog.setMessage(StringDecoder.decode("") + remainingTime / 60 + StringDecoder.decode("") + remainingTime % 60 + StringDecoder.decode("") + StringDecoder.decode("")));
            }
            if (task.cancelled) {
                break;
            }
        }
        if(!task.cancelled) {
            this.resultBitmap = Bitmap.createBitmap(resultBitmap, 0, 0, resultBitmap.getWidth(), resultBitmap.getHeight());
            if (this.resultBitmap != null) {
                if (task.dialogShown) {
                    StartProcessClickListener.getActivity(task).runOnUiThread(() -> task.confirmDialog.setMessage(StringDecoder.decode("")));
                }
                StartProcessClickListener.getActivity(task).runOnUiThread(() -> MainActivity.getSaveButton(StartProcessClickListener.getActivity(task)).setText(StringDecoder.decode("")));
                String fileName = MainActivity.getResultFileName(StartProcessClickListener.getActivity(task));
                String saveFileDir = StartProcessClickListener.getActivity(task).getExternalCacheDir().getAbsolutePath();
                File dir = new File(saveFileDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File f = new File(dir, fileName);
                try {
                    FileOutputStream fOut = new FileOutputStream(f);
                    this.resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    fOut.close();
                    if (!task.cancelled)
                        this.savedFile = new File(saveFileDir, fileName);
                } catch (Exception e) {
                    e.printStackTrace();
                    // a toast needs the UI thread's looper
                    StartProcessClickListener.getActivity(task).runOnUiThread(() -> MainActivity.runShowErrorToast(StartProcessClickListener.getActivity(task)));
                }
            }
        }
        resultBitmap.recycle();
        StartProcessClickListener.getActivity(task).runOnUiThread(new ImageSaveFinisher(this, startTime));
    }

    static StartProcessClickListener getTask(ImageSaveRunnable runnable) {
        return runnable.task;
    }
}
