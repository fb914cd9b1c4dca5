/*
 * Item-tap callback for DialogMainActivity's DialogPlus lists.
 */
package com.cytero.sh.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cytero.app.R;
import com.cytero.sh.widgets.dialogplus.DialogPlus;
import com.cytero.sh.widgets.dialogplus.OnItemClickListener;

/**
 * Reads the label from the clicked row's R.id.tv_classify_item_name, dismisses the dialog, then toasts that label.
 */
class DialogItemClickListener implements OnItemClickListener {

	final DialogMainActivity activity;

	DialogItemClickListener(DialogMainActivity dialogMainActivity) {
		activity = dialogMainActivity;
	}

	@Override
	public void onItemClick(DialogPlus dialog, Object item, View view,
			int position) {
		// Each row view passed in must contain a TextView with this id, or the cast and getText
		// call fail; the text is read before the dialog is dismissed.
		TextView textView = (TextView) view.findViewById(R.id.tv_classify_item_name);
		String clickedAppName = textView.getText().toString();

		dialog.dismiss();
		Toast.makeText(activity, clickedAppName + "clicked",
				Toast.LENGTH_LONG).show();
	}

}
