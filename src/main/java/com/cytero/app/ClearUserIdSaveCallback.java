/*
 * Logs the outcome of a save that its messages call clearing the user ID, as warnings. Success
 * records the current installation's ID; failure records the exception's localized message.
 */
package com.cytero.app;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.SaveCallback;
import com.cytero.sh.util.Logger;

class ClearUserIdSaveCallback
extends SaveCallback {
    final MainApp app;

    ClearUserIdSaveCallback(MainApp mainApp) {
        this.app = mainApp;
    }

    @Override
    public void done(AVException exception) {
        // A null exception is how SaveCallback signals success, so this branch runs after the save
        // completed.
        if (exception == null) {
            String installationId = AVInstallation.getCurrentInstallation().getInstallationId();
            Logger.warning("clear userID success....=0 installationId=" + installationId);
        } else {
            Logger.warning("clear userID failed....e:" + exception.getLocalizedMessage());
        }
    }
}
