package com.cytero.sh.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cytero.app.R;
import com.cytero.sh.widgets.dialogplus.DialogPlus;
import com.cytero.sh.widgets.dialogplus.OnItemClickListener;

/**
 * Reads the label from the clicked row's R.id.text, dismisses the dialog, then toasts that label.
 */
class DialogItemClickListener implements OnItemClickListener {

	final DialogMainActivity activity;

	DialogItemClickListener(DialogMainActivity dialogMainActivity) {
		activity = dialogMainActivity;
	}

	@Override
	public void onItemClick(DialogPlus dialog, Object item, View view,
			int position) {
		TextView textView = (TextView) view.findViewById(R.id.text);
		String clickedAppName = textView.getText().toString();

		dialog.dismiss();
		Toast.makeText(activity, clickedAppName + "clicked",
				Toast.LENGTH_LONG).show();
	}

}
