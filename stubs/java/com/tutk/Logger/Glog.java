// Stand-in for the TUTK SDK's log helper com.tutk.Logger.Glog.
package com.tutk.Logger;

import android.util.Log;

public class Glog {

	public static void I(String tag, String msg) {
		Log.i(tag, msg);
	}
}
