package com.cytero.sh.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

class ChoiceArrayAdapter extends ArrayAdapter<CharSequence>
{
  final CustomDialog dialog;

  ChoiceArrayAdapter(CustomDialog paramCustomDialog, Context paramContext, int paramInt, CharSequence[] paramArrayOfCharSequence)
  {
    super(paramContext, paramInt, paramArrayOfCharSequence);
    this.dialog = paramCustomDialog;
  }

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    // Reuses the base row and only restyles its text view; the null check covers a base view that
    // was not produced.
    View localView = super.getView(paramInt, paramView, paramViewGroup);
    if (localView != null)
    {
      CheckedTextView localCheckedTextView = (CheckedTextView)localView.findViewById(android.R.id.text1);
      // Zero means unset, so the platform default check mark and text appearance stay.
      if (this.dialog.iconGravity != 0)
        localCheckedTextView.setCheckMarkDrawable(this.dialog.iconGravity);
      if (this.dialog.windowGravity != 0)
        localCheckedTextView.setTextAppearance(getContext(), this.dialog.windowGravity);
      CustomDialog.applyBackground(this.dialog, localCheckedTextView, this.dialog.dividerDrawable);
      // On API levels below 11 horizontal padding is set here: 16dp on the left, 12dp on the
      // right.
      if (Build.VERSION.SDK_INT < 11)
      {
        Resources localResources = getContext().getResources();
        localCheckedTextView.setPadding(DensityUtils.dpToPx(localResources, 16.0F), 0, DensityUtils.dpToPx(localResources, 12.0F), 0);
      }
    }
    return localView;
  }
}
