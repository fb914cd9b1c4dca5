package com.cytero.sh.camera;

import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;

/**
 * Logging out during the check releases the camera and closes the screen. Other callbacks do
 * nothing.
 */
class CameraAddBindActivity$3
        implements Session.OnLoginToLogOutListener {
    final CameraAddBindActivity owner;

    CameraAddBindActivity$3(CameraAddBindActivity cameraaddbindactivity)
    {
        owner = cameraaddbindactivity;
    }

    @Override
    public void OnGetUser(User user)
    {
    }

    @Override
    public void OnLogin()
    {
    }

    @Override
    public void OnLogout()
    {
        owner.quit();
    }

    @Override
    public void OnUpDate()
    {
    }
}
