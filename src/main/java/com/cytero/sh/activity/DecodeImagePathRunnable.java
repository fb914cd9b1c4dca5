package com.cytero.sh.activity;

import android.os.Message;

/**
 * Stores an image path on the activity and starts decoding it; a null path does nothing at all.
 */
class DecodeImagePathRunnable implements Runnable {

    final CaptureActivity activity;
    private final String imagePath;

    DecodeImagePathRunnable(CaptureActivity activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        if (imagePath != null) {
            // The decode task reads the path from imagePath, so it must be set before the task
            // runs.
            activity.imagePath = imagePath;
            Message msg = Message.obtain();
            // Code 100 makes the UI handler show the parsing indicator.
            msg.what = 100;
            activity.uiHandler.sendMessage(msg);
            new DecodeImageTask(activity).execute();
        }
    }
}
