/*
 * Logs the outcome of saving a given user ID, as warnings. Success records that ID with the
 * current installation's ID; failure records the exception's localized message.
 */
package com.cytero.app;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.SaveCallback;
import com.cytero.sh.util.Logger;

class UserIdSaveCallback
extends SaveCallback {
    final MainApp app;
    /**
     * Held only so the success log can name the ID that was saved.
     */
    private final String userId;

    UserIdSaveCallback(MainApp mainApp, String userId) {
        this.app = mainApp;
        this.userId = userId;
    }

    @Override
    public void done(AVException exception) {
        // SaveCallback passes a null exception when the save succeeded.
        if (exception == null) {
            String installationId = AVInstallation.getCurrentInstallation().getInstallationId();
            Logger.warning("save userID success....=" + this.userId + " installationId=" + installationId);
        } else {
            Logger.warning("save userID failed....e:" + exception.getLocalizedMessage());
        }
    }
}
