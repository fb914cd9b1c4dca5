/*
 * Click listener that forwards every click to the fragment's handleEmptyAction.
 */
package com.cytero.sh.devicelist;

import android.view.View;

class EmptyButtonClickListener implements android.view.View.OnClickListener {
  final DeviceTabFragment owner;

  EmptyButtonClickListener(DeviceTabFragment owner) {
    this.owner = owner;
  }

  public void onClick(View v) {
    this.owner.handleEmptyAction();
  }
}
