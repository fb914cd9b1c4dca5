/*
 * Array adapter for a dialog's choice list that styles each row from the owning CustomDialog's
 * settings: a check mark drawable and a text appearance when their resource ids are non-zero, and
 * the choice background through CustomDialog.applyBackground. Rows come from the superclass, so
 * the layout passed as resource must hold a CheckedTextView with id text1.
 */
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

  ChoiceArrayAdapter(CustomDialog dialog, Context context, int resource, CharSequence[] items)
  {
    super(context, resource, items);
    this.dialog = dialog;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    View view = super.getView(position, convertView, parent);
    if (view != null)
    {
      CheckedTextView textView = (CheckedTextView)view.findViewById(android.R.id.text1);
      if (this.dialog.checkMarkResId != 0)
        textView.setCheckMarkDrawable(this.dialog.checkMarkResId);
      if (this.dialog.choiceTextAppearance != 0)
        textView.setTextAppearance(getContext(), this.dialog.choiceTextAppearance);
      CustomDialog.applyBackground(this.dialog, textView, this.dialog.choiceBackground);
      // Below API 11 the text gets 16dp of left and 12dp of right padding, converted to pixels.
      if (Build.VERSION.SDK_INT < 11)
      {
        Resources resources = getContext().getResources();
        textView.setPadding(DensityUtils.dpToPx(resources, 16.0F), 0, DensityUtils.dpToPx(resources, 12.0F), 0);
      }
    }
    return view;
  }
}
