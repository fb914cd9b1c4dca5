package com.cytero.sh.activity;

import android.net.Uri;
import android.os.Message;

/**
 * Resolves a picked image Uri to a file path and starts decoding it.
 */
class DecodeImageUriRunnable implements Runnable {

    final CaptureActivity activity;
    private final Uri imageUri;

    DecodeImageUriRunnable(CaptureActivity activity, Uri imageUri) {
        this.activity = activity;
        this.imageUri = imageUri;
    }

    @Override
    public void run() {
        // With a null Uri, imagePath keeps its earlier value, yet loading still shows and
        // decoding still runs.
        if (imageUri != null) {
            activity.imagePath = CaptureActivity.getPathFromUri(activity, imageUri);
        }
        Message msg = Message.obtain();
        msg.what = 100;
        activity.uiHandler.sendMessage(msg);
        new DecodeImageTask(activity).execute();
    }
}
