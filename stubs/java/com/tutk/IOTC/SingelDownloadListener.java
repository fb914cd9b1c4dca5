// Stand-in for the TUTK SDK's single-file download callback com.tutk.IOTC.SingelDownloadListener.
package com.tutk.IOTC;

public interface SingelDownloadListener {

	void onDownloadComplete(String path, byte[] data);

	void onDownloadFailed(String path);
}
