package com.cytero.sh.util;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards list item clicks, with the request code, to the factory's target if it is a
 * ListDialogListener.
 */
class DialogItemClickListener
  implements AdapterView.OnItemClickListener
{
  final DialogFactory owner;
  private final CustomDialog dialog;
  private final int requestCode;

  DialogItemClickListener(DialogFactory paramDialogFactory, CustomDialog paramCustomDialog, int paramInt)
  {
    this.owner = paramDialogFactory;
    this.dialog = paramCustomDialog;
    this.requestCode = paramInt;
  }

  @Override
  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // The target is fetched at click time, not when the dialog was built, so whatever getTarget()
    // returns then is used.
    Object localObject = this.owner.getTarget();
    if ((localObject != null) && ((localObject instanceof ListDialogListener)))
      ((ListDialogListener)localObject).onListItemClick(this.dialog, this.requestCode, paramInt);
  }
}
