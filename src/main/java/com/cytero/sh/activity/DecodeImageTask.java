/*
 * Decodes a barcode from an image file in the background and hands the text to the capture
 * activity on the UI thread. The file path comes from the activity's imagePath field and the
 * allowed formats from its formats field, so both must be set before execute. doInBackground runs
 * decodeQrCode, and onPostExecute passes the result to showDecodeResult. That method either calls
 * handleResult with the text, or shows an error toast and schedules a restart.
 */
package com.cytero.sh.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.cytero.sh.scan.BitmapLuminanceSource;
import com.cytero.sh.util.ToastUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Hashtable;

/**
 * Decodes the image at the activity's imagePath in the background and reports the text on
 * the UI thread.
 */
class DecodeImageTask extends AsyncTask<String, Void, String> {

    final CaptureActivity activity;

    DecodeImageTask(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... params) {
        // The params are passed along, but decoding reads only imagePath.
        return decodeQrCode(params);
    }

    @Override
    protected void onPostExecute(String qrcode) {
        showDecodeResult(qrcode);
    }

    /**
     * Returns null when the path is empty, the file gives no bitmap, or no code is found;
     * otherwise it returns the non-empty decoded text.
     */
    protected String decodeQrCode(String... urls) {
        String qrcode = null;

        Bitmap image = null;
        // With a null or empty path, image stays null and the method falls straight through to
        // return null.
        if (!TextUtils.isEmpty(activity.imagePath)) {
            image = BitmapFactory.decodeFile(activity.imagePath);
        }
        if (image != null) {
            MultiFormatReader reader = new MultiFormatReader();
            Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>(
                    2);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, activity.formats);
            reader.setHints(hints);
            Result result = null;
            BinaryBitmap binaryBitmap = new BinaryBitmap(
                    new HybridBinarizer(new BitmapLuminanceSource(image)));
            try {
                // A NotFoundException means no code was found and leaves qrcode null, which leads
                // to the error branch in showDecodeResult.
                result = reader.decodeWithState(binaryBitmap);
                if (result != null && !TextUtils.isEmpty(result.getText())) {
                    qrcode = result.getText();
                }
            } catch (NotFoundException e) {
                e.printStackTrace();
            } finally {
                // The bitmap is recycled whether decoding succeeded or threw, since only the text
                // is needed afterwards.
                if (image != null && !image.isRecycled()) {
                    image.recycle();
                }
            }
        }
        return qrcode;
    }

    protected void showDecodeResult(String result) {
        super.onPostExecute(result);
        if (!TextUtils.isEmpty(result)) {
            activity.dismissLoading();
            activity.handleResult(result);
        } else {
            activity.dismissLoading();
            ToastUtils.showToast(activity.getApplicationContext(), "二维码有误");
            // Scanning restarts after 3000 ms, so an error does not close the screen.
            activity.sendRestartDelayed(3000);
        }
    }
}
