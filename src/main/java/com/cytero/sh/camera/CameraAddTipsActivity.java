/*
 * Shows a setup tip for the camera named by the "code" extra. Submit opens
 * CameraAddTipsNextActivity with the same code. Every intent, from onCreate or onNewIntent, goes
 * through handleIntent. handleIntent finishes the screen on an empty code, and otherwise rebinds
 * the logout listener, the button and the title. The "isreset" extra chooses between the reset tip
 * title and the first tip title. A logout finishes the screen.
 */
package com.cytero.sh.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.cytero.app.R;
import com.cytero.sh.activity.BaseActivity;
import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;

public class CameraAddTipsActivity extends BaseActivity implements View.OnClickListener
    {

        private Context mContext;
        /**
         * Read from the "isreset" extra on each intent. Only the title depends on it.
         */
        private boolean isReSet;
        private Button btn_submit;
        private String mDeviceCode;
        private LogoutListener mLogoutListener;

        /**
         * Starts the next step without finishing this screen, so it stays below the next one.
         */
        private void gotoNext()
        {
            Intent intent = new Intent(mContext, CameraAddTipsNextActivity.class);
            intent.putExtra("code", String.valueOf(mDeviceCode));
            startActivity(intent);
        }

        private void handleIntent(Intent intent)
        {
            mDeviceCode = intent.getStringExtra("code");
            // An empty or absent code finishes the screen before any listener or view is set up.
            if(TextUtils.isEmpty(mDeviceCode))
            {
                toast(R.string.err_uid_is_null);
                finish();
            } else
            {
                // Runs again on each new intent; the logout listener of the previous run is replaced.
                initSession();
                initView();
                setupView(intent);
            }
        }

        private void initSession()
        {
            Session.getInstance(mContext).removeLoginToLogOutListener(mLogoutListener);
            mLogoutListener = new LogoutListener(this);
            Session.getInstance(mContext).addLoginToLogOutListener(mLogoutListener);
        }

        private void initView()
        {
            btn_submit = (Button)findViewById(R.id.btn_submit);
            btn_submit.setOnClickListener(this);
        }

        private void setupView(Intent intent)
        {
            // A missing extra counts as false, which selects the first tip title.
            isReSet = intent.getBooleanExtra("isreset", false);
            if(isReSet)
                getTitleView().setTitle(R.string.tips_reset);
            else
                getTitleView().setTitle(R.string.tips1);
        }

        public CameraAddTipsActivity()
        {
            isReSet = false;
            mDeviceCode = "";
        }

        @Override
        public void onClick(View view)
        {
            switch(view.getId())
            {
            default:
                break;

            case R.id.btn_submit:
                gotoNext();
                break;
            }
        }

        @Override
        public void onCreate(Bundle bundle)
        {
            super.onCreate(bundle);
            super.setContentView(R.layout.activity_camera_add_tips);
            mContext = this;
            handleIntent(getIntent());
        }

        /**
         * An intent delivered to this existing instance is handled the same way as the launch
         * intent, so the code and title can change.
         */
        @Override
        protected void onNewIntent(Intent intent)
        {
            super.onNewIntent(intent);
            handleIntent(intent);
        }

        @Override
        protected void onDestroy()
        {
            super.onDestroy();
            // Removes the listener object from the latest handleIntent run.
            Session.getInstance(mContext).removeLoginToLogOutListener(mLogoutListener);
        }

        /**
         * Of the session events, only logout acts, finishing this screen.
         */
        private static class LogoutListener
                implements Session.OnLoginToLogOutListener
        {

            final CameraAddTipsActivity owner;

            LogoutListener(CameraAddTipsActivity activity)
            {
                owner = activity;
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
    }
