// Stand-in for the TUTK SDK's large-file download callback com.tutk.IOTC.LargeDownloadListener.
package com.tutk.IOTC;

public interface LargeDownloadListener {

	void onDownloadComplete(String req_path, String store_path);

	void onDownloadFailed(String req_path);
}
