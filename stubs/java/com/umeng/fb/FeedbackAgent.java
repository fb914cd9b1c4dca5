// Stand-in for the Umeng feedback SDK: there is no feedback screen or host here, so it opens nothing.
package com.umeng.fb;

import android.content.Context;

public class FeedbackAgent {
	public FeedbackAgent(Context context) {
	}

	public void startFeedbackActivity() {
	}
}
