package com.cytero.sh.callback;

import android.content.Intent;

/**
 * Lets a fragment hand a result to its host activity like onActivityResult does.
 */
public interface ActivityResultCallback {

	/**
	 * DeviceTabFragment passes 514 as index, with RESULT_OK and null data.
	 */
	void handleActivityResult(int index, int resultCode, Intent data);
}
