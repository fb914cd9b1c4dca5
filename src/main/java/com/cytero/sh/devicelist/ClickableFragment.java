package com.cytero.sh.devicelist;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Base fragment that implements OnClickListener with an empty onClick for subclasses to override.
 */
public class ClickableFragment extends BaseToastFragment implements OnClickListener {

	private boolean created = false;

	private boolean tabSelected = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		created = true;
	}

	/**
	 * True once the fragment manager has created this fragment, so the tab host shows it again
	 * instead of adding it a second time.
	 */
	public boolean isCreated() {
		return created;
	}

	public void setTabSelected(boolean selected) {
		tabSelected = selected;
	}

	@Override
	public void onClick(View v) {
	}

}
