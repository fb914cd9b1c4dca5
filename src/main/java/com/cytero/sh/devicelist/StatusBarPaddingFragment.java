/*
 * Hosts a container layout and pushes its content below the status bar. It adds the top inset
 * reported by HomeMainActivity's status bar helper to the container's top padding. The padding is
 * applied in onViewCreated, after the root view and host activity have been recorded.
 */
package com.cytero.sh.devicelist;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytero.app.R;
import com.cytero.sh.activity.HomeMainActivity;
import com.cytero.sh.statusbar.StatusBarHelper;

public class StatusBarPaddingFragment extends ClickableFragment {
	private View rootView;
	private Activity hostActivity;

	private void applyStatusBarPadding() {
		// The host is cast to HomeMainActivity; any other host throws ClassCastException here.
		final StatusBarHelper helper = ((HomeMainActivity)hostActivity).getStatusBar().getHelper();
		View container = rootView.findViewById(R.id.cytero_sh_fragment_container);
		// The inset is added to the existing top padding, e.g. 8px plus a 24px inset gives 32px,
		// and the left padding is forced to 0. Calling this twice would add the inset twice.
		container.setPadding(0, helper.getTopInset(false)+container.getPaddingTop(), container.getPaddingRight(), container.getPaddingBottom());
	}
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// The root is inflated with no parent, so the layout_* attributes on the root element are
		// not applied.
		return inflater.inflate(R.layout.cytero_sh_fragment_container, null);
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		hostActivity = getActivity();
		this.rootView = view;
		// Runs only after rootView and hostActivity are set just above, because it reads both.
		applyStatusBarPadding();
	}
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    	super.onActivityCreated(savedInstanceState);
    }
}
