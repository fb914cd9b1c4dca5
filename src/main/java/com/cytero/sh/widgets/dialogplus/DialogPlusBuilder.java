package com.cytero.sh.widgets.dialogplus;

import android.content.Context;
import android.view.Gravity;
import android.widget.BaseAdapter;

/**
 * Collects the options of a DialogPlus; create() makes the dialog.
 */
public class DialogPlusBuilder {

	final Context context;
	BaseAdapter adapter;
	Holder holder;
	int headerLayout;
	int footerLayout;
	/**
	 * The panel shows at the bottom unless another gravity is set.
	 */
	int gravity = Gravity.BOTTOM;
	/**
	 * When false, Back and outside touches do nothing unless an OnBackPressListener handles Back.
	 */
	boolean cancelable = true;
	/**
	 * Used only when contentHeight is 0. Then the content takes two thirds of the screen height.
	 */
	boolean expanded;
	// 0 means not set
	int contentHeight;
	OnClickListener onClickListener;
	OnItemClickListener onItemClickListener;
	OnDismissListener onDismissListener;
	OnCancelListener onCancelListener;
	OnBackPressListener onBackPressListener;

	DialogPlusBuilder(Context context) {
		this.context = context;
	}

	public DialogPlusBuilder setAdapter(BaseAdapter adapter) {
		this.adapter = adapter;
		return this;
	}

	public DialogPlusBuilder setContentHolder(Holder holder) {
		this.holder = holder;
		return this;
	}

	public DialogPlusBuilder setHeader(int layoutId) {
		this.headerLayout = layoutId;
		return this;
	}

	public DialogPlusBuilder setFooter(int layoutId) {
		this.footerLayout = layoutId;
		return this;
	}

	public DialogPlusBuilder setGravity(int gravity) {
		this.gravity = gravity;
		return this;
	}

	public DialogPlusBuilder setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
		return this;
	}

	public DialogPlusBuilder setExpanded(boolean expanded) {
		this.expanded = expanded;
		return this;
	}

	/**
	 * Height in pixels of the content view; 0 leaves it to expanded.
	 */
	public DialogPlusBuilder setContentHeight(int height) {
		this.contentHeight = height;
		return this;
	}

	public DialogPlusBuilder setOnClickListener(OnClickListener listener) {
		this.onClickListener = listener;
		return this;
	}

	public DialogPlusBuilder setOnItemClickListener(OnItemClickListener listener) {
		this.onItemClickListener = listener;
		return this;
	}

	public DialogPlusBuilder setOnDismissListener(OnDismissListener listener) {
		this.onDismissListener = listener;
		return this;
	}

	public DialogPlusBuilder setOnCancelListener(OnCancelListener listener) {
		this.onCancelListener = listener;
		return this;
	}

	public DialogPlusBuilder setOnBackPressListener(OnBackPressListener listener) {
		this.onBackPressListener = listener;
		return this;
	}

	public DialogPlus create() {
		// Without a holder the content is a list of the adapter's rows.
		if (holder == null) {
			holder = new ListHolder();
		}
		return new DialogPlus(this);
	}
}
