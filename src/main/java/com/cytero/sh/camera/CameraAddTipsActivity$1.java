package com.cytero.sh.camera;

import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;

    /**
     * Closes the tips screen on logout. Other callbacks do nothing.
     */
    class CameraAddTipsActivity$1
            implements Session.OnLoginToLogOutListener
    {

        final CameraAddTipsActivity owner;

        CameraAddTipsActivity$1(CameraAddTipsActivity cameraaddtipsactivity)
        {
            owner = cameraaddtipsactivity;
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
            owner.finish();
        }

        @Override
        public void OnUpDate()
        {
        }
    }
