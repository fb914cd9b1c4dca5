/*
 * Reports a tap on a custom dialog's positive button first to the target fragment, then to the
 * activity. Each one that implements DialogButtonListener receives the same request code and
 * custom view.
 */
package com.cytero.sh.util;

import android.content.DialogInterface;

class PositiveButtonClickListener implements DialogInterface.OnClickListener {
	final DialogFactory host;
	private final int requestCode;

	PositiveButtonClickListener(DialogFactory host, int requestCode) {
		this.host = host;
		this.requestCode = requestCode;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		final Object target = host.getTarget();
		if (target != null && target instanceof DialogButtonListener) {
			((DialogButtonListener) target).onDialogPositiveButtonClicked(
					(CustomDialog) dialog, requestCode,
					((CustomDialog) dialog).getCustomView());
		}
		if(host.getContext()!=null&&host.getContext() instanceof DialogButtonListener){
			((DialogButtonListener) host.getContext()).onDialogPositiveButtonClicked(
					(CustomDialog) dialog, requestCode,
					((CustomDialog) dialog).getCustomView());
		}
	}
}
