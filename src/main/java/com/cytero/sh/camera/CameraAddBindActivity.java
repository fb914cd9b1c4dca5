/*
 * Checks that the camera named by the "code" extra can be reached, then binds it to the logged-in
 * account on the server. onCreate shows the checking layout and queues two delayed messages on
 * mHandler: a connect after one second, and a timeout that calls quit. Camera results come in
 * through the IOTC listener methods and are passed to handler. Depending on the code, handler
 * reports the camera as connected, starts a delayed reconnect thread, or reports the error state
 * back through mHandler. Submit posts the code to the server, and mHandler handles the reply by
 * opening the home screen or showing the error layout.
 */
package com.cytero.sh.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.activity.BaseActivity;
import com.cytero.sh.activity.HomeMainActivity;
import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;
import com.cytero.sh.http.SHHttpUtils;
import com.cytero.sh.util.Logger;
import com.cytero.sh.widgets.DottedProgressBar;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.IRegisterIOTCListener;

import java.util.HashMap;

public class CameraAddBindActivity extends BaseActivity
        implements View.OnClickListener, IRegisterIOTCListener {

    /**
     * Button on the error layout. A click leaves the screen through quit instead of retrying.
     */
    Button btn_resubmit;
    Button btn_submit;
    private DottedProgressBar dot_progress;
    /**
     * Time in milliseconds when the latest reconnect was scheduled. It is written on the handler's
     * thread and read by ThreadReconnect, which waits until 30 seconds past it.
     */
    long startTime;
    Context mContext;
    String mDeviceCode;
    /**
     * Camera of the current attempt. It is null before the first connect and after quit.
     * CameraStatusHandler treats a null camera as a disconnect.
     */
    MyCamera mCamera;
    /**
     * What codes handled by BindHandler. They arrive on the same queue as the server reply codes
     * from SHHttpUtils.
     */
    private static final int TAG_CAMERA_CONNECTED = 0x1002;
    private static final int TAG_CAMERA_DISCONNECTED = 0x1003;
    private static final int TAG_DELAY_CONNECT_CAMERA = 0x1001;
    private static final int TAG_DELAY_CONNECT_CAMERA_TIME_OUT = 0x1004;
    /**
     * Timeout of 1,200,000 ms (20 minutes). The screen quits when it fires, unless a connected or
     * disconnected result, or a server reply, removed it first.
     */
    private static final long LONG_TIME_DELAY_CONNECT_CAMERA_TIME_OUT = 0x124f80L;
    /**
     * At most one pending delayed reconnect. quit sets it to null, and so does a status code 2.
     */
    ThreadReconnect mThreadReconnect;
    private LinearLayout layout_check;
    private LinearLayout layout_error;
    private LinearLayout layout_ok;
    /**
     * BindHandler. It serves both for the connect timers and as the reply handler of the server
     * request. Because it is created in the constructor with no looper given, it runs on the
     * looper of the thread that builds the activity.
     */
    Handler mHandler;
    /**
     * Values for setState. The state field is read only by setupView and keeps STATE_CHECK.
     */
    private static final int STATE_CHECK = 0x0000;
    private static final int STATE_OK = 1;
    private static final int STATE_ERROR = 2;
    private int state = STATE_CHECK;
    private static final long LONG_TIME_DELAY_CONNECT_CAMERA = 1000L;
    /**
     * Limit on counted results before the error state is shown. With 3, the first and second
     * failures each start a reconnect (if none is pending), and the third sends
     * TAG_CAMERA_DISCONNECTED.
     */
    private static final int mTotalCounts = 3;
    /**
     * Results counted since connectCamera reset it to zero. The success code 2 increments it as
     * well as the failure codes.
     */
    int mCurConnectCount;
    /**
     * CameraStatusHandler. It moves IOTC callback results onto its looper before any field or view
     * is changed.
     */
    private Handler handler;
    private Session.OnLoginToLogOutListener mLogoutListener;

    public CameraAddBindActivity() {
        mDeviceCode = "";
        startTime = 0L;
        mThreadReconnect = null;
        mCurConnectCount = 0;
        // Both handlers are static classes holding the activity as owner, and they read its fields
        // directly.
        mHandler = new BindHandler(this);
        handler = new CameraStatusHandler(this);
    }

    private void gotoAdd() {
        addDev(mDeviceCode);
    }

    /**
     * A logout quits this screen and releases the camera. onDestroy removes the same listener
     * object.
     */
    private void initSession() {
        mLogoutListener = new LogoutListener(this);
        Session.getInstance(mContext)
                .addLoginToLogOutListener(mLogoutListener);
    }

    /**
     * Both buttons route to this activity's onClick. The title bar's back arrow goes through
     * BackClickListener to quit.
     */
    private void initView() {
        getTitleView().setOnBackClickListener(new BackClickListener(this));
        layout_check = (LinearLayout) findViewById(R.id.layout_check);
        layout_ok = (LinearLayout) findViewById(R.id.layout_ok);
        layout_error = (LinearLayout) findViewById(R.id.layout_error);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        btn_resubmit = (Button) findViewById(R.id.btn_resubmit);
        btn_resubmit.setOnClickListener(this);
        dot_progress = (DottedProgressBar) findViewById(R.id.dot_progress);
    }

    /**
     * Makes exactly one of the three layouts visible. Any other value leaves visibility unchanged.
     */
    final void setState(int newState) {
        switch (newState) {
            case STATE_CHECK:
                layout_check.setVisibility(View.VISIBLE);
                layout_ok.setVisibility(View.GONE);
                layout_error.setVisibility(View.GONE);
                break;

            case STATE_OK:
                layout_ok.setVisibility(View.VISIBLE);
                layout_check.setVisibility(View.GONE);
                layout_error.setVisibility(View.GONE);
                break;

            case STATE_ERROR:
                layout_error.setVisibility(View.VISIBLE);
                layout_ok.setVisibility(View.GONE);
                layout_check.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Each timer is removed before it is sent, so each is pending at most once. The first connect
     * runs one second later rather than at once.
     */
    private void setupView() {
        setState(state);
        dot_progress.startProgress();
        mHandler.removeMessages(TAG_DELAY_CONNECT_CAMERA);
        mHandler.sendEmptyMessageDelayed(TAG_DELAY_CONNECT_CAMERA, LONG_TIME_DELAY_CONNECT_CAMERA);
        mHandler.removeMessages(TAG_DELAY_CONNECT_CAMERA_TIME_OUT);
        mHandler.sendEmptyMessageDelayed(TAG_DELAY_CONNECT_CAMERA_TIME_OUT, LONG_TIME_DELAY_CONNECT_CAMERA_TIME_OUT);
    }

    /**
     * Does nothing without a logged-in user, so the button then stays enabled. Otherwise the
     * button is disabled until BindHandler receives the success or failure reply, and both replies
     * re-enable it.
     */
    protected void addDev(String code) {
        if (Session.getInstance(MainApp.getInstance()).isLogin()
                && Session.getInstance(MainApp.getInstance()).getUser() != null) {
            btn_submit.setText(R.string.submiting);
            btn_submit.setEnabled(false);
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("code", String.valueOf(code));
            SHHttpUtils.postNotNeedDataReturn("jiuwu.cytero.device.add", params, mHandler);
        }
    }

    /**
     * Each call builds a new MyCamera and resets the result count to zero. The listener is
     * registered before connect, so results of this attempt reach receiveSessionInfo and
     * receiveChannelInfo.
     */
    protected void connectCamera() {
        mCurConnectCount = 0;
        mCamera = new MyCamera("", mDeviceCode, "admin", "123456");
        mCamera.registerIOTCListener(this);
        mCamera.connect(mDeviceCode);
        Log.i("CyteroSH", "connect UID=" + mDeviceCode);
        // Starts channel 0, the only channel whose results receiveChannelInfo forwards.
        mCamera.start(0, "admin", "123456");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;

            case R.id.btn_submit:
                gotoAdd();
                break;

            // The error layout's button leaves the screen instead of retrying the connection.
            case R.id.btn_resubmit:
                quit();
                break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        super.setContentView(R.layout.activity_camera_add_bind);
        mContext = this;
        // An empty or absent code finishes the activity before any camera, listener, view or timer
        // is set up.
        mDeviceCode = getIntent().getStringExtra("code");
        if (TextUtils.isEmpty(mDeviceCode)) {
            toast(R.string.err_uid_is_null);
            finish();
            return;
        } else {
            // The camera library is initialised before setupView queues the first connect.
            MyCamera.init();
            initSession();
            initView();
            setupView();
            return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Whatever path destroys the activity, quit releases the camera, stops any reconnect and
        // removes the timers.
        quit();
        Session.getInstance(mContext).removeLoginToLogOutListener(mLogoutListener);
        if (dot_progress != null) {
            dot_progress.stopProgress();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            default:
                break;

            // The camera is released before the default back handling runs.
            case KeyEvent.KEYCODE_BACK:
                quit();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A pending reconnect is stopped first. Unregistering before disconnect stops further
     * callbacks for this camera. Once mCamera is null, handler turns every queued event into the
     * error state (4099).
     */
    public void quit() {
        if (mThreadReconnect != null) {
            mThreadReconnect.stopCheck = true;
            mThreadReconnect.interrupt();
            mThreadReconnect = null;
        }
        if (mCamera != null) {
            mCamera.unregisterIOTCListener(this);
            mCamera.disconnect();
            mCamera = null;
        }
        mHandler.removeMessages(TAG_DELAY_CONNECT_CAMERA);
        mHandler.removeMessages(TAG_CAMERA_DISCONNECTED);
        mHandler.removeMessages(TAG_DELAY_CONNECT_CAMERA_TIME_OUT);
        finish();
    }

    @Override
    public void receiveChannelInfo(Camera camera, int avChannel, int resultCode) {
        // Only results for the current camera on channel 0 are forwarded. The result code becomes
        // the message's what, so CameraStatusHandler switches on it.
        if (mCamera != null && mCamera == camera && avChannel == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("avChannel", avChannel);
            Message message = handler.obtainMessage();
            message.what = resultCode;
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    @Override
    public void receiveFrameData(Camera camera, int avChannel, Bitmap bmp) {
    }

    @Override
    public void receiveFrameDataForMediaCodec(Camera camera, int avChannel, byte[] buf,
                                              int length, int nReal, byte[] extra, boolean isKeyFrame, int nReserve) {
    }

    @Override
    public void receiveFrameInfo(Camera camera, int avChannel, long bitRate, int frameRate, int onlineNm,
                                 int frameCount, int incompleteFrameCount) {
    }

    @Override
    public void receiveIOCtrlData(Camera camera, int avChannel, int avIOCtrlMsgType, byte[] data) {
        // Control messages from the current camera reach handler with their type as what.
        // CameraStatusHandler tells them apart from session and channel results only by that
        // value.
        if (mCamera != null && mCamera == camera) {
            Bundle bundle = new Bundle();
            bundle.putInt("avChannel", avChannel);
            bundle.putByteArray("data", data);
            Message message = handler.obtainMessage();
            message.what = avIOCtrlMsgType;
            handler.sendMessage(message);
        }
    }

    @Override
    public void receiveSessionInfo(Camera camera, int resultCode) {
        // A session result of the current camera reaches handler with the result code as what and
        // an empty bundle.
        if (mCamera != null && mCamera == camera) {
            Bundle bundle = new Bundle();
            Message message = handler.obtainMessage();
            message.what = resultCode;
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    /**
     * Handles both the server reply to addDev and the connect timers, all on one looper. Each case
     * that ends the check removes the pending timeout, so quit no longer fires on its own.
     */
    private static class BindHandler extends Handler
    {

        final CameraAddBindActivity owner;

        BindHandler(CameraAddBindActivity activity)
        {
            owner = activity;
        }

        @Override
        public void handleMessage(Message message)
        {
            switch(message.what)
            {
            // A success broadcasts that the device list changed, then opens the home screen and
            // closes this one.
            case SHHttpUtils.COMMON_SUCC:
            {
                owner.mHandler.removeMessages(TAG_CAMERA_DISCONNECTED);
                owner.mHandler.removeMessages(TAG_DELAY_CONNECT_CAMERA_TIME_OUT);
                owner.btn_submit.setEnabled(true);
                owner.btn_submit.setText(R.string.submit);
                owner.toast(R.string.excute_sucess);
                Intent intent = new Intent("com.cytero.sh.ACTION_ALARM_DEV_CHANGED");
                owner.sendBroadcast(intent);
                intent = new Intent(owner.mContext, HomeMainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP closes the screens above an existing home screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                owner.startActivity(intent);
                owner.finish();
                break;
            }
            // A failure shows the error layout and re-enables submit. A non-null obj is shown to
            // the user as text.
            case SHHttpUtils.COMMON_FAIL:
                owner.setState(STATE_ERROR);
                owner.mHandler.removeMessages(TAG_CAMERA_DISCONNECTED);
                owner.mHandler.removeMessages(TAG_DELAY_CONNECT_CAMERA_TIME_OUT);
                owner.btn_submit.setEnabled(true);
                owner.btn_submit.setText(R.string.submit);
                if(message.obj != null)
                    owner.toast(String.valueOf(message.obj));
                break;
            // The delayed connect resets the layout to checking and the submit button to its idle
            // text before connecting.
            case TAG_DELAY_CONNECT_CAMERA:
                owner.setState(STATE_CHECK);
                owner.btn_submit.setEnabled(true);
                owner.btn_submit.setText(R.string.submit);
                owner.connectCamera();
                break;
            // Connected shows the OK layout, where submit starts the server request.
            case TAG_CAMERA_CONNECTED:
                owner.mHandler.removeMessages(TAG_CAMERA_DISCONNECTED);
                owner.mHandler.removeMessages(TAG_DELAY_CONNECT_CAMERA_TIME_OUT);
                owner.setState(STATE_OK);
                owner.btn_submit.setEnabled(true);
                owner.btn_submit.setText(R.string.submit);
                break;
            // The error layout stays until the user presses resubmit or back, both of which end in
            // quit.
            case TAG_CAMERA_DISCONNECTED:
                owner.mHandler.removeMessages(TAG_CAMERA_DISCONNECTED);
                owner.mHandler.removeMessages(TAG_DELAY_CONNECT_CAMERA_TIME_OUT);
                owner.setState(STATE_ERROR);
                owner.btn_resubmit.setEnabled(true);
                owner.btn_resubmit.setText(R.string.resubmit);
                break;
            // Reached only if the timeout survived every case above for the full delay.
            case TAG_DELAY_CONNECT_CAMERA_TIME_OUT:
                owner.quit();
                break;
            default:
                break;
            }
        }
    }

    /**
     * Turns IOTC result codes into BindHandler messages. Code 2 stops any pending reconnect and
     * reports connected. Codes 3, 4, 5, 6 and 8 count as failures. Any other code changes nothing.
     */
    private static class CameraStatusHandler extends Handler
    {

        final CameraAddBindActivity owner;

        CameraStatusHandler(CameraAddBindActivity activity)
        {
            owner = activity;
        }

        @Override
        public void handleMessage(Message message)
        {
            if(owner.mCamera == null)
                owner.mHandler.sendEmptyMessage(TAG_CAMERA_DISCONNECTED);
            else
            {
                switch(message.what)
                {
                case 2:
                {
                    if(owner.mThreadReconnect != null)
                    {
                        owner.mThreadReconnect.stopCheck = true;
                        owner.mThreadReconnect.interrupt();
                        owner.mThreadReconnect = null;
                    }
                    owner.mCurConnectCount++;
                    owner.mHandler.sendEmptyMessage(TAG_CAMERA_CONNECTED);
                    break;
                }
                case 3:
                case 4:
                case 5:
                case 6:
                case 8:
                {
                    owner.mCurConnectCount++;
                    Logger.warning("connect mCurConnectCount = " + owner.mCurConnectCount);
                    // A reconnect starts only while fewer than three failures have been counted and
                    // no reconnect is pending. Otherwise the error state is shown.
                    if(owner.mCurConnectCount < mTotalCounts && (owner.mThreadReconnect == null || !owner.mThreadReconnect.isAlive()))
                    {
                        // startTime is set just before the thread starts, so the thread waits the
                        // full 30 seconds before reconnecting.
                        owner.startTime = System.currentTimeMillis();
                        // The thread works on the same camera object, so its later results still
                        // pass the mCamera == camera checks in the listener methods.
                        owner.mThreadReconnect = new ThreadReconnect(owner, owner.mCamera);
                        owner.mThreadReconnect.start();
                        Logger.warning("connect mCurConnectCount = " + owner.mCurConnectCount);
                        break;
                    }
                    owner.mHandler.sendEmptyMessage(TAG_CAMERA_DISCONNECTED);
                    break;
                }
                default:
                    break;
                }
                super.handleMessage(message);
            }
        }
    }

    /**
     * Of the session events, only logout acts: it quits, releasing the camera and closing the
     * screen.
     */
    private static class LogoutListener
            implements Session.OnLoginToLogOutListener {
        final CameraAddBindActivity owner;

        LogoutListener(CameraAddBindActivity activity)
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
            owner.quit();
        }

        @Override
        public void OnUpDate()
        {
        }
    }

    /**
     * The title bar's back button takes the same path as the hardware back key, through quit.
     */
    private static class BackClickListener
            implements View.OnClickListener {
        final CameraAddBindActivity owner;

        BackClickListener(CameraAddBindActivity activity)
        {
            owner = activity;
        }

        @Override
        public void onClick(View view)
        {
            owner.quit();
        }
    }

    /**
     * A single-use delayed reconnect. Its loop checks only stopCheck, so interrupt alone would not
     * end it. stopCheck is volatile, so a value set from the handler's thread is seen by this
     * thread.
     */
    static class ThreadReconnect extends Thread {

        final CameraAddBindActivity owner;

        public ThreadReconnect(CameraAddBindActivity activity, Camera camera) {
            owner = activity;
            stopCheck = false;
            mReconnectCamera = camera;
        }

        @Override
        public void run() {
            // Waits until 30 seconds have passed since startTime, then reconnects once
            while (!stopCheck) {
                if (System.currentTimeMillis() - owner.startTime > 30000L) {
                    // After one disconnect, connect and start on the same camera, stopCheck is
                    // set, so the loop ends after a single attempt.
                    mReconnectCamera.disconnect();
                    mReconnectCamera.connect(owner.mDeviceCode);
                    Log.i("CyteroSH", "connect UID=" + owner.mDeviceCode);
                    mReconnectCamera.start(0, "admin", "123456");
                    stopCheck = true;
                }
            }
        }

        /**
         * Starts true, but the constructor sets it to false. A new thread therefore runs until it
         * is stopped or has made its one attempt.
         */
        volatile boolean stopCheck = true;
        private Camera mReconnectCamera;
    }
}
