package com.cytero.sh.camera;

import android.view.View;

/**
 * The title back button goes through quit(), so the camera and timers are released first.
 */
class CameraAddBindActivity$4
        implements android.view.View.OnClickListener {
    final CameraAddBindActivity owner;

    CameraAddBindActivity$4(CameraAddBindActivity cameraaddbindactivity)
    {
        owner = cameraaddbindactivity;
    }

    @Override
    public void onClick(View view)
    {
        owner.quit();
    }
}
