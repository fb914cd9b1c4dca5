/*
 * Stacks a header, the wrapped scrollable view and a footer in a vertical column, and turns
 * vertical drags into refresh and load requests. Once a move passes the touch slop,
 * onInterceptTouchEvent decides whether the drag belongs to this layout, using the subclass's
 * isReadyForPullDown and isReadyForPullUp. onTouchEvent then grows the header by half the drag
 * and, on release, starts a refresh or a load. The refreshing and loading flags block new drags
 * until the caller reports completion through onPullDownRefreshComplete or
 * onPullUpRefreshComplete, and a load cannot start during a refresh. Subclasses build the content
 * view in createRefreshableView, which runs inside this constructor.
 */
package com.cytero.sh.widgets.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytero.app.R;

/**
 * Wraps a scrollable view: pulling it down past its top shows a header and asks the listener to
 * refresh; with pull-load or scroll-load on, the end of the content asks it to load more.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public interface OnRefreshListener<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	private final T refreshableView;
	final FrameLayout contentWrapper;
	private final TextView headerText;
	private final TextView lastUpdatedText;
	private final LinearLayout header;
	final TextView footer;
	/**
	 * Pixel height the header must reach to trigger a refresh, and its height while refreshing:
	 * 60dp, for example 120 px at density 2.
	 */
	private final int headerHeight;
	private final int touchSlop;

	OnRefreshListener<T> refreshListener;
	private boolean pullLoadEnabled;
	private boolean scrollLoadEnabled;
	boolean refreshing;
	boolean loading;
	/**
	 * Y of the last ACTION_DOWN; drag distances are measured from here, not from the previous
	 * move.
	 */
	private float lastMotionY = -1;
	/**
	 * Set by onInterceptTouchEvent once a move qualifies; onTouchEvent acts on moves only while it
	 * is set.
	 */
	private boolean beingDragged;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

		header = new LinearLayout(context);
		header.setOrientation(VERTICAL);
		header.setGravity(Gravity.CENTER);
		headerText = new TextView(context);
		headerText.setText(R.string.pushmsg_center_pull_down_text);
		lastUpdatedText = new TextView(context);
		lastUpdatedText.setVisibility(View.GONE);
		header.addView(headerText);
		header.addView(lastUpdatedText);
		// The header starts at zero height, so it stays hidden until a drag or a refresh sets its
		// height.
		addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, 0));

		contentWrapper = new FrameLayout(context);
		// This runs from the base constructor, so fields declared in a subclass are not yet
		// initialized when createRefreshableView is called.
		refreshableView = createRefreshableView(context, attrs);
		contentWrapper.addView(refreshableView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		// Height 0 with weight 1 lets the content take all the space the header and footer leave.
		addView(contentWrapper, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

		footer = new TextView(context);
		footer.setGravity(Gravity.CENTER);
		footer.setText(R.string.pushmsg_center_load_more_ongoing_text);
		// The footer is at least two thirds of the header height, for example 80 px when
		// headerHeight is 120.
		footer.setMinHeight(headerHeight * 2 / 3);
		footer.setVisibility(View.GONE);
		addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/**
	 * True when the content is scrolled to its top, so a downward drag pulls the header.
	 */
	protected abstract boolean isReadyForPullDown();

	/**
	 * True when the content is scrolled to its end, so an upward drag loads more.
	 */
	protected abstract boolean isReadyForPullUp();

	public T getRefreshableView() {
		return refreshableView;
	}

	public void setOnRefreshListener(OnRefreshListener<T> listener) {
		refreshListener = listener;
	}

	public void setPullLoadEnabled(boolean enabled) {
		pullLoadEnabled = enabled;
	}

	public void setScrollLoadEnabled(boolean enabled) {
		scrollLoadEnabled = enabled;
	}

	public boolean isScrollLoadEnabled() {
		return scrollLoadEnabled;
	}

	public void setLastUpdatedLabel(CharSequence label) {
		lastUpdatedText.setText(label);
		lastUpdatedText.setVisibility(label == null ? View.GONE : View.VISIBLE);
	}

	/**
	 * Shows the refreshing header after the delay and asks the listener to refresh, as if the user
	 * had pulled.
	 */
	public void doPullRefreshing(boolean smoothScroll, long delay) {
		// The runnable calls startRefreshing on the main thread once delay milliseconds have
		// passed.
		postDelayed(new StartRefreshRunnable(this), delay);
	}

	void startRefreshing() {
		// Repeated calls during a refresh are ignored, so the listener hears about each refresh
		// only once.
		if (refreshing) {
			return;
		}
		refreshing = true;
		setHeaderHeight(headerHeight);
		headerText.setText(R.string.pushmsg_center_refreshing_text);
		if (refreshListener != null) {
			refreshListener.onPullDownToRefresh(this);
		}
	}

	void startLoading() {
		// A load never starts during a refresh or while a previous load is still running.
		if (loading || refreshing) {
			return;
		}
		loading = true;
		footer.setVisibility(View.VISIBLE);
		if (refreshListener != null) {
			refreshListener.onPullUpToRefresh(this);
		}
	}

	public void onPullDownRefreshComplete() {
		refreshing = false;
		setHeaderHeight(0);
		headerText.setText(R.string.pushmsg_center_pull_down_text);
	}

	public void onPullUpRefreshComplete() {
		loading = false;
		footer.setVisibility(View.GONE);
	}

	private void setHeaderHeight(int height) {
		// Reuses the LayoutParams set in the constructor; setLayoutParams requests a new layout
		// pass.
		LayoutParams params = (LayoutParams) header.getLayoutParams();
		params.height = height;
		header.setLayoutParams(params);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastMotionY = event.getY();
			beingDragged = false;
			break;
		case MotionEvent.ACTION_MOVE:
			// dy is the total distance since ACTION_DOWN; a positive value means the finger moved
			// down.
			float dy = event.getY() - lastMotionY;
			// Past the slop, the decision is remade on every move, so a drag that reverses
			// direction can lose the flag.
			if (!refreshing && !loading && Math.abs(dy) > touchSlop) {
				// A downward drag needs the content at its top; an upward drag also needs
				// pull-load enabled.
				beingDragged = (dy > 0 && isReadyForPullDown()) || (dy < 0 && pullLoadEnabled && isReadyForPullUp());
			}
			break;
		default:
			break;
		}
		// Returning true takes the rest of the gesture from the child and routes it to
		// onTouchEvent.
		return beingDragged;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float dy = event.getY() - lastMotionY;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastMotionY = event.getY();
			// Claiming DOWN keeps the later events of a gesture that no child took coming to this
			// view.
			return true;
		case MotionEvent.ACTION_MOVE:
			if (beingDragged && dy > 0) {
				// The header follows half the finger's travel: a 300 px drag shows 150 px of
				// header.
				setHeaderHeight((int) (dy / 2));
				// The release text appears once half the drag reaches headerHeight, for example
				// after 240 px of travel when headerHeight is 120.
				headerText.setText(dy / 2 >= headerHeight ? R.string.pushmsg_center_pull_release_text
						: R.string.pushmsg_center_pull_down_text);
			}
			return beingDragged;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (beingDragged) {
				beingDragged = false;
				// A release past the threshold keeps the header open through startRefreshing; a
				// shorter downward drag collapses it.
				if (dy > 0 && dy / 2 >= headerHeight) {
					startRefreshing();
				} else if (dy > 0) {
					setHeaderHeight(0);
				} else if (-dy > headerHeight / 2) {
					startLoading();
				}
				return true;
			}
			break;
		default:
			break;
		}
		return false;
	}
}
