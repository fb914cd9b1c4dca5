/*
 * Ignores the result of a cloud save, doing nothing on success or failure.
 */
package com.cytero.app;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.SaveCallback;

class AppSaveCallback
extends SaveCallback {
    final MainApp app;

    AppSaveCallback(MainApp mainApp) {
        this.app = mainApp;
    }

    @Override
    public void done(AVException exception) {
    }
}
