/*
 * Plays one recorded camera event over the IOTC protocol. onCreate reads the device and event from
 * the intent, finds the matching MyCamera, registers for its callbacks and sends a play-record
 * START request. The device replies with an AV channel. Only handler turns a reply of 0 to 31 into
 * mPlaybackChannel, starts that channel and attaches the monitor view. Button clicks send pause,
 * forward, backward and seek requests whose replies handler applies, and mMediaState and
 * mPlaybackChannel are the shared state that buttons, lifecycle callbacks and layout rebuilds all
 * read. Rotation rebuilds the portrait or landscape layout and reattaches the monitor, and quit
 * sends STOP and finishes.
 */
package com.cytero.sh.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.devicelist.DeviceTabFragment;
import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.Session.OnLoginToLogOutListener;
import com.cytero.sh.entity.User;
import com.cytero.sh.util.Logger;
import com.cytero.sh.util.TimestampUtil;
import com.cytero.sh.util.WifiUtils;
import com.cytero.sh.widgets.LoadingDialog;
import com.cytero.sh.widgets.TitleView;
import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.CameraListener;
import com.tutk.IOTC.IMonitor;
import com.tutk.IOTC.IRegisterIOTCListener;
import com.tutk.IOTC.Packet;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

/**
 * Plays back one recorded event of a camera taken from DeviceTabFragment.cameras by UUID. IOTC
 * callbacks are turned into messages for handler, and the UI is changed only from there.
 */
public class PlaybackActivity extends FragmentActivity implements
		CameraListener, IRegisterIOTCListener {
		
	/**
	 * Set once the device reports the end of the recording; from then on back and logout finish at
	 * once instead of going through the delayed quit of stop_exit.
	 */
	boolean FLAG_FINISH = false;
	
	/**
	 * Milliseconds the landscape controls stay up after showControl() before the fade-out message
	 * hides them.
	 */
	private static final int DEFAULT_TIME_OUT = 3000;
	/**
	 * View that draws the stream; it is replaced on every layout rebuild and attached with
	 * mPlaybackChannel, which is -1 until a START reply arrives.
	 */
	IMonitor monitor = null;
	/**
	 * Camera matched by UUID in onCreate; null when no listed camera matches, and every request
	 * path checks it before sending.
	 */
	MyCamera mCamera = null;
	/**
	 * Posted by the frame callbacks for the first frame after a reset; handler then hides the tips
	 * and enables the buttons.
	 */
	private static final int MESSAGE_CAMERA_HAS_SHOWED = 11111;
	/**
	 * Snapshot result codes; handler shows a failure or success toast for them.
	 */
	private static final int STS_SNAPSHOT_FAILED = 0x61;
	private static final int STS_SNAPSHOT_SCANED = 0x62;
	private boolean isShow = false;
	/**
	 * Code used by receiveFrameInfo to pass the playing channel's frame statistics to handler.
	 */
	private static final int STS_CHANGE_CHANNEL_STREAMINFO = 99;
	/**
	 * Boxed flag read in the frame callbacks, so it must hold a value before the first frame; both
	 * layout setups, onResume and onPause set it to false.
	 */
	private Boolean isFrameDataShow;
	
	/**
	 * Stream states: STOPPED has no channel, OPENING waits for the START reply, and PLAYING and
	 * PAUSED both hold a channel taken from that reply.
	 */
	private final int MEDIA_STATE_STOPPED = 0;
	private final int MEDIA_STATE_PLAYING = 1;
	private final int MEDIA_STATE_PAUSED  = 2;
	private final int MEDIA_STATE_OPENING = 3;
    /**
     * AV channel returned in the device's START reply, or -1 while none is open; most actions do
     * nothing unless it is non-negative.
     */
    int mPlaybackChannel = -1;
    int mMediaState = MEDIA_STATE_STOPPED;
    boolean mIsSoftwareDecode = false;
    private boolean mIsRecording = false;
	
	private String mDevUUID;
	private String mDevNickname;
	int mCameraChannel;
	String mViewAcc;
	String mViewPwd;
	private String mEvtUUID;
	private int mEvtType;
	/**
	 * Event start time sent with every play-record request, built from the event_time2 bytes of
	 * the intent.
	 */
	AVIOCTRLDEFs.STimeDay mEvtTime2;
	
	
	/**
	 * mHandler message that hides the landscape controls; each showControl removes and reposts it,
	 * so the delay restarts.
	 */
	private static final int MSG_FADE_OUT = 1;
	private Animation mAnimSlideOutBottom;
	private Animation mAnimSlideOutRight;
	private Animation mAnimSlideInBottom;
	private Animation mAnimSlideInRight;
	
	/**
	 * Whether the landscape camera bar and footer are visible; portrait calls to showControl and
	 * hideControl leave it unchanged.
	 */
	private boolean mShowing;
	
	/**
	 * 竖屏变量
	 */
	private TitleView mTitleView;
	LinearLayout p_ll_tips;
	Button p_btn_cam;
	private Button p_btn_cam_left;
	private Button p_btn_cam_right;
	private Button p_btn_cam_right1;
	Button p_btn_his;
	private RelativeLayout p_rl_footer;
	private LinearLayout p_ll_porl;
	private ImageView p_iv_porl;
	private LinearLayout layout_monitor;
	/**
	 * 横屏变量
	 */
	LinearLayout l_ll_tips;
	Button l_btn_cam;
	private RelativeLayout l_rl_footer;
	private LinearLayout l_ll_porl;
	private ImageView l_iv_porl;
	private LinearLayout l_ll_cam;
	private LoadingDialog mydialog;
	Context mContext;
    String mFilePath;
	
	
	@SuppressLint("HandlerLeak")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.playback_portrait);

		mContext = this;
		// Registers with the application's activity list; quit and the finish paths remove it
		// again.
		getGlobalContext().addActivity(this);
		initSession();
		Bundle bundle = getIntent().getExtras();
		// Without extras, strings become empty, channel and type become -1, and the event UUID and
		// time become null.
		mDevUUID = (bundle != null) ? bundle.getString("dev_uuid") : "";
		mDevNickname = (bundle != null) ? bundle.getString("dev_nickname") : "";
		mCameraChannel = (bundle != null) ? bundle.getInt("camera_channel") : -1;
		mViewAcc = (bundle != null) ? bundle.getString("view_acc") : "";
		mViewPwd = (bundle != null) ? bundle.getString("view_pwd") : "";
		mEvtType = (bundle != null) ? bundle.getInt("event_type") : -1;
		mEvtUUID = (bundle != null) ? bundle.getString("event_uuid") : null;
		mEvtTime2 = (bundle != null) ? new AVIOCTRLDEFs.STimeDay(bundle.getByteArray("event_time2")) : null;
		/**
		 * 初始化动画
		 */
        mAnimSlideOutBottom = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_bottom);
        mAnimSlideOutRight = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right);
        mAnimSlideInBottom = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom);
        mAnimSlideInRight = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_right);

		// The UUID match ignores case. If no camera matches, mCamera stays null, no monitor is
		// attached and no playback request is sent.
		for (MyCamera camera : DeviceTabFragment.cameras) {
			if (mDevUUID.equalsIgnoreCase(camera.getUUID())) {
				mCamera = camera;
				mCamera.registerIOTCListener(this);
				mCamera.resetEventCount();
				break;
			}
		}

		// Builds the views and the monitor before the START request, so handler finds them in
		// place when the reply arrives.
		setupViewInPortraitLayout();
		
		if (mCamera != null) {
			// Asks the device to start playing the event at mEvtTime2; the channel to play arrives
			// later as a PLAY_RECORD_RESP handled in handler.
			mCamera.sendIOCtrl(
					0,
					AVIOCTRLDEFs.IOTYPE_USER_IPCAM_PLAY_RECORD_REQ,
					AVIOCTRLDEFs.SMsgAVIoctrlPlayRecord.parseContent(mCameraChannel,
							AVIOCTRLDEFs.AVIOCTRL_RECORD_PLAY_START, 0,
							mEvtTime2.toByteArray()));		
			mMediaState = MEDIA_STATE_OPENING;
			// If no START reply has given a channel after 5 seconds, the state falls back to
			// STOPPED with a timeout toast; ensureBtnIcon runs either way so the icon matches the
			// state.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (mPlaybackChannel < 0 && mMediaState == MEDIA_STATE_OPENING) {
						mMediaState = MEDIA_STATE_STOPPED;
						Toast.makeText(PlaybackActivity.this,
								getText(R.string.playback_timeout),
								Toast.LENGTH_SHORT).show();
					}
					ensureBtnIcon();
				}
			}, 5000L);
		}
	}
	
	/**
	 * Shows the pause icon only while PLAYING and the play icon for STOPPED, PAUSED and OPENING,
	 * in both layouts; a button is null until its layout has been built once.
	 */
	final void ensureBtnIcon() {
		int pid = R.drawable.ic_play;
		int lid = R.drawable.ic_play0;
		if (mMediaState == MEDIA_STATE_STOPPED) {
		} else if (mMediaState == MEDIA_STATE_PAUSED) {
		} else if (mMediaState == MEDIA_STATE_PLAYING) {
			pid = R.drawable.ic_pause;
			lid = R.drawable.ic_pause0;
		}
		if (p_btn_cam != null) {
	        p_btn_cam.setBackgroundResource(pid);
		}
		if (l_btn_cam != null) {
	        l_btn_cam.setBackgroundResource(lid);
		}
	}

	
	/**
	 * 图片文件名
	 * @return
	 */
	private static String getImageName() {
		return "IMG" + TimestampUtil.now() + ".jpg";
	}

	
	
	private OnLoginToLogOutListener mLogoutListener;

	/**
	 * Keeps the listener in mLogoutListener so onDestroy can remove the same instance from the
	 * session singleton; login and logout both re-check the session through refreshLoginView.
	 */
	private void initSession() {
		Session session = Session.getInstance(this);
		session.addLoginToLogOutListener(mLogoutListener = new OnLoginToLogOutListener() {
			@Override
			public void OnGetUser(User user) {
			}

			@Override
			public void OnLogin() {
				refreshLoginView();
			}

			@Override
			public void OnLogout() {
				refreshLoginView();
			}

			@Override
			public void OnUpDate() {
			}
		});
	}

	/**
	 * 初始化头部
	 */
	private void initTitle() {
		// setTitle(CharSequence) skips a null mTitleView, so the view is looked up before the
		// title is set to the event type text.
		mTitleView = (TitleView) findViewById(R.id.titleView);
		setTitle(WifiUtils.getEventTypeText(this, mEvtType, false));
		mTitleView.setOnBackClickListener(new OnClickListener() {  
			@Override
			public void onClick(View v) {
				// Before the recording ends, back goes through stop_exit, whose delayed quit also
				// sends STOP to the device; after the end it only finishes.
				if(!FLAG_FINISH)
				{
					stop_exit(true);
				}
				else{
					finish();
					getGlobalContext().removeActivity(PlaybackActivity.this);
				}
			}
		});
	}
	
	/**
	 * Handed to the landscape monitor view; it toggles the controls between shown and hidden.
	 */
	final MyIMonitor btnToggleClickListener = new MyIMonitor() {
		public void callback() {
			toggleShowOrHide();
		}
	};

	protected void toggleShowOrHide() {
		if (!mShowing) {
			showControl();
		} else {
			hideControl();
		}
	}
	
	
    /**
     * True only when external storage is mounted with read and write access.
     */
    private static boolean isSDCardValid() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
    
	final OnClickListener btnBackClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			quit();
		}
	};
	
	/**
	 * 退出
	 */
	final void quit() {
		
		if (monitor != null) {
			monitor.deattachCamera();
		}

		if (mCamera != null) {
			if (mPlaybackChannel >= 0) {
				mCamera.stopShow(mPlaybackChannel);
				mCamera.stop(mPlaybackChannel);
				mCamera.sendIOCtrl(
						0,
						AVIOCTRLDEFs.IOTYPE_USER_IPCAM_PLAY_RECORD_REQ,
						AVIOCTRLDEFs.SMsgAVIoctrlPlayRecord.parseContent(mCameraChannel,
								AVIOCTRLDEFs.AVIOCTRL_RECORD_PLAY_STOP, 0,
								mEvtTime2.toByteArray()));
				mPlaybackChannel = -1;
				mCamera.unregisterIOTCListener(this);
			}
		}
		finish();
		getGlobalContext().removeActivity(this);
	}

	/**
	 * Shows the controls, then requests the other orientation; onConfigurationChanged rebuilds the
	 * layout.
	 */
	final OnClickListener btnPorLClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			showControl();
			changePorL();
		}
	};
		
    final OnClickListener btnCamClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
    		showControl();
            todoOP();
        }
    };
    
    final OnClickListener btnCamLeftClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			showControl();
			todoOPLeft();
		}
    };
    
    final OnClickListener btnCamRight1ClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			showControl();
			todoOPSeekTime();
		}
    };
    
    final OnClickListener btnCamRightClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			showControl();
			todoOPRight();
		}
    };
    
	/**
	 * Every message, whatever its code, first dismisses any loading dialog.
	 */
	final Handler mHandler = new Handler(){
		public void handleMessage(Message msg){
			disProgressDialog();
			switch (msg.what) {
			case MSG_FADE_OUT:
				hideControl();
				break;

			default:
				break;
			}
		}
	};

	private int mSeekTimeNum = 20;
	/**
	 * msg.what is either an IOTC reply type forwarded by receiveIOCtrlData or one of this class's
	 * own message codes.
	 */
	final Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			Bundle bundle = msg.getData();
			// Null for messages without a byte array; only the PLAY_RECORD_RESP branch reads it.
			byte[] data = bundle.getByteArray("data");
			if (msg.what == STS_SNAPSHOT_SCANED) {
				toast(R.string.action_succeed);
			} else if (msg.what == STS_SNAPSHOT_FAILED) {
				toast(R.string.action_fail);
			} else if (msg.what == MESSAGE_CAMERA_HAS_SHOWED) {
				// First frame shown: hide the loading tips and enable the buttons that the layout
				// setup disabled.
				if(l_ll_tips!=null && l_ll_tips.getVisibility() == View.VISIBLE){
	                l_ll_tips.setVisibility(View.GONE);
				}
				if (l_btn_cam != null && !l_btn_cam.isEnabled()) {
					l_btn_cam.setEnabled(true);
				}
				if(p_ll_tips!=null&&p_ll_tips.getVisibility()==View.VISIBLE){
	                p_ll_tips.setVisibility(View.GONE);
				}
				if (p_btn_cam != null && !p_btn_cam.isEnabled()) {
					p_btn_cam.setEnabled(true);
				}
				if (p_btn_his != null && !p_btn_his.isEnabled()) {
					p_btn_his.setEnabled(true);
				}
			} else if (msg.what == STS_CHANGE_CHANNEL_STREAMINFO){
				// stream info is not displayed on this screen
			} else if (msg.what == AVIOCTRLDEFs.IOTYPE_USER_IPCAM_PLAY_RECORD_RESP) {
				// The reply holds a little-endian int command at offset 0 and an int value at
				// offset 4.
				int command = Packet.byteArrayToInt_Little(data, 0);
				int value = Packet.byteArrayToInt_Little(data, 4);
				switch (command) {
				case AVIOCTRLDEFs.AVIOCTRL_RECORD_PLAY_START:
					Logger.warning("AVIOCTRL_RECORD_PLAY_START");
					// A START reply that arrives after the timeout or after a stop is ignored.
					if (mMediaState != MEDIA_STATE_OPENING) {
						break;
					}
					// value is the stream's AV channel. Anything outside 0 to 31, such as a
					// negative result, shows an open-failure toast and leaves the state at OPENING
					// until the 5-second timeout sets STOPPED.
					if (value >= 0 && value <= 31) {
						mPlaybackChannel = value;
						mMediaState = MEDIA_STATE_PLAYING;
						if (mCamera != null) {
							// Connects to the channel with the viewer account, starts decoding and
							// then attaches the view.
							mCamera.start(mPlaybackChannel, mViewAcc, mViewPwd);
							mCamera.startShow(mPlaybackChannel, false, mIsSoftwareDecode);
							monitor.enableDither(mCamera.mEnableDither);
							monitor.attachCamera(mCamera, mPlaybackChannel);
						}
						ensureBtnIcon();
					} else {
						Toast.makeText(PlaybackActivity.this, getText(R.string.playback_open_fail), Toast.LENGTH_SHORT).show();
					}
					break;
				case AVIOCTRLDEFs.AVIOCTRL_RECORD_PLAY_PAUSE:
					Logger.warning("AVIOCTRL_RECORD_PLAY_PAUSE");
					// One PAUSE command serves both directions: each reply flips PLAYING and
					// PAUSED.
					if (mPlaybackChannel < 0 || mCamera == null) {
						break;
					}
					if (mMediaState == MEDIA_STATE_PAUSED) {
						mMediaState = MEDIA_STATE_PLAYING;
					} else if (mMediaState == MEDIA_STATE_PLAYING) {
						mMediaState = MEDIA_STATE_PAUSED;
					}
					// While paused the view is detached, and on resume it is reattached to the
					// same channel.
					if (mMediaState == MEDIA_STATE_PAUSED) {
						monitor.deattachCamera();
					} else {
						monitor.enableDither(mCamera.mEnableDither);
						monitor.attachCamera(mCamera, mPlaybackChannel);
					}
					ensureBtnIcon();
					break;
				// Step and speed replies are only logged, and the state is not changed.
				case AVIOCTRLDEFs.AVIOCTRL_RECORD_PLAY_STEPFORWARD:
					Logger.error("AVIOCTRL_RECORD_PLAY_STEPFORWARD");
					break;
				case AVIOCTRLDEFs.AVIOCTRL_RECORD_PLAY_STEPBACKWARD:
					Logger.error("AVIOCTRL_RECORD_PLAY_STEPBACKWARD");
					break;
				case AVIOCTRLDEFs.AVIOCTRL_RECORD_PLAY_FORWARD:
					Logger.error("AVIOCTRL_RECORD_PLAY_FORWARD");
					break;
				case AVIOCTRLDEFs.AVIOCTRL_RECORD_PLAY_BACKWARD:
					Logger.error("AVIOCTRL_RECORD_PLAY_BACKWARD");
					break;
				case AVIOCTRLDEFs.AVIOCTRL_RECORD_PLAY_END:
					Logger.warning("AVIOCTRL_RECORD_PLAY_END");
					// The device reached the end: the stream is torn down, STOP is sent, and
					// FLAG_FINISH lets back and logout finish directly.
					if (mPlaybackChannel >= 0 && mCamera != null) {
						mCamera.stopShow(mPlaybackChannel);
						mCamera.stop(mPlaybackChannel);
						monitor.deattachCamera();
						FLAG_FINISH = true;
						mCamera.sendIOCtrl(
								0,
								AVIOCTRLDEFs.IOTYPE_USER_IPCAM_PLAY_RECORD_REQ,
								AVIOCTRLDEFs.SMsgAVIoctrlPlayRecord.parseContent(mCameraChannel,
										AVIOCTRLDEFs.AVIOCTRL_RECORD_PLAY_STOP, 0,
										mEvtTime2.toByteArray()));
					}
					Toast.makeText(PlaybackActivity.this, getText(R.string.playback_complete), Toast.LENGTH_LONG).show();
					// Reset even when no channel was open, so the next play press sends a fresh
					// START.
					mPlaybackChannel = -1;
					mMediaState = MEDIA_STATE_STOPPED;
					ensureBtnIcon();
					break;
				case AVIOCTRLDEFs.AVIOCTRL_RECORD_PLAY_STOP:
					Logger.warning("AVIOCTRL_RECORD_PLAY_STOP");
					// With no channel open there is nothing to tear down, so only the state and
					// icon are reset.
					if (mPlaybackChannel < 0 || mCamera == null) {
						mPlaybackChannel = -1;
						mMediaState = MEDIA_STATE_STOPPED;
						ensureBtnIcon();
						break;
					}
					mCamera.stopShow(mPlaybackChannel);
					mCamera.stop(mPlaybackChannel);
					monitor.deattachCamera();
					mPlaybackChannel = -1;
					mMediaState = MEDIA_STATE_STOPPED;
					ensureBtnIcon();
					break;
				}
			}
			super.handleMessage(msg);
		}
	};
	
	/**
	 * 处理观看
	 */
    protected void todoOP() {
    	if (mPlaybackChannel < 0) {
	        if (mCamera != null) {
	        	mCamera.sendIOCtrl(
	        			0,
	        			AVIOCTRLDEFs.IOTYPE_USER_IPCAM_PLAY_RECORD_REQ,
	        			AVIOCTRLDEFs.SMsgAVIoctrlPlayRecord.parseContent(mCameraChannel,
	        					AVIOCTRLDEFs.AVIOCTRL_RECORD_PLAY_START, 0,
	        					mEvtTime2.toByteArray()));
	        	mMediaState = MEDIA_STATE_OPENING;
	        	handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (mPlaybackChannel < 0 && mMediaState == MEDIA_STATE_OPENING) {
							mMediaState = MEDIA_STATE_STOPPED;
							Toast.makeText(PlaybackActivity.this,
									getText(R.string.playback_timeout),
									Toast.LENGTH_SHORT).show();
						}
						ensureBtnIcon();
					}
				}, 5000L);
	        }
    	} else if (mCamera != null) {
    		int command = AVIOCTRLDEFs.AVIOCTRL_RECORD_PLAY_PAUSE;
        	mCamera.sendIOCtrl(0,
        			AVIOCTRLDEFs.IOTYPE_USER_IPCAM_PLAY_RECORD_REQ, 
        			AVIOCTRLDEFs.SMsgAVIoctrlPlayRecord.parseContent(mCameraChannel, command, 0, mEvtTime2.toByteArray()));
    	}
    	ensureBtnIcon();
    }

	/**
	 * 处理视频向左
	 */
    protected void todoOPLeft() {
        // BACKWARD is sent only while a channel is open; its reply is only logged.
        if (mPlaybackChannel >= 0 && mCamera != null) {
        	mCamera.sendIOCtrl(
            		0,
    				AVIOCTRLDEFs.IOTYPE_USER_IPCAM_PLAY_RECORD_REQ,
    				AVIOCTRLDEFs.SMsgAVIoctrlPlayRecord.parseContent(mCameraChannel,
    						AVIOCTRLDEFs.AVIOCTRL_RECORD_PLAY_BACKWARD, 0,
    						mEvtTime2.toByteArray()));
        }
    }

	/**
	 * 处理视频向右
	 */
    protected void todoOPRight() {
        // FORWARD is sent only while a channel is open; its reply is only logged.
        if (mPlaybackChannel >= 0 && mCamera != null) {
    		int command = AVIOCTRLDEFs.AVIOCTRL_RECORD_PLAY_FORWARD;
        	mCamera.sendIOCtrl(
    				0,
    				AVIOCTRLDEFs.IOTYPE_USER_IPCAM_PLAY_RECORD_REQ,
    				AVIOCTRLDEFs.SMsgAVIoctrlPlayRecord.parseContent(mCameraChannel, command, 0,
                    mEvtTime2.toByteArray()));
            
        }
    }
    
	/**
	 * 按步长跳转播放进度，到 100 后从 0 重新开始
	 */
    protected void todoOPSeekTime() {
    	// Sends SEEKTIME with mSeekTimeNum, then adds 20 and wraps to 0 at 100. The value moves on
    	// only when a request is actually sent.
    	Logger.warning("mSeekTimeNum=" + mSeekTimeNum);
    	if (mPlaybackChannel >= 0 && mCamera != null) {
    		int command = AVIOCTRLDEFs.AVIOCTRL_RECORD_PLAY_SEEKTIME;
    		mCamera.sendIOCtrl(
    				0,
    				AVIOCTRLDEFs.IOTYPE_USER_IPCAM_PLAY_RECORD_REQ,
    				AVIOCTRLDEFs.SMsgAVIoctrlPlayRecord.parseContent(mCameraChannel, command, 0,
    						mEvtTime2.toByteArray(),
    						mSeekTimeNum));
    		mSeekTimeNum += 20;
    		if (mSeekTimeNum >= 100) {
    			mSeekTimeNum = 0;
    		}
    	}
    }
	
	/**
	 * 显示控制区域，使用默认超时
	 */
	public void showControl () {
		showControl(DEFAULT_TIME_OUT);
	}
	
	/**
	 * 显示/隐藏底部功能区域
	 * @param timeout
	 */
	public void showControl(int timeout) {
		// Portrait has no hideable controls, so only landscape acts. A non-zero timeout restarts
		// the fade-out, while 0 posts nothing and leaves any pending fade-out in place.
		Configuration configuration=getResources().getConfiguration();			
		if (configuration.orientation==Configuration.ORIENTATION_PORTRAIT) {									
		} else if (configuration.orientation==Configuration.ORIENTATION_LANDSCAPE) {
	        if (timeout != 0) {
	        	mHandler.removeMessages(MSG_FADE_OUT);
	        	mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_FADE_OUT),
	                    timeout);
	        }

	        if (!mShowing) {
	        	l_ll_cam.startAnimation(mAnimSlideInRight);
	        	l_rl_footer.startAnimation(mAnimSlideInBottom);
	        	l_ll_cam.setVisibility(View.VISIBLE);
	        	l_rl_footer.setVisibility(View.VISIBLE);
	            mShowing = true;
	        }
		}
	}
	
	/**
	 * 隐藏底部控制按钮
	 */
	public void hideControl () {
		// Landscape only: the slide-out animations start and both views go GONE at the same time.
		Configuration configuration=getResources().getConfiguration();			
		if (configuration.orientation==Configuration.ORIENTATION_PORTRAIT) {									
		} else if (configuration.orientation==Configuration.ORIENTATION_LANDSCAPE) {
			if (mShowing) {
		        l_ll_cam.startAnimation(mAnimSlideOutRight);
		        l_rl_footer.startAnimation(mAnimSlideOutBottom);

		        l_ll_cam.setVisibility(View.GONE);
		        l_rl_footer.setVisibility(View.GONE);
		        mShowing = false;
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		// quit runs here too, so leaving by any path stops an open channel on the device; the
		// session listener is removed so logins no longer reach this activity.
		super.onDestroy();
		quit();
		Session.getInstance(this).removeLoginToLogOutListener(mLogoutListener);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Stays true for the back cases that break out early; other keys return the superclass
		// result.
		boolean handled = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// In landscape, back only rotates to portrait and does not leave the screen.
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				break;
			}
			if (!FLAG_FINISH) {
				// stop_exit runs quit 600 ms later.
				stop_exit(true);
				break;
			}
			// once playback has finished, back is handled by the default path
		default:
			handled = super.onKeyDown(keyCode, event);
			break;
		}
		return handled;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
		// The old view is detached before the new layout replaces it; each setup method attaches
		// its own monitor to mPlaybackChannel.
		if (monitor != null) {
			monitor.deattachCamera();
		}
		if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setupViewInLandscapeLayout();
		} else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
			setupViewInPortraitLayout();
		}
	}
	
	@SuppressLint({ "NewApi", "DefaultLocale" })
	@SuppressWarnings("deprecation")
	private void setupViewInLandscapeLayout() {
		// Fullscreen layout without a title bar. The tips show and the play button stays disabled
		// until the first-frame message arrives.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		// set content view, view in landscape
		setContentView(R.layout.siren_framelayout_h);
		getTitleView().setVisibility(View.GONE);
		// Reset so the next frame hides the new tips and enables the new button.
		isFrameDataShow = false;
		l_ll_tips=(LinearLayout) findViewById(R.id.l_ll_tips);
		l_ll_tips.setVisibility(View.VISIBLE);
		l_ll_cam=(LinearLayout) findViewById(R.id.l_ll_cam);
	    l_btn_cam=(Button) findViewById(R.id.l_btn_cam);
		l_btn_cam.setEnabled(false);
		l_ll_porl=(LinearLayout)findViewById(R.id.l_ll_porl);
		l_iv_porl=(ImageView)findViewById(R.id.l_iv_porl);
		l_rl_footer=(RelativeLayout)findViewById(R.id.siren_footer);
		l_btn_cam.setOnClickListener(btnCamClickListener);
		l_ll_porl.setOnClickListener(btnPorLClickListener);
		// The controls start hidden; a tap on the monitor or a button shows them.
		l_rl_footer.setVisibility(View.GONE);
		l_ll_cam.setVisibility(View.GONE);
		// Cleared so setTitle(CharSequence) does nothing here, and getTitleView looks the view up
		// again after the next layout.
		mTitleView = null;
		// Below API 16 the monitor is a MyMonitor, otherwise a MyMCMonitor; both get
		// btnToggleClickListener.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			monitor = (MyMonitor)findViewById(R.id.glview_camera);
			((MyMonitor)monitor).setMonitorListener(btnToggleClickListener);
		}else
		{
			monitor = (MyMCMonitor)findViewById(R.id.glview_camera);
			((MyMCMonitor)monitor).setMonitorListener(btnToggleClickListener);
		}
		// Zoom is capped at 1.0, so the picture cannot be zoomed in.
		monitor.setMaxZoom(1.0F);
		if (mCamera != null) {
			monitor.enableDither(mCamera.mEnableDither);
			monitor.attachCamera(mCamera, mPlaybackChannel);
		}
		ensureBtnIcon();
	}

	@SuppressWarnings("deprecation")
	private void setupViewInPortraitLayout() {
		// Windowed layout with the title bar; the play and history buttons stay disabled until the
		// first frame arrives.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);		
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// set content view , view in portrait
		setContentView(R.layout.playback_portrait);
		initTitle();
		getTitleView().setVisibility(View.VISIBLE);
		isFrameDataShow = false;
		// Replaces the back listener set in initTitle, so the title back button calls quit
		// directly.
		getTitleView().setOnBackClickListener(btnBackClickListener);
		p_ll_tips=(LinearLayout) findViewById(R.id.p_ll_tips);
		p_ll_tips.setVisibility(View.VISIBLE);
		p_btn_cam=(Button) findViewById(R.id.p_btn_cam);
		p_btn_cam.setEnabled(false);
		p_btn_cam_left=(Button) findViewById(R.id.p_btn_cam_left);
		p_btn_cam_right=(Button) findViewById(R.id.p_btn_cam_right);
		p_btn_cam_right1=(Button) findViewById(R.id.p_btn_cam_right1);
		p_btn_his=(Button) findViewById(R.id.p_btn_his);
		p_btn_his.setEnabled(false);
		p_btn_his.setVisibility(View.GONE);
		p_ll_porl=(LinearLayout)findViewById(R.id.p_ll_porl);
		p_iv_porl=(ImageView)findViewById(R.id.p_iv_porl);
		p_rl_footer=(RelativeLayout)findViewById(R.id.p_rl_footer);
		p_btn_cam.setOnClickListener(btnCamClickListener);
		p_btn_cam_left.setOnClickListener(btnCamLeftClickListener);
		p_btn_cam_right.setOnClickListener(btnCamRightClickListener);
		p_btn_cam_right1.setOnClickListener(btnCamRight1ClickListener);
		p_ll_porl.setOnClickListener(btnPorLClickListener);
		// The previous view is detached before monitor is replaced by the view in the new layout.
		if (monitor != null) {
			monitor.deattachCamera();
		}
		monitor = (IMonitor) findViewById(R.id.glview_camera);
		layout_monitor = (LinearLayout) findViewById(R.id.siren_ll_position);
        ViewGroup.LayoutParams p = layout_monitor.getLayoutParams();
        // The container height is taken from WifiUtils.getScaledWidth.
        p.height = WifiUtils.getScaledWidth(mContext);
        layout_monitor.setLayoutParams(p);
		monitor.setMaxZoom(1.0F);
		if (mCamera != null) {
			monitor.enableDither(mCamera.mEnableDither);
			monitor.attachCamera(mCamera, mPlaybackChannel);
		}
		ensureBtnIcon();
	}
	
	/**
	 * Posts quit 600 ms later on a new Handler bound to the calling thread, which needs a Looper
	 * (here the main thread); returns true in every case.
	 */
	final synchronized boolean stop_exit(final boolean exit){
		new Handler().postDelayed(new Runnable() {  
			@Override  
			public void run() {  
				if(exit){
					quit();
				}
			}  
		}, 600);
		return true;
	}

	/**
	 * 处理截图
	 */
	final void todoCam() {

		// Saves a snapshot of the playing channel under Homelux/SmartHome/Camera on external
		// storage, and OnSnapshotComplete follows once it is written.
		if (mCamera != null && mCamera.isChannelConnected(mPlaybackChannel)) {
			if (isSDCardValid()) {
				File dir = new File(Environment.getExternalStorageDirectory(),"Homelux/SmartHome/Camera");

				if (!dir.exists()) {
					// Returns early only when mkdirs throws SecurityException; a plain false
					// result lets the code go on.
					try {
						dir.mkdirs();
					} catch (SecurityException se) {
						return;
					}
				}

				if (!dir.exists()) {
					try {
						dir.mkdirs();
					} catch (SecurityException se) {
						return;
					}
				}
				// Kept in a field because OnSnapshotComplete scans this same path.
				mFilePath=dir.getAbsoluteFile() + File.separator+ getImageName();
				if (mCamera != null) {
					mCamera.setSnapshot(PlaybackActivity.this,mFilePath);
				} else {
					Message message = handler.obtainMessage();
					message.what = STS_SNAPSHOT_FAILED;
					handler.sendMessage(message);
				}
			} else {
				toast(R.string.hint_sd_not_supported);
			}
		}
	}
	@Override
	public void OnSnapshotComplete() {
		Logger.error("-----------------OnSnapshotComplete---------------");
		// Registers the file with the media scanner. When the scan finishes, the success toast
		// goes through handler and a scan broadcast is also sent for the file URI.
		MediaScannerConnection.scanFile(this,
		new String[] { mFilePath },
		new String[] { "image/*" },
		new MediaScannerConnection.OnScanCompletedListener() {
			public void onScanCompleted(String path, Uri uri)
			{
				Log.i("ExternalStorage", "Scanned " + path + ":");
				Log.i("ExternalStorage", "-> uri=" + uri);
				Message message = handler.obtainMessage();
				message.what = STS_SNAPSHOT_SCANED;
				handler.sendMessage(message);
				mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
						Uri.parse("file://" + mFilePath)));
			}
		});
	}

	@Override
	public void receiveSessionInfo(Camera camera, int resultCode) {
	}

	@Override
	public void receiveFrameInfo(Camera camera, int avChannel, long bitRate, int frameRate, int onlineNm, int frameCount, int incompleteFrameCount) {
		// Statistics are forwarded only for this activity's camera and its playback channel.
		if (mCamera == camera) {
			if (avChannel == mPlaybackChannel) {
				Bundle bundle = new Bundle();
				bundle.putInt("sessionChannel", avChannel);
				bundle.putInt("videoFPS", frameRate);
				bundle.putLong("videoBPS", bitRate);
				bundle.putInt("frameCount", frameCount);
				bundle.putInt("inCompleteFrameCount", incompleteFrameCount);

				Message message = handler.obtainMessage();
				message.what = STS_CHANGE_CHANNEL_STREAMINFO;
				message.setData(bundle);
				handler.sendMessage(message);
			}
		}
	}

	@Override
	public void receiveChannelInfo(Camera camera, int avChannel, int resultCode) {
		
	}
	

	@Override
	public void receiveFrameData(Camera camera, int avChannel, Bitmap bmp) {
		// Only the first frame after a reset posts the message; later frames return at once.
		if(!isFrameDataShow){
			Bundle bundle = new Bundle();
			bundle.putInt("avChannel", avChannel);
			Message message = handler.obtainMessage();
			message.what = MESSAGE_CAMERA_HAS_SHOWED;
			message.setData(bundle);
			handler.sendMessage(message);
			isFrameDataShow=true;
		}
	}

	@Override
	public void receiveFrameDataForMediaCodec(Camera camera, int avChannel, byte[] buf, int length
			, int nVideoWidth, byte[] sps, boolean isKeyFrame, int nReserve1) {
		
		// Same first-frame signal for the MediaCodec decode path.
		if(!isFrameDataShow){
			Bundle bundle = new Bundle();
			bundle.putInt("avChannel", avChannel);
			Message message = handler.obtainMessage();
			message.what = MESSAGE_CAMERA_HAS_SHOWED;
			message.setData(bundle);
			handler.sendMessage(message);
			isFrameDataShow=true;
		}
	}

	@Override
	public void receiveIOCtrlData(Camera camera, int avChannel, int type,
			byte[] data) {
		// Every control reply from this camera is forwarded with its type as msg.what; handler
		// acts on PLAY_RECORD_RESP.
		if (mCamera == camera) {
			Bundle bundle = new Bundle();
			bundle.putInt("sessionChannel", avChannel);
			bundle.putByteArray("data", data);

			Message msg = new Message();
			msg.what = type;
			msg.setData(bundle);
			handler.sendMessage(msg);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();	
		// onPause detached the monitor, stopped the channel and its show and unregistered the
		// listener, so all are set up again here.
		if (monitor != null && mCamera != null) {
			monitor.attachCamera(mCamera, mPlaybackChannel);
		}
		if (mCamera != null) {
			mCamera.SetCameraListener(PlaybackActivity.this);
			mCamera.registerIOTCListener(this);
			if (mPlaybackChannel >= 0) {
				mCamera.start(mPlaybackChannel, mViewAcc, mViewPwd);
			}
			mCamera.startShow(mPlaybackChannel, false, mIsSoftwareDecode);
		}	
		// Cleared so the tips show again until the next frame arrives.
		isFrameDataShow=false;

		if(l_ll_tips!=null&&!isFrameDataShow){
			l_ll_tips.setVisibility(View.VISIBLE);
		}
		if(p_ll_tips!=null&&!isFrameDataShow){
			p_ll_tips.setVisibility(View.VISIBLE);
		}
		// isShow gates toast(), so toasts made while paused are never shown.
		isShow = true;
		MobclickAgent.onResume(this);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}



	@Override
	protected void onPause() {
		// Mirror of onResume: the view, stream and listener are released, so replies that arrive
		// while paused are not handled.
		super.onPause();
		
		if (monitor != null) {
			monitor.deattachCamera();
		}
		if (mCamera != null) {
			mCamera.stopShow(mPlaybackChannel);
			mCamera.stop(mPlaybackChannel);
			mCamera.unregisterIOTCListener(this);
		}
		isShow = false;
		isFrameDataShow=false;
		MobclickAgent.onPause(this);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
	
	@Override
	protected void onStart() {
		super.onStart();	
	}



	@Override
	protected void onStop() {
		super.onStop();
	}

	protected void refreshLoginView() {
		Session session = Session.getInstance(this);
		// After a logout the screen closes: through a delayed quit while a channel may be open, or
		// by an immediate finish after the end. A login leaves it open.
		if (!session.isLogin()) {
			if(!FLAG_FINISH)
			{
				stop_exit(true);
			}
			else{
				finish();
				getGlobalContext().removeActivity(PlaybackActivity.this);
			}
		}
	}
    
	public void toast(int id) {
		// The previous toast is cancelled so messages replace one another; a toast is shown only
		// while resumed.
		if (mToast != null) {
			mToast.cancel();
		}
		mToast = Toast.makeText(this, id, Toast.LENGTH_SHORT);
		if (isShow) {
			mToast.show();
		}
	}
	
	public void toast(String msg) {
		if (mToast != null) {
			mToast.cancel();
		}
		mToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
		if (isShow) {
			mToast.show();
		}
	}

	private Toast mToast;
	
	public TitleView getTitleView() {
		// Looked up again after the landscape setup cleared the field; findViewById gives null
		// when the current layout has no titleView.
		if (mTitleView == null) {
			mTitleView = (TitleView)findViewById(R.id.titleView);
		}
		return mTitleView;
	}
    @Override
    public void setTitle(int resId) {
    	mTitleView.setTitle(this.getString(resId));
    }
	
	@Override
    public void setTitle(CharSequence title) {
        // Null after the landscape setup, where titles are not shown.
        if (null != mTitleView) {
        	mTitleView.setTitle(title);
        }
    }

	protected  void changePorL() {
	    Configuration mConfiguration = this.getResources().getConfiguration();
	    int ori = mConfiguration.orientation;
	    if (ori == Configuration.ORIENTATION_PORTRAIT)
	    {
	        // The change arrives in onConfigurationChanged.
	        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);        
	    } else if (ori == Configuration.ORIENTATION_LANDSCAPE) 
	    {
	        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);        
	    }
	}
	
	public void showProgressDialog(int strID){
		// Any open dialog is dismissed first, so mydialog only ever holds one dialog.
		if(mydialog!=null) disProgressDialog();
		mydialog = new LoadingDialog(mContext, R.style.Dialog_No_Border, getResources().getString(strID));
		mydialog.show();
	}
	
	public void showProgressDialog(String str) {
		if(mydialog!=null)
		{
			disProgressDialog();
		}
		mydialog = new LoadingDialog(mContext, R.style.Dialog_No_Border, str);
		mydialog.show();
	}
	
	public void disProgressDialog(){
		// Safe to call repeatedly because the field is nulled after dismiss, and mHandler calls it
		// on every message.
		if (mydialog != null) {
			mydialog.dismiss();
			mydialog = null;
		}
	}
	
	public MainApp getGlobalContext() {
		// The cast holds only when the application class is MainApp.
		return (MainApp) this.getApplication();
	}
}
