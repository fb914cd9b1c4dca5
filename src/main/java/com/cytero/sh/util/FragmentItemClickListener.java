package com.cytero.sh.util;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards list item clicks to the factory's context when it is a ListDialogListener, looked up at
 * click time.
 */
class FragmentItemClickListener
  implements AdapterView.OnItemClickListener
{
  final DialogFactory owner;
  private final CustomDialog dialog;
  private final int requestCode;

  FragmentItemClickListener(DialogFactory paramDialogFactory, CustomDialog paramCustomDialog, int paramInt)
  {
    this.owner = paramDialogFactory;
    this.dialog = paramCustomDialog;
    this.requestCode = paramInt;
  }

  @Override
  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    if ((this.owner.getContext() != null) && ((this.owner.getContext() instanceof ListDialogListener)))
      ((ListDialogListener)this.owner.getContext()).onListItemClick(this.dialog, this.requestCode, paramInt);
  }
}
