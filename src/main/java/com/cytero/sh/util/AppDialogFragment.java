package com.cytero.sh.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class AppDialogFragment extends DialogFragment {

	@Override
	public void show(FragmentManager fragmentManager, String tag) {
		fragmentManager.executePendingTransactions();
		// Only shows when no fragment with the same tag is present yet
		if (!(tag != null && fragmentManager.findFragmentByTag(tag) != null)) {
			// Skips showing when already added or being removed, so a repeated call does not add a
			// second copy.
			if (!isAdded() && !isRemoving()) {
				super.show(fragmentManager, tag);
			}
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Bundle args = getArguments();
		// Cancelability is only changed when the argument is present; otherwise the fragment
		// default stays.
		if (args != null && args.containsKey("argCancelable")) {
			setCancelable(args.getBoolean("argCancelable", true));
		}
		final FragmentDialogHost host = new FragmentDialogHost(
				this);
		return host.buildDialog(getArguments(), getTargetFragment(),
				getActivity());
	}

	@Override
	public void onCancel(DialogInterface dlg) {
		super.onCancel(dlg);
		final Bundle args = getArguments();
		int requestCode = 0;
		// Without a request code, 0 is reported.
		if (args != null && args.containsKey("argRequestCode")) {
			requestCode = args.getInt("argRequestCode");
		}
		final Fragment frag = getTargetFragment();
		// The target fragment is told first, then the activity; a host that is both hears it
		// twice.
		if (frag != null && frag instanceof DialogCancelListener) {
			((DialogCancelListener) frag).onDialogCancelled((CustomDialog) dlg,
					requestCode, ((CustomDialog)dlg).getCustomView());
		}
		if (getActivity() != null && getActivity() instanceof DialogCancelListener) {
			((DialogCancelListener) getActivity()).onDialogCancelled((CustomDialog) dlg,
					requestCode, ((CustomDialog)dlg).getCustomView());
		}
	}
}
