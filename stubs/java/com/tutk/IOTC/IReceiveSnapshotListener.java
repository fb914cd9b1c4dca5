// Stand-in for the TUTK SDK's snapshot bitmap listener com.tutk.IOTC.IReceiveSnapshotListener.
package com.tutk.IOTC;

import android.graphics.Bitmap;

public interface IReceiveSnapshotListener {

	void receiveSnapshot(Bitmap bmp);
}
