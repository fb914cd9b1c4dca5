package com.cytero.sh.devicelist;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Base fragment that implements OnClickListener with an empty onClick for subclasses to override.
 */
public class ClickableFragment extends BaseToastFragment implements OnClickListener {

	@Override
	public void a(Bundle savedInstanceState) {
		super.a(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
	}

}
