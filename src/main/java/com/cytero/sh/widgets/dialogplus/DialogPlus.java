package com.cytero.sh.widgets.dialogplus;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cytero.app.R;

/**
 * A panel at the top, centre or bottom of the screen over a dimmed background, holding an optional
 * header, the holder's content and an optional footer.
 */
public class DialogPlus {

	final DialogPlusBuilder options;
	private final Dialog dialog;

	public static DialogPlusBuilder newDialog(Context context) {
		return new DialogPlusBuilder(context);
	}

	DialogPlus(DialogPlusBuilder options) {
		this.options = options;
		Context context = options.context;
		LayoutInflater inflater = LayoutInflater.from(context);

		View root = inflater.inflate(R.layout.base_container, null);
		LinearLayout content = (LinearLayout) root.findViewById(R.id.content_container);
		// The content container must sit in a FrameLayout. Its gravity places the panel at the
		// top, centre or bottom.
		FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) content.getLayoutParams();
		contentParams.gravity = options.gravity;
		content.setLayoutParams(contentParams);
		// Clicks on the outermost container, the area around the panel, cancel the dialog.
		root.findViewById(R.id.outmost_container).setOnClickListener(new OutsideClickListener(this));

		if (options.headerLayout != 0) {
			content.addView(withClickListener(inflater.inflate(options.headerLayout, content, false)));
		}
		// Adapter and item listener go in before getView, which reads them.
		options.holder.setAdapter(options.adapter);
		options.holder.setOnItemClickListener(new HolderItemClickListener(this));
		View holderView = options.holder.getView(inflater, content);
		// Only fixed-layout content gets per-view clicks. List and grid rows report through the
		// item listener.
		if (options.holder instanceof ViewHolder) {
			withClickListener(holderView);
		}
		int height = options.contentHeight;
		// 0 means unset. Expanded takes two thirds of the screen height, e.g. 1920 px gives 1280;
		// otherwise the content wraps.
		if (height == 0) {
			height = options.expanded ? context.getResources().getDisplayMetrics().heightPixels * 2 / 3
					: ViewGroup.LayoutParams.WRAP_CONTENT;
		}
		content.addView(holderView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
		if (options.footerLayout != 0) {
			content.addView(withClickListener(inflater.inflate(options.footerLayout, content, false)));
		}

		dialog = new DialogPlusWindow(context, this);
		// Cancelling is decided by cancel() from the builder's cancelable flag, and Back goes
		// through DialogPlusWindow.
		dialog.setCancelable(false);
		dialog.setContentView(root);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		dialog.setOnDismissListener(new DismissForwarder(this));
	}

	/**
	 * Every view with an id in the tree reports its clicks to the OnClickListener, if one is set.
	 */
	private View withClickListener(View view) {
		// Without a listener no forwarders are attached at all, so ViewClickForwarder never sees a
		// null listener.
		if (options.onClickListener == null) {
			return view;
		}
		if (view.getId() != View.NO_ID) {
			view.setOnClickListener(new ViewClickForwarder(this));
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				withClickListener(group.getChildAt(i));
			}
		}
		return view;
	}

	public void show() {
		dialog.show();
	}

	public boolean isShowing() {
		return dialog.isShowing();
	}

	public void dismiss() {
		dialog.dismiss();
	}

	/**
	 * Cancels when the dialog is cancelable: tells the cancel listener, then dismisses.
	 */
	void cancel() {
		if (!options.cancelable) {
			return;
		}
		if (options.onCancelListener != null) {
			options.onCancelListener.onCancel(this);
		}
		dismiss();
	}

	void onBackPressed() {
		if (options.onBackPressListener != null) {
			options.onBackPressListener.onBackPressed(this);
		} else {
			cancel();
		}
	}
}
