/*
 * Builds a bottom-anchored, screen-wide dialog from a fixed layout. Callers store a title,
 * message, icon, list, custom view and up to two buttons through the setters, and onCreate later
 * turns those stored values into views. Any section whose value was never set is hidden. Values
 * must be set before the dialog is first created, because only onCreate reads them. List clicks
 * and positive-button clicks reach the caller's listeners through the forwarder classes, which
 * read this dialog's package-private listener and "which" fields.
 */
package com.cytero.sh.util;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cytero.app.R;

public class CustomDialog extends Dialog {
	
	/**
	 * Package-private so the forwarder classes can read these listeners when a button is clicked.
	 */
	DialogInterface.OnClickListener positiveListener;
	DialogInterface.OnClickListener negativeListener;
	
	private CharSequence positiveText;
	private CharSequence negativeText;
	
	private int buttonAppearance;
	private int buttonTextColorResId;
	
	int positiveButtonBackgroundResId;
	int negativeButtonBackgroundResId;
	Drawable buttonBackground;
	
	private Drawable titleBackground;

	private Drawable contentBackground;
	
	// background of the content area when there is no title
	private Drawable untitledContentBackground;
	
	private CharSequence title;
	
	private int titleAppearance;
	
	/**
	 * Zero means no icon; setIconResource ignores non-positive ids, so an icon, once set, cannot
	 * be cleared.
	 */
	private int iconResId;
	
	private CharSequence message;
	private int messageAppearance;
	private boolean messageSelectable;
	
	private ListAdapter listAdapter;
	AdapterView.OnItemClickListener itemClickListener;
	private boolean singleChoice;
	/**
	 * Row to pre-check when the list is shown; onCreate ignores indexes outside the adapter's
	 * range.
	 */
	private int checkedItem;
	private Context context;
	private View customView;

	// check-mark drawable, text appearance and row background of single-choice rows; 0/null keep
	// the platform defaults
	int checkMarkResId;
	int choiceTextAppearance;
	Drawable choiceBackground;
	
	public CustomDialog(Context context) {
		super(context);
		// Single choice is on by default, so an adapter passed to setItems also gets single-choice
		// mode.
		this.singleChoice = true;
		this.context = context;
	}
	
	/**
	 * Does nothing when either the view id is 0 or the background is null, so an unset drawable
	 * keeps the layout's own background.
	 */
	private void setViewBackground(int resId, Drawable background) {
		if (resId != 0 && background != null) {
			View view = findViewById(resId);
			applyBackground(view, background);
		}
	}

	/**
	 * Static bridge that lets other classes in this package use the private applyBackground.
	 */
	static void applyBackground(CustomDialog dialog, View view, Drawable background) {
		dialog.applyBackground(view, background);
	}

	/**
	 * Each view gets a new drawable built from the constant state rather than the shared instance,
	 * so views never share one drawable's mutable state such as bounds.
	 */
	@TargetApi(16)
	private void applyBackground(View view, Drawable background) {
		if (view != null && background != null) {
			if (Build.VERSION.SDK_INT >= 16) {
				view.setBackground(background.getConstantState().newDrawable());
			} else {
                view.setBackgroundDrawable(background.getConstantState().newDrawable());
			}
		}
	}
	
	/**
	 * MATCH_PARENT replaced FILL_PARENT in API 8; both carry the same value, so either branch
	 * gives a full-width layout.
	 */
	private int getDefaultWidth() {
		if (Build.VERSION.SDK_INT > 7) {
			return ViewGroup.LayoutParams.MATCH_PARENT;
		} else {
			return ViewGroup.LayoutParams.FILL_PARENT;
		}
	}
	
	
	public View getCustomView() {
	    return customView;
	}
	
	public void setMessage(int messageId) {
		this.setMessage(this.getContext().getText(messageId));
	}
	
	/**
	 * A null view is ignored, so a custom view, once set, cannot be removed.
	 */
	public void setCustomView(View customView) {
        if (customView != null) {
            this.customView = customView;
        }
	}
	
	/**
	 * When the adapter is null the listener is dropped as well.
	 */
	public void setItems(ListAdapter listAdapter,AdapterView.OnItemClickListener listener) {
		if (listAdapter != null) {
			this.listAdapter = listAdapter;
			this.itemClickListener = listener;
		}
	}
	
	public void setMessage(CharSequence message) {
		if (message != null) {
			this.message = message;
		}
	}
	
	public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener, int which) {
	    setPositiveButton(text, listener, which, true);
	}
	
	/**
	 * Defaults to -1, the value of DialogInterface.BUTTON_POSITIVE; PositiveButtonForwarder passes
	 * this value to the listener as "which".
	 */
	int positiveWhich = -1;
	public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener, int which, boolean isMainButton) {
		if (text != null) {
			positiveText = text;
			// Main buttons get the notify text color and others the plain one.
			buttonTextColorResId = isMainButton ? R.color.button_notify_textcolor : R.color.button_textcolor;
			positiveListener = listener;
			positiveWhich = which;
		}
	}
	
	public void setMessageSelectable(boolean selectable) {
		this.messageSelectable = selectable;
	}
	
	public void setSingleChoiceItems(CharSequence[] items, int checkedItem,
			AdapterView.OnItemClickListener itemClickListener) {
		if (items != null) {
			// The adapter uses the platform's single-choice row layout, so each row shows a check
			// mark.
			listAdapter = new ChoiceArrayAdapter(this,getContext(),android.R.layout.simple_list_item_single_choice,items);
			singleChoice = true;
			this.checkedItem = checkedItem;
			this.itemClickListener = itemClickListener;
		}
	}
	
	public void setIconResource(int iconResId) {
		if (iconResId > 0) {
			this.iconResId = iconResId;
		}
	}
	
	/**
	 * Defaults to -2, the value of DialogInterface.BUTTON_NEGATIVE.
	 */
	int negativeWhich = -2;
	public void setNegativeButton(CharSequence text,OnClickListener listener, int which) {
		if (text != null) {
			negativeText = text;
			negativeListener = listener;
			negativeWhich = which;
		}
	}

	/**
	 * Runs once, when the dialog is first created, and reads every field stored by the setters.
	 */
	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must come before setContentView, because window features cannot be requested after
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Fills the window with half-transparent black behind the slide-up panel.
		getWindow().setBackgroundDrawable(new ColorDrawable(0x80000000));
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setWindowAnimations(R.style.Animations_Bottom_to_top);
		setContentView(R.layout.dialog_simple);
		
		WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);      
		Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用    
		WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值    
		// Sets the window width to the display width in pixels, so the panel spans the screen.
		p.width = d.getWidth();    //宽度设置为屏幕    
		getWindow().setAttributes(p);     //设置生效   
		
        // Applied first; when there is no title, the untitled background set below replaces the
        // content background.
        setViewBackground(R.id.title_area, titleBackground);
        setViewBackground(R.id.content_area, contentBackground);

		// An empty or null title hides the whole header: the title area, the text, the divider and
		// the icon.
		if (TextUtils.isEmpty(title)) {
			findViewById(R.id.title_area).setVisibility(View.GONE);
			findViewById(R.id.dialog_title).setVisibility(View.GONE);
			findViewById(R.id.divider).setVisibility(View.GONE);
			findViewById(R.id.dialog_icon).setVisibility(View.GONE);
			setViewBackground(R.id.content_area, untitledContentBackground);
		} else {
			((TextView)findViewById(R.id.dialog_title)).setText(title);
			if (titleAppearance != 0) {
				((TextView)findViewById(R.id.dialog_title)).setTextAppearance(this.getContext(), titleAppearance);
			}
			// With a title but no icon, only the icon view is hidden.
			if (iconResId > 0) {
				((ImageView) findViewById(R.id.dialog_icon)).setImageResource(iconResId);
			} else {
				findViewById(R.id.dialog_icon).setVisibility(View.GONE);
			}
		}

		if (TextUtils.isEmpty(message)) {
			findViewById(R.id.dialog_message).setVisibility(View.GONE);
		} else {
			((TextView)findViewById(R.id.dialog_message)).setText(message);
			if (messageAppearance != 0) {
				((TextView)findViewById(R.id.dialog_message)).setTextAppearance(this.getContext(), messageAppearance);
			}

			// setTextIsSelectable exists only from API 11, so older devices never make the message
			// selectable.
			if (Build.VERSION.SDK_INT >= 11) {
				((TextView)findViewById(R.id.dialog_message)).setTextIsSelectable(messageSelectable);
			}
		}

		if (this.customView != null) {
            LinearLayout contentPanel = (LinearLayout) findViewById(R.id.dialog_content_panel);
            // The custom view fills the panel's width and wraps its own height.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(getDefaultWidth(),LinearLayout.LayoutParams.WRAP_CONTENT);
            contentPanel.addView(customView,lp);
		} else {
		    findViewById(R.id.dialog_content_panel).setVisibility(View.GONE);
		}

		if (listAdapter != null) {
			ListView listView = (ListView) findViewById(R.id.list);
			listView.setAdapter(listAdapter);

			if (singleChoice) {
				listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			}

			if (singleChoice) {
				// Only in-range indexes are checked: with 3 items, 0 to 2 check and scroll to that
				// row, while -1 or 3 leave nothing checked.
				if (this.checkedItem >= 0 && this.checkedItem < listAdapter.getCount()) {
					listView.setItemChecked(this.checkedItem, true);
					listView.setSelectionFromTop(this.checkedItem, 0);
				}
			}
			
			// The forwarder calls the caller's listener and then dismisses the dialog.
			listView.setOnItemClickListener(new ItemClickForwarder(this));
			
		} else {
			findViewById(R.id.list).setVisibility(View.GONE);
		}

		// A button is shown when it has either text or a listener; with a listener but no text, it
		// keeps the layout's default label.
		boolean hasPositiveButton = false;
		if (positiveText != null) {
			TextView positiveButtonView = (TextView) findViewById(R.id.button_positive);
			positiveButtonView.setText(positiveText);
			if (buttonAppearance != 0) {
				positiveButtonView.setTextAppearance(this.getContext(), buttonAppearance);
			}
			hasPositiveButton = true;
		}
		if (positiveListener != null) {
			// The click listener goes on the action container, not on the text view, so the whole
			// button area responds.
			findViewById(R.id.action_positive).setOnClickListener(new PositiveButtonForwarder(this));
			hasPositiveButton = true;
		}

		if (!hasPositiveButton) {
			findViewById(R.id.action_positive).setVisibility(View.GONE);
		}

		boolean hasNegativeButton = false;
		if (negativeText != null) {
			((TextView) findViewById(R.id.button_negative)).setText(negativeText);
			if (buttonAppearance != 0) {
				((TextView) findViewById(R.id.button_negative)).setTextAppearance(this.getContext(), buttonAppearance);
			}
			hasNegativeButton = true;
		}
		if (negativeListener != null) {
			// Negative clicks go through NegativeButtonForwarder, which is given this dialog.
			findViewById(R.id.action_negative).setOnClickListener(new NegativeButtonForwarder(this));
			hasNegativeButton = true;
		}

		if (!hasNegativeButton) {
			findViewById(R.id.action_negative).setVisibility(View.GONE);
		}

		// The button panel is shown only when at least one button survives.
		if (!(hasPositiveButton || hasNegativeButton)) {
			findViewById(R.id.buttonPanel).setVisibility(View.GONE);
		} else {
			findViewById(R.id.buttonPanel).setVisibility(View.VISIBLE);
		}
	}

	
	@Override
	public void setTitle(int titleId) {
		// Resolves the resource text and stores it through the CharSequence overload.
		this.setTitle(this.getContext().getText(titleId));
	}
	
	@Override
	public void setTitle(CharSequence title) {
		// A null title is ignored; the stored text is shown by onCreate, not by the platform title
		// bar, which onCreate removes.
		if (title != null) {
			this.title = title;
		}
	}
}
