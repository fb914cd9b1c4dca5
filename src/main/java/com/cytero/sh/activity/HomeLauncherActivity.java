/*
 * Shows the launcher layout with a status bar tinted in the title colour and the title bar hidden.
 * It then posts a LauncherRunnable on a new Handler created during onCreate, to run after 2000 ms.
 */
package com.cytero.sh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.cytero.app.R;
import com.cytero.sh.statusbar.StatusBarConfig;

public class HomeLauncherActivity extends BaseActivity {

    private Context context;
    Handler handler = new LauncherHandler(this);

    /**
     * Calling finish after startActivity removes this screen from the back stack, so pressing back
     * in WelcomeActivity does not come back here.
     */
    final void openWelcome() {
        Intent intent = new Intent(context, WelcomeActivity.class);
        startActivity(intent);
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        setContentView(R.layout.activity_launcher);

        StatusBarConfig sbConfig = new StatusBarConfig(this);
        sbConfig.setStatusBarTintEnabled(true);
        sbConfig.setNavigationBarTintEnabled(false);
        int color = getResources().getColor(R.color.title_view_background);
        sbConfig.setStatusBarTintColor(color);

        getTitleView().setVisibility(View.GONE); // hide title bar
        new Handler().postDelayed(new LauncherRunnable(this), 2000L);
    }
}
