package com.cytero.sh.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal busy indicator: a spinner with an optional message under it.
 */
public class LoadingDialog extends Dialog {

	private final String message;
	private OnDialogBackClickListener listener;

	public LoadingDialog(Context context, int theme, String msg) {
		super(context, theme);
		this.message = msg;
		setCanceledOnTouchOutside(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getContext().getResources().getDisplayMetrics());
		LinearLayout content = new LinearLayout(getContext());
		content.setOrientation(LinearLayout.VERTICAL);
		content.setGravity(Gravity.CENTER);
		content.setPadding(padding, padding, padding, padding);
		content.addView(new ProgressBar(getContext()));
		if (message != null) {
			TextView text = new TextView(getContext());
			text.setText(message);
			text.setTextColor(0xffffffff);
			text.setPadding(0, padding / 2, 0, 0);
			content.addView(text);
		}
		setContentView(content);
	}

	public void setListener(OnDialogBackClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onBackPressed() {
		if (listener != null) {
			listener.onBackClick();
		}
		super.onBackPressed();
	}

	/**
	 * Told when the user presses Back while the dialog shows.
	 */
	public interface OnDialogBackClickListener {
		void onBackClick();
	}
}
