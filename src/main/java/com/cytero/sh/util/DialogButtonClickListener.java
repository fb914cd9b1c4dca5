package com.cytero.sh.util;

import android.view.View;

/**
 * Reports the negative button to the dialog's listener, if one is set, then always dismisses.
 */
class DialogButtonClickListener
  implements View.OnClickListener
{
  final CustomDialog dialog;

  DialogButtonClickListener(CustomDialog paramCustomDialog)
  {
    this.dialog = paramCustomDialog;
  }

  @Override
  public void onClick(View paramView)
  {
    if (this.dialog.negativeListener != null)
      this.dialog.negativeListener.onClick(this.dialog, this.dialog.negativeWhich);
    this.dialog.dismiss();
  }
}
