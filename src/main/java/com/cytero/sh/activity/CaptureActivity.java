/*
 * Scans barcodes from the camera preview or from an image file, then routes the decoded text to
 * one of three device-binding screens. handleResult takes a decoded text, gives beep and vibration
 * feedback and passes it to handleCodeScan. parseCodeType classifies the text and fills
 * deviceCode, macAddress or routerMac, and queryDeviceInfo sends the code to the server with
 * requestHandler; handleDevCheck turns a DevCheckBean reply into the alarm, camera or router
 * screen. Every rejected case calls sendRestartDelayed, which asks captureHandler to restart the
 * preview later. The camera opens in onWindowFocusChanged once a surface exists and closes in
 * onPause, and initCamera maps the on-screen scan frame into the crop rectangle exposed by the
 * getters.
 */
package com.cytero.sh.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.cytero.app.R;
import com.cytero.sh.camera.CameraAddBindActivity;
import com.cytero.sh.entity.DevCheckBean;
import com.cytero.sh.entity.Session;
import com.cytero.sh.http.SHHttpUtils;
import com.cytero.sh.router.RouterAddTipsActivity;
import com.cytero.sh.scan.ScanFormats;
import com.cytero.sh.scan.camera.CameraManager;
import com.cytero.sh.scan.decode.CaptureActivityHandler;
import com.cytero.sh.scan.decode.InactivityTimer;
import com.cytero.sh.util.AppDialogFragment;
import com.cytero.sh.util.CustomDialog;
import com.cytero.sh.util.DialogButtonListener;
import com.cytero.sh.util.DialogFragmentProvider;
import com.cytero.sh.util.DimenUtils;
import com.cytero.sh.widgets.LoadingDialog;
import com.cytero.sh.widgets.TitleView;
import com.google.zxing.BarcodeFormat;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Vector;

/**
 * Acts as its own click listener for the popup menu item, touch listener for the flash swipe
 * buttons and button listener for the tip dialog.
 */
public class CaptureActivity extends FragmentActivity implements View.OnClickListener, View.OnTouchListener, DialogButtonListener {
    private static final String TAG = CaptureActivity.class.getSimpleName();
    /**
     * Given to tipDialog in onCreate and matched in onDialogPositiveButtonClicked, so pressing OK
     * on that dialog resumes scanning.
     */
    private static final int REQUEST_CODE_SCAN_TIPS = 258;
    /**
     * 0 means no classified scan; parseCodeType sets 1, 2 or 3. The camera and router screens open
     * only if it still holds 2 or 3 when the server reply is handled, and sendRestartDelayed puts
     * it back to 0.
     */
    int scanType = 0;
    // 照相机画布
    private SurfaceHolder surfaceHolder;
    // 扫描画布父容器
    private RelativeLayout previewContainer = null;
    // 扫描框
    private RelativeLayout scanFrame = null;
    // 扫描线
    private ImageView scanLine;
    // 扫描线动画效果
    private TranslateAnimation scanLineAnimation;
    /**
     * Crop rectangle in camera-resolution pixels, computed by initCamera; all four stay 0 until
     * the camera has opened once.
     */
    private int cropWidth = 0;
    private int cropHeight = 0;
    private int cropLeft = 0;
    private int cropTop = 0;

    String imagePath = null;

    /**
     * Non-null only while the camera runs: created in initCamera, quit and set to null in onPause.
     * While it is null, sendRestartDelayed schedules nothing.
     */
    private CaptureActivityHandler captureHandler;

    /**
     * Starts false in initScanner; onWindowFocusChanged opens the camera only while it is true.
     */
    boolean hasSurface;
    private MediaPlayer mediaPlayer;
    private final CaptureSessionListener sessionListener = new CaptureSessionListener(this);
    /**
     * Both flags are set again on every onResume; playBeep is false whenever the ringer is not in
     * normal mode.
     */
    private boolean vibrate;
    private boolean playBeep;

    private InactivityTimer inactivityTimer;

    /**
     * Filled in onCreate with the 1D, QR and Data Matrix format sets.
     */
    Vector<BarcodeFormat> formats = new Vector<>();
    Handler uiHandler = new CaptureMessageHandler(this);
    /**
     * 打开闪光灯
     */
    private ImageView flashIcon;
    /**
     * 开关按钮
     */
    private ImageButton flashOnButton;
    private ImageButton flashOffButton;
    private TitleView titleView;
    /**
     * X positions of the last touch down and up on the flash buttons, compared in onTouch to
     * detect a swipe.
     */
    float touchStartX = 0;
    float touchX = 0;
    private LoadingDialog loadingDialog;
    private boolean scanning = false;
    private Context context;
    /**
     * Filled by parseCodeType only for a valid camera code; cleared to empty at the start of each
     * scan.
     */
    private String deviceCode;
    private String macAddress;

    /**
     * A reply opens a binding screen only when it is non-null, its type is 1, 2 or 3 and it has a
     * non-empty device code. Anything else restarts the preview after 2 s. Only the alarm path
     * uses the reply's own code; the camera and router paths use the values taken from the scanned
     * text.
     */
    protected void handleDevCheck(DevCheckBean result) {
        if (result != null && result.getType() == 1 && !TextUtils.isEmpty(result.getDeviceCode())) {
            openAlarmBind(result);// 进入报警器绑定
        } else if (result != null && result.getType() == 2 && !TextUtils.isEmpty(result.getDeviceCode())) {
            openCameraAddBind();// 进入摄像机绑定
        } else if (result != null && result.getType() == 3 && !TextUtils.isEmpty(result.getDeviceCode())) {
            openRouterAdd(result);// 进入路由器绑定
        } else {
            sendRestartDelayed(2000);
        }
    }

    /**
     * Passed to SHHttpUtils.getDevInfoByCode in queryDeviceInfo, so it receives the server reply.
     */
    Handler requestHandler = new DevCheckHandler(this);

    /**
     * 进入报警器添加
     *
     * @param result
     */
    private void openAlarmBind(DevCheckBean result) {
        // Repeats the checks from handleDevCheck, so any other bean restarts scanning instead of
        // opening the screen.
        if (result == null || result.getType() != 1 || TextUtils.isEmpty(result.getDeviceCode())) {
            sendRestartDelayed(2000);
            return;
        }
        Intent intent = new Intent(context, AlarmBindActivity.class);
        intent.putExtra("code", result.getDeviceCode());
        // finish removes the scanner, so going back from the alarm screen does not return to it.
        startActivity(intent);
        finish();
    }

    /**
     * 进入摄像机添加
     */
    final void openCameraAddBind() {
        // Depends on state from the scan, not on the server reply. If a restart has zeroed
        // scanType, or a later scan has changed the fields, this restarts scanning instead of
        // opening the camera screen.
        if (TextUtils.isEmpty(deviceCode) || TextUtils.isEmpty(macAddress) || scanType != 2) {
            sendRestartDelayed(2000);
            return;
        }
        Intent intent = new Intent(context, CameraAddBindActivity.class);
        // Only the 20-character scanned code is passed on; macAddress is checked above but not
        // sent.
        intent.putExtra("code", deviceCode);
        startActivity(intent);
        finish();

    }

    /**
     * Lowercase 12-digit hex MAC taken from the end of a router URL; empty for any other code.
     */
    private String routerMac;

    /**
     * 进入路由器添加
     *
     * @param bean
     */
    private void openRouterAdd(DevCheckBean bean) {
        // As with the camera path, the MAC comes from the scanned text and scanType must still be
        // 3.
        if (TextUtils.isEmpty(routerMac) || scanType != 3) {
            sendRestartDelayed(2000);
            return;
        }
        Intent intent = new Intent(context, RouterAddTipsActivity.class);
        intent.putExtra("mac", routerMac);
        startActivity(intent);
        finish();
    }

    private void queryDeviceInfo(String code, int codeType) {
        HashMap<String, String> args = new HashMap<>();
        args.put("code", code);
        // The type is sent as a decimal string, for example "2" for a camera.
        args.put("type", codeType + "");
        // The loading dialog is shown before the request starts, so it covers the whole server
        // round trip.
        showLoadingRes(R.string.loading_get_dev);
        SHHttpUtils.getDevInfoByCode(args, requestHandler);
    }

    private AppDialogFragment tipDialog;

    /**
     * 根据扫描内容进行相关操作
     *
     * @param result
     * @return
     */
    public boolean handleCodeScan(String result) {
        // Clears all state from the previous scan, so no stale code or MAC can reach a binding
        // screen.
        scanType = 0;
        deviceCode = "";
        macAddress = "";
        routerMac = "";
        if (TextUtils.isEmpty(result)) {
            Toast.makeText(this, R.string.scan_failed, Toast.LENGTH_SHORT).show();
            sendRestartDelayed(2000);
        } else {
            // A text of 7 to 9 characters starting with "SX" (for example "SX12345") never goes to
            // the server. It shows the tip dialog, and scanning resumes only when the user presses
            // OK.
            if (!TextUtils.isEmpty(result) && result.length() > 6 && result.length() < 10 && result.startsWith("SX")) {
                String message = getResources().getString(R.string.scan_draw_camrea_tips);
                // tipDialog is built once in onCreate and reused. If it has no arguments bundle,
                // the message is left unchanged.
                Bundle data = tipDialog.getArguments();
                if (data != null) {
                    String msgStr = result.length() > 6 && result.length() < 10
                            && result.startsWith("SX") ? getResources().getString(R.string.scan_draw_camrea_tips2) : message;
                    data.putCharSequence("argMessage", msgStr);
                }
                tipDialog.setArguments(data);
                tipDialog.show(getSupportFragmentManager(), "show_content");
            } else {
                // Classification ignores spaces, but the alarm query below still sends the
                // original text with its spaces.
                int codeType = parseCodeType(result.replace(" ", ""));
                if (codeType == 1) {
                    queryDeviceInfo(result, codeType);// 报警器
                } else if (codeType == 2) {// 摄像机(二维码信息分多行,判断的是摄像机设备的的设备编码)
                    queryDeviceInfo(deviceCode, codeType);
                } else if (codeType == 3) {// 路由器
                    queryDeviceInfo(routerMac, codeType);
                } else {
                    sendRestartDelayed(2000);
                }
            }
        }
        // Returns false in every case.
        return false;
    }

    /**
     * Returns 1 (alarm) by default, 2 for a camera code and 3 for a router URL. A camera code has
     * the form "code;camera;mac" with a 20-character code, "camera" in any case and a MAC of six
     * hex pairs. For example "ABCDEFGHIJ0123456789;Camera;AA:BB:CC:DD:EE:FF" gives type 2 with
     * macAddress "AA:BB:CC:DD:EE:FF". The router check runs second, so it wins when both match.
     */
    public int parseCodeType(String result) {
        int type = 1;
        deviceCode = "";
        macAddress = "";
        routerMac = "";
        // Empty text returns 1 without updating scanType.
        if (TextUtils.isEmpty(result)) {
            return type;
        }
        if (result.contains(";")) {
            // split drops trailing empty parts, so "x;camera;" gives only two parts and is not a
            // camera code.
            String[] codes = result.split(";");
            if (codes != null && codes.length == 3 && !TextUtils.isEmpty(codes[0]) && !TextUtils.isEmpty(codes[1])
                    && !TextUtils.isEmpty(codes[2])
                    && codes[0].length() == 20
                    && "camera".equalsIgnoreCase(codes[1])
                    && codes[2].replace(" ", "").matches("^([0-9a-fA-F]{2})((\\s*[\\s:\\-]\\s*[0-9a-fA-F]{2}){5})$")) {
                deviceCode = codes[0];
                macAddress = codes[2].replace(" ", "");
                type = 2;
            }
        }
        // After the fixed router prefix, the last 12 characters must be hex. For example, a URL
        // ending in "AABBCCDDEEFF" gives routerMac "aabbccddeeff".
        if (result.length() > 12 && result.startsWith("http://router.example/scan/")) {
            String mac = result.substring(result.length() - 12, result.length());
            if (!TextUtils.isEmpty(mac) && mac.length() == 12 && mac.matches("[0-9a-fA-F]{12}")) {
                routerMac = mac.toLowerCase();
                type = 3;
            }
        }
        // Records the result so openCameraAddBind and openRouterAdd can confirm the server reply
        // matches this scan.
        scanType = type;
        return type;
    }

    /**
     * Zeroing scanType also stops a pending camera or router reply from opening a screen. The
     * restart message is handled by captureHandler after the given milliseconds.
     */
    public void sendRestartDelayed(long time) {
        scanType = 0;
        if (captureHandler != null) {
            captureHandler.sendEmptyMessageDelayed(R.id.scan_restart_preview, time);
        }
    }

    private Toast toast;

    public void showToast(String message) {
        // Cancels the previous toast, so rapid messages replace each other instead of queueing.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void showToastRes(int resId) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(this, resId, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void showLoading(String msg) {
        // Keeps at most one loading dialog by dismissing the old one first.
        if (loadingDialog != null) {
            dismissLoading();
        }
        loadingDialog = new LoadingDialog(this, R.style.dialog_loading, msg);
        loadingDialog.show();
    }

    public void showLoadingRes(int resId) {
        if (loadingDialog != null) {
            dismissLoading();
        }
        loadingDialog = new LoadingDialog(this, R.style.dialog_loading, getResources().getString(resId));
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared after dismissing, so repeated calls do nothing.
            loadingDialog = null;
        }
    }

    private static final int REQUEST_CODE_PICK_IMAGE = 3021;

    /**
     * 从系统相册获取文件<br/>
     */
    private void pickImage() {
        // 调用相册Intent
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK); // "android.intent.action.PICK"
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The chosen image comes back to onActivityResult under REQUEST_CODE_PICK_IMAGE.
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE); // 异步
    }

    /**
     * 通过Uri传递图像信息以供解码，以及Cursor获取图片绝对路径<br/>
     */
    private void decodeImageFromUri(final Uri imgUri) {
        // Each call starts a new thread, which keeps decoding off the UI thread.
        new Thread(new DecodeImageUriRunnable(this, imgUri)).start();
    }

    /**
     * 通过本地路径传递图像信息以供解码<br/>
     *
     * @param path
     */
    private void decodeScanImage(final String path) {
        new Thread(new DecodeImagePathRunnable(this, path)).start();
    }

    /**
     * 得到本地图片路径<br/>
     *
     * @param context
     * @param imgUri
     * @return
     */
    public static String getPathFromUri(Context context, Uri imgUri) {
        String path;
        // A file URI gives its path directly; any other URI is looked up in the media store and
        // may give null.
        if (imgUri != null && "file".equals(imgUri.getScheme())) {
            path = imgUri.getPath();
        } else {
            path = queryPathFromMediaDB(context, imgUri);
        }
        return path;
    }

    /**
     * 查询媒体数据库uri以得到文件绝对路径<br/>
     *
     * @param context
     * @param uri
     * @return
     */
    private static String queryPathFromMediaDB(Context context, Uri uri) {
        Cursor cursor = null;
        String filePath = null;
        try {
            // Reads the DATA column of the first row; filePath stays null when the cursor is null
            // or empty.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                filePath = cursor.getString(0);
            }
            Log.i(TAG, "queryPathFromMediaDB()-filePath=" + filePath);
        } finally {
            // Runs even if the query throws, so the cursor is always closed.
            if (cursor != null) {
                cursor.close();
            }
        }
        return filePath;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick is handled; a cancelled pick leaves the activity as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PICK_IMAGE:
                    // 获取选中图片的路径
                    Uri reqUri = data.getData(); // content://media/external/images/media/3926
                    decodeImageFromUri(reqUri);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.pop_select_photo:// 选择图片
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Stops the scan line before leaving for the gallery.
                scanLineAnimation.cancel();
                pickImage();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_capture);
        context = this;
        // Built once and reused by handleCodeScan; its request code routes the OK button back to
        // onDialogPositiveButtonClicked.
        tipDialog = (AppDialogFragment) new DialogFragmentProvider().setRequestCode(REQUEST_CODE_SCAN_TIPS)
                .setCancelable(true).setTitleResId(R.string.sorry_title).setPositiveButtonResId(R.string.ok).create();
        previewContainer = (RelativeLayout) findViewById(R.id.preview_container);
        scanFrame = (RelativeLayout) findViewById(R.id.scan_frame);
        scanLine = (ImageView) findViewById(R.id.scan_line);
        formats.addAll(ScanFormats.ONE_D_FORMATS);
        formats.addAll(ScanFormats.QR_CODE_FORMATS);
        formats.addAll(ScanFormats.DATA_MATRIX_FORMATS);
        registerLogoutListener();
        // The order matters here. initScanner needs scanLine from above and calls
        // CameraManager.init, and turnOffFlash needs both that init and the views found by
        // initViews.
        initScanner();
        initViews();
        turnOffFlash();
        titleView = (TitleView) findViewById(R.id.title_view);
        titleView.setIsCanBack(true);
        titleView.setOnBackClickListener(new CaptureBackClickListener(this));
        ImageView menuView = new ImageView(this);
        menuView.setImageResource(R.drawable.group_menu_2_selector);
        menuView.setOnClickListener(new CaptureMenuClickListener(this));
        titleView.setCustomView(menuView);
        // An optional "scan_path" extra decodes that image file straight away on a background
        // thread.
        String scanPath = getIntent().getStringExtra("scan_path");
        if (!TextUtils.isEmpty(scanPath)) {
            decodeScanImage(scanPath);
        }
    }

    private void registerLogoutListener() {
        // Unregistered in onDestroy with the same listener instance.
        Session.getInstance(context).addLoginToLogOutListener(sessionListener);
    }

    private void initViews() {
        flashIcon = (ImageView) findViewById(R.id.flash_icon);
        flashOnButton = (ImageButton) findViewById(R.id.flash_on);
        // Both flash buttons use onTouch, so the flash is switched by swiping rather than
        // clicking.
        flashOnButton.setOnTouchListener(this);
        flashOffButton = (ImageButton) findViewById(R.id.flash_off);
        flashOffButton.setOnTouchListener(this);
    }

    /**
     * 打开闪光灯
     */
    private void turnOnFlash() {
        PackageManager packageManager = this.getPackageManager();
        // 检查是否有闪光灯
        boolean hasFlash = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        if (!hasFlash) {
            Toast.makeText(this, "当前设备没有闪光灯", Toast.LENGTH_SHORT).show();
        } else {
            // The light is switched on first; the view swap that follows shows flash_on, whose
            // leftward swipe switches it off again.
            CameraManager.get().openLight();
            flashIcon.setBackgroundResource(R.drawable.ic_open_flash);
            flashOffButton.setVisibility(View.GONE);
            flashOnButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 关闭闪光灯
     */
    private void turnOffFlash() {
        // Called in onCreate so the screen always starts with the light off and the off button
        // showing.
        CameraManager.get().offLight();
        flashIcon.setBackgroundResource(R.drawable.ic_close_flash);
        flashOffButton.setVisibility(View.VISIBLE);
        flashOnButton.setVisibility(View.GONE);
    }

    private void initScanner() {
        // Must run before any CameraManager.get call in this activity.
        CameraManager.init(getApplicationContext());
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        startScanAnimation();
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(new CaptureSurfaceCallback(this));
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    private void startScanAnimation() {
        // Moves the scan line from the top to 90% of its parent's height over 2.5 s, then back,
        // endlessly. It is rebuilt on each focus gain because onClick and stopAndFinish cancel it.
        scanLineAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.9f);
        scanLineAnimation.setDuration(2500);
        scanLineAnimation.setRepeatCount(Animation.INFINITE);
        scanLineAnimation.setRepeatMode(Animation.REVERSE);
        scanLineAnimation.setInterpolator(new LinearInterpolator());
        scanLine.setAnimation(scanLineAnimation);
    }

    private void playBeepAndVibrate() {
        // The beep needs both the ringer check and a successfully loaded player; vibration lasts
        // 200 ms.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(200);
        }
    }

    private final MediaPlayer.OnCompletionListener beepCompletionListener = new BeepCompletionListener(this);

    private void initBeepSound() {
        // The player is created once and reused. If loading fails, the player is released and set
        // to null, so playBeepAndVibrate only vibrates.
        if (playBeep && mediaPlayer == null) {
            // Lets the volume keys adjust the music stream used for the beep.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepCompletionListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(0.5f, 0.5f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        Session.getInstance(context).removeLoginToLogOutListener(sessionListener);
        super.onDestroy();
    }

    public void stopAndFinish() {
        scanLineAnimation.cancel();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key opens the popup and consumes the event; all other keys keep their default
        // handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_MENU)) {
            showPopupMenu();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Created on the first showPopupView call and reused after that.
     */
    PopupWindow popupWindow;

    /**
     * 显示popmenu
     */
    public void showPopupMenu() {
        // 一个自定义的布局，作为显示的内容
        View contentView = getLayoutInflater().inflate(R.layout.popupwindow_scan_menu, null);
        contentView.findViewById(R.id.pop_select_photo).setOnClickListener(this);
        // The popup is 230 dp wide.
        showPopupView(contentView, DimenUtils.dpToPx(230));
    }

    private void showPopupView(View contentView, int width) {
        contentView.setFocusableInTouchMode(true);
        contentView.setFocusable(true);
        if (popupWindow == null)
            popupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置popupView的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 设置动画
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        popupWindow.update();
        // 获取屏幕的宽高
        int screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
        int popWidth = popupWindow.getWidth();

        // Right-aligns the popup with a 15 dp margin. For example, at density 3 on a 1080 px
        // screen: 1080 - 690 - 45 = 345 px offset below titleView.
        int popupX = screenWidth - popWidth - DimenUtils.dpToPx(15);
        popupWindow.showAsDropDown(titleView, popupX, 0);
        contentView.setOnKeyListener(new MenuKeyListener(this));

    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (captureHandler != null) {
            // Decoding is stopped before the camera is closed. Setting the handler to null makes
            // sendRestartDelayed do nothing and lets initCamera build a new one.
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The beep plays only in normal ringer mode; vibration is enabled on every resume.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
        MobclickAgent.onResume(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        switch (id) {
            case R.id.flash_off:
                // 判断当前点击位置，实现按钮动画
                switch (event.getAction()) {
                    // ACTION_DOWN has no break and falls into ACTION_UP, so on down touchX equals
                    // touchStartX and the difference of 0 never switches. The decision is made on
                    // up, for example down at 20 and up at 30 gives 10 > 4, which turns the light
                    // on.
                    case MotionEvent.ACTION_DOWN:
                        touchStartX = event.getX();
                    case MotionEvent.ACTION_UP:
                        touchX = event.getX();
                        // Touches recorded at x = 0 never count as a swipe.
                        if (touchStartX != 0 && touchX != 0 && touchX - touchStartX > 4) {
                            turnOnFlash();
                            return true;
                        }
                        break;
                    default:
                        break;
                }
                // no break: a swipe to the left here is handled as on flash_on
            case R.id.flash_on:
                // 判断当前点击位置，实现按钮动画
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchStartX = event.getX();
                    case MotionEvent.ACTION_UP:
                        touchX = event.getX();
                        // Mirror test, for example down at 30 and up at 20 gives 10 > 4, which
                        // turns the light off.
                        if (touchStartX != 0 && touchX != 0 && touchStartX - touchX > 4) {
                            turnOffFlash();
                            return true;
                        }
                        break;
                    default:
                        break;
                }
                break;

            default:
                break;
        }
        return false;
    }

    @Override
    public void onDialogPositiveButtonClicked(CustomDialog dialog, int requestCode, View contentView) {
        switch (requestCode) {
            case REQUEST_CODE_SCAN_TIPS:
                dialog.dismiss();
                // Dismissing the tip dialog with OK resumes scanning after 2 s.
                sendRestartDelayed(2000);
                break;

            default:
                break;
        }
    }

    @Override
    public void onDialogNegativeButtonClicked(CustomDialog dialog, int requestCode, View contentView) {

    }

    public void handleResult(String result) {
        // The timer is notified first, then the user gets feedback before the text is classified.
        inactivityTimer.onActivity();
        playBeepAndVibrate();
        handleCodeScan(result);
    }

    /**
     * 是否正在扫描
     *
     * @return
     */
    public boolean isScanning() {
        return scanning;
    }

    public Handler getCaptureHandler() {
        return captureHandler;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The camera and animation restart on every focus gain while a surface exists; an existing
        // captureHandler is kept.
        if (hasFocus) {
            if (hasSurface) {
                startScanAnimation();
                initCamera(surfaceHolder);
            }
        }
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
            Point point = CameraManager.get().getCameraResolution();
            // The camera resolution is landscape, so its x and y are swapped for the portrait
            // preview. For example, with a resolution of (1920, 1080), a 720x1280 container and a
            // frame at left 120, top 320, width 480: x = 120*1080/720 = 180, y = 320*1920/1280 =
            // 480, cropWidth = 480*1080/720 = 720.
            int width = point.y;
            int height = point.x;
            // Multiplying before dividing keeps integer precision; the results are truncated.
            int x = scanFrame.getLeft() * width / previewContainer.getWidth();
            int y = scanFrame.getTop() * height / previewContainer.getHeight();
            int cropWidth = scanFrame.getWidth() * width / previewContainer.getWidth();
            int cropHeight = scanFrame.getHeight() * height / previewContainer.getHeight();
            setCropLeft(x);
            setCropTop(y);
            setCropWidth(cropWidth);
            setCropHeight(cropHeight);
        } catch (Exception e) {
            return;
        }
        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(CaptureActivity.this);
        }
    }

    public void setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
    }

    public void setCropLeft(int cropLeft) {
        this.cropLeft = cropLeft;
    }

    public void setCropTop(int cropTop) {
        this.cropTop = cropTop;
    }

    public void setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
    }

    public int getCropWidth() {
        return cropWidth;
    }

    public int getCropHeight() {
        return cropHeight;
    }

    public int getCropLeft() {
        return cropLeft;
    }

    public int getCropTop() {
        return cropTop;
    }
}
