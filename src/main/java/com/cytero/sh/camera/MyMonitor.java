/*
 * A view that draws the latest frame of one camera channel. attachCamera registers it as the
 * camera's listener. receiveFrameData stores the matching bitmap in a volatile field and posts a
 * redraw, and onDraw reads that field once, so a whole draw uses one frame. Pinch gestures go
 * through MonitorScaleListener to zoomBy, which clamps the zoom between 1 and mMaxZoom. A finger
 * lift outside a pinch calls the monitor listener.
 */
package com.cytero.sh.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.tutk.IOTC.Camera;
import com.tutk.IOTC.IMonitor;
import com.tutk.IOTC.IRegisterIOTCListener;

/**
 * Shows the frames of one channel of the attached camera, scaled to the view; pinch zooms up to
 * the max zoom and a tap tells the monitor listener.
 */
public class MyMonitor extends View implements IMonitor, IRegisterIOTCListener {

	public boolean mEnableDither;
	/**
	 * The default of 1 allows no zoom until setMaxZoom raises it.
	 */
	private float mMaxZoom = 1f;
	private float mZoom = 1f;
	private Camera mCamera;
	/**
	 * -1 matches no channel, so frames are ignored until attachCamera sets one.
	 */
	private int mChannel = -1;
	private volatile Bitmap mFrame;
	private MyIMonitor mMonitorListener;
	private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private final Rect mRect = new Rect();
	private final ScaleGestureDetector mScaleDetector;

	public MyMonitor(Context context, AttributeSet attrs) {
		super(context, attrs);
		mScaleDetector = new ScaleGestureDetector(context, new MonitorScaleListener(this));
	}

	@Override
	public void setMaxZoom(float maxZoom) {
		mMaxZoom = maxZoom;
	}

	@Override
	public void enableDither(boolean enable) {
		mEnableDither = enable;
	}

	public void setMonitorListener(MyIMonitor listener) {
		mMonitorListener = listener;
	}

	@Override
	public void attachCamera(Camera camera, int avChannel) {
		mCamera = camera;
		mChannel = avChannel;
		camera.registerIOTCListener(this);
	}

	@Override
	public void deattachCamera() {
		if (mCamera != null) {
			mCamera.unregisterIOTCListener(this);
			mCamera = null;
		}
	}

	final void zoomBy(float factor) {
		// Example: zoom 1.5 times factor 2 gives 3, capped to 2 with a max of 2; shrinking below 1
		// is held at 1, so the picture never gets smaller than the view.
		mZoom = Math.max(1f, Math.min(mMaxZoom, mZoom * factor));
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The detector must see the event first, so that isInProgress below reflects this event.
		mScaleDetector.onTouchEvent(event);
		if (event.getAction() == MotionEvent.ACTION_UP && !mScaleDetector.isInProgress() && mMonitorListener != null) {
			mMonitorListener.callback();
		}
		// Returning true keeps the rest of the gesture coming to this view.
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Bitmap frame = mFrame;
		if (frame == null) {
			return;
		}
		int w = (int) (getWidth() * mZoom);
		int h = (int) (getHeight() * mZoom);
		// The rect is centred and grows with the zoom; a 400x300 view at zoom 2 gives (-200,-150)
		// to (600,450), so the edges are cropped. The frame is stretched to the rect whatever its
		// aspect ratio.
		mRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
		// Set on each draw, so a change from enableDither takes effect with the next frame.
		mPaint.setDither(mEnableDither);
		canvas.drawBitmap(frame, null, mRect, mPaint);
	}

	@Override
	public void receiveFrameData(Camera camera, int avChannel, Bitmap bmp) {
		if (camera == mCamera && avChannel == mChannel) {
			mFrame = bmp;
			postInvalidate();
		}
	}

	@Override
	public void receiveFrameDataForMediaCodec(Camera camera, int avChannel, byte[] buf, int length, int nReal,
			byte[] extra, boolean isKeyFrame, int nReserve) {
	}

	@Override
	public void receiveFrameInfo(Camera camera, int avChannel, long bitRate, int frameRate, int onlineNm,
			int frameCount, int incompleteFrameCount) {
	}

	@Override
	public void receiveSessionInfo(Camera camera, int resultCode) {
	}

	@Override
	public void receiveChannelInfo(Camera camera, int avChannel, int resultCode) {
	}

	@Override
	public void receiveIOCtrlData(Camera camera, int avChannel, int avIOCtrlMsgType, byte[] data) {
	}
}
