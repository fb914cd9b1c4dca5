/*
 * Forwards a list item click from a dialog to the factory's context, but only when that context
 * implements ListDialogListener; it passes the dialog, the request code fixed at construction and
 * the clicked position, and otherwise ignores the click.
 */
package com.cytero.sh.util;

import android.view.View;
import android.widget.AdapterView;

class ActivityListItemClickListener
  implements AdapterView.OnItemClickListener
{
  final DialogFactory owner;
  private final CustomDialog dialog;
  private final int requestCode;

  ActivityListItemClickListener(DialogFactory owner, CustomDialog dialog, int requestCode)
  {
    this.owner = owner;
    this.dialog = dialog;
    this.requestCode = requestCode;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    if ((this.owner.getContext() != null) && ((this.owner.getContext() instanceof ListDialogListener)))
      ((ListDialogListener)this.owner.getContext()).onListItemClick(this.dialog, this.requestCode, position);
  }
}
