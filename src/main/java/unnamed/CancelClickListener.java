package unnamed;

import android.content.DialogInterface;

import mt.bzyapp.img.MainActivity;
import mt.bzyapp.img.MyButton;

class CancelClickListener implements DialogInterface.OnClickListener{
    private final StartProcessClickListener job;

    CancelClickListener(StartProcessClickListener job) {
        this.job = job;
    }

    public void onClick(DialogInterface dialog, int which) {
        // only cancels while processing is still running
        if(MyButton.running) {
            job.cancelled = true;
            MainActivity.getSaveButton(StartProcessClickListener.getActivity(job)).setText(StringDecoder.decode(""));
        }
    }
}
