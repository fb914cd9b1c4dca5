// Stand-in for the Umeng update SDK's check result.
package com.umeng.update;

public class UpdateResponse {
	public boolean hasUpdate;

	public UpdateResponse(boolean hasUpdate) {
		this.hasUpdate = hasUpdate;
	}
}
