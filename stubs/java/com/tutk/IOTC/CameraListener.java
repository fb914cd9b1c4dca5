// Stand-in for the TUTK SDK's snapshot-done listener com.tutk.IOTC.CameraListener.
package com.tutk.IOTC;

public interface CameraListener {

	void OnSnapshotComplete();
}
