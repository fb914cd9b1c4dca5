/*
 * Opens the activity's dialog at the top of the screen, using the checked radio button id and the
 * header, footer and cancelable check box states read at click time.
 */
package com.cytero.sh.activity;

import android.view.Gravity;
import android.view.View;

class TopGravityClickListener implements View.OnClickListener {

    final DialogMainActivity activity;

    TopGravityClickListener(DialogMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDialog(activity.gravityGroup.getCheckedRadioButtonId(), Gravity.TOP, activity.headerCheckBox.isChecked(),
                activity.footerCheckBox.isChecked(), activity.cancelableCheckBox.isChecked());
    }
}
