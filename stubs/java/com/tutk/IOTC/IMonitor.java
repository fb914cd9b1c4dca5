// Stand-in for the TUTK SDK's video view contract com.tutk.IOTC.IMonitor.
package com.tutk.IOTC;

public interface IMonitor {

	void setMaxZoom(float maxZoom);

	void enableDither(boolean enable);

	void attachCamera(Camera camera, int avChannel);

	void deattachCamera();
}
