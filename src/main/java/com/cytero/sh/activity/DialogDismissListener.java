/*
 * Shows a short toast in DialogMainActivity whenever a DialogPlus it watches is dismissed.
 */
package com.cytero.sh.activity;

import android.widget.Toast;

import com.cytero.sh.widgets.dialogplus.DialogPlus;
import com.cytero.sh.widgets.dialogplus.OnDismissListener;

class DialogDismissListener implements OnDismissListener {

	final DialogMainActivity activity;

	DialogDismissListener(DialogMainActivity dialogMainActivity) {
		activity = dialogMainActivity;
	}

	@Override
	public void onDismiss(DialogPlus dialog) {
		// The two literals join with no separator before being shown.
		Toast.makeText(activity, "dismiss listener" + "invoked!",
				Toast.LENGTH_SHORT).show();
	}

}
