/*
 * Turns the builder's settings into a new AppDialogFragment: toBundle() supplies its arguments.
 * The target fragment is attached when one is set, so button and cancel callbacks can reach it.
 */
package com.cytero.sh.util;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class DialogFragmentProvider extends DialogBuilder {

	private Fragment targetFragment;

	@Override
	public Object create() {
		return createDialogFragment();
	}

	public AppDialogFragment createDialogFragment() {
		final Bundle args = toBundle();
		AppDialogFragment dialog = new AppDialogFragment();
		dialog.setArguments(args);
		if (this.targetFragment != null) {
			dialog.setTargetFragment(this.targetFragment, 0);
		}
		return dialog;
	}
}
