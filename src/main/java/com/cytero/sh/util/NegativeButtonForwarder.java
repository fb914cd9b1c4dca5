/*
 * Click handler for a dialog's negative button view: it calls the dialog's negative listener, if
 * set, with the stored negativeWhich value, then always dismisses the dialog.
 */
package com.cytero.sh.util;

import android.view.View;

class NegativeButtonForwarder
  implements View.OnClickListener
{
  final CustomDialog dialog;

  NegativeButtonForwarder(CustomDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    if (this.dialog.negativeListener != null)
      this.dialog.negativeListener.onClick(this.dialog, this.dialog.negativeWhich);
    this.dialog.dismiss();
  }
}
