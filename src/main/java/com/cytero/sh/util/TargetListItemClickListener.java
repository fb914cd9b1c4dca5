/*
 * Sends a row click in a list dialog to whatever owner.getTarget returns at click time, with the
 * dialog, its request code and the row position. A null target or one that is not a
 * ListDialogListener gets nothing.
 */
package com.cytero.sh.util;

import android.view.View;
import android.widget.AdapterView;

class TargetListItemClickListener
  implements AdapterView.OnItemClickListener
{
  final DialogFactory owner;
  private final CustomDialog dialog;
  private final int requestCode;

  TargetListItemClickListener(DialogFactory owner, CustomDialog dialog, int requestCode)
  {
    this.owner = owner;
    this.dialog = dialog;
    this.requestCode = requestCode;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Object target = this.owner.getTarget();
    if ((target != null) && ((target instanceof ListDialogListener)))
      ((ListDialogListener)target).onListItemClick(this.dialog, this.requestCode, position);
  }
}
