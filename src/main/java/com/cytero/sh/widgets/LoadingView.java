/*
 * Shows a status row that switches between a spinning progress wheel, a tap-to-retry prompt with a
 * refresh icon, and hiding itself, all driven by setState. The inflated layout supplies the text,
 * icon and wheel that each state toggles. Construction ends in Loading, so the view is visible
 * with the wheel showing until a caller moves it on.
 */
package com.cytero.sh.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytero.app.R;

public class LoadingView extends LinearLayout{
	private State state;
	private TextView tv_text;
	private ImageView iv_refresh;
	private ProgressWheel progress_wheel;
	
	private OnClickListener onRefreshClickListener;
	
	public LoadingView(final Context context, final AttributeSet attrs){
		super(context, attrs);
		init(context, attrs);
	}
	
	public LoadingView(Context context) {
		super(context);
		init(context, null);
	}


	private void init(Context context, AttributeSet attrs) {
		//解析资源文件
		inflate(context, R.layout.layout_loading_view, this);
		tv_text = (TextView) findViewById(R.id.tv_text);
		iv_refresh = (ImageView) findViewById(R.id.iv_refresh);
		progress_wheel = (ProgressWheel) findViewById(R.id.progress_wheel);
		setState(State.Loading);
	}
	
	public State getState() {
		return state;
	}
	
	public void setOnRefreshClickListener(OnClickListener onRefreshClickListener) {
		this.onRefreshClickListener = onRefreshClickListener;
	}

	/**
	 * Setting the current state again does nothing. The first call from init still runs because
	 * state starts out null. Gone and Done give the same look but stay distinct values for
	 * getState.
	 */
	public void setState(State state) {
		if(this.state != state) {
			this.state = state;
			switch (state) {
			case Gone:
				setVisibility(View.GONE);
				setClickable(false);
				break;
				
			case Loading:
				setVisibility(View.VISIBLE);
				tv_text.setText(R.string.loading_loading);
				iv_refresh.setVisibility(View.INVISIBLE);
				progress_wheel.setVisibility(View.VISIBLE);
				setClickable(false);
				break;
				
			case ClickToRefresh:
				setVisibility(View.VISIBLE);
				tv_text.setText(R.string.loading_retry);
				iv_refresh.setVisibility(View.VISIBLE);
				progress_wheel.setVisibility(View.INVISIBLE);
				setClickable(true);
				// The listener is attached only on entering ClickToRefresh, so one set while
				// already in this state takes effect only after leaving and re-entering it.
				if(onRefreshClickListener !=null){
					setOnClickListener(onRefreshClickListener);
				}
				break;
			
			case Done:
				setVisibility(View.GONE);
				setClickable(false);
				break;
				
			default:break;
			}
		}
	}
	
	public enum State {
		
		/**
		 * 隐藏
		 */
		Gone,
		
		/**
		 * 加载中
		 */
		Loading,
		
		/**
		 * 点击重新加载
		 */
		ClickToRefresh,
		
		/**
		 * 完成
		 */
		Done;

	}
	
}
