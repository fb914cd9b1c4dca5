/*
 * Handles clicks on views inside a DialogPlus for DialogMainActivity by showing a long toast
 * naming which of five known views was tapped.
 */
package com.cytero.sh.activity;

import android.view.View;
import android.widget.Toast;

import com.cytero.app.R;
import com.cytero.sh.widgets.dialogplus.DialogPlus;
import com.cytero.sh.widgets.dialogplus.OnClickListener;

class DialogClickListener implements OnClickListener {

	final DialogMainActivity activity;

	DialogClickListener(DialogMainActivity dialogMainActivity) {
		activity = dialogMainActivity;
	}

	@Override
	public void onClick(DialogPlus dialog, View view) {
		switch (view.getId()) {
		case R.id.header_container:
			Toast.makeText(activity, "Header clicked", Toast.LENGTH_LONG)
					.show();
			break;
		case R.id.btn_ok:
			Toast.makeText(activity,
					"We're glad that you like" + "it", Toast.LENGTH_LONG)
					.show();
			break;
		case R.id.btn_dismiss:
			Toast.makeText(activity,
					"We're glad that you love" + "it", Toast.LENGTH_LONG)
					.show();
			break;
		case R.id.button_confirm:
			Toast.makeText(activity,
					"Confirm button clicked", Toast.LENGTH_LONG)
					.show();
			break;
		case R.id.button_close:
			Toast.makeText(activity,
					"Close button clicked", Toast.LENGTH_LONG)
					.show();
			break;
		}

		// Runs after the switch for every id, including ids with no case, so any click routed here
		// closes the dialog, with or without a toast.
		dialog.dismiss();
	}

}
