package com.cytero.sh.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Builds a CustomDialog from a DialogBuilder bundle, letting the target (F) or context (A) supply
 * views, lists and items.
 */
public abstract class DialogFactory<T, F, A extends Context>
{
  protected DialogFactory()
  {
  }

  public Dialog buildDialog(Bundle paramBundle, F paramF, A paramA)
  {
    CustomDialog localCustomDialog = new CustomDialog(paramA);
    if ((paramBundle != null) && (paramBundle.containsKey("argTitle")))
      localCustomDialog.setTitle(paramBundle.getCharSequence("argTitle"));
    else if ((paramBundle != null) && (paramBundle.containsKey("argTitleResId")))
      localCustomDialog.setTitle(paramBundle.getInt("argTitleResId"));
    // The resource title is applied again here only when the bundle holds no literal title.
    if ((paramBundle != null) && !paramBundle.containsKey("argTitle") && (paramBundle.containsKey("argTitleResId")))
      localCustomDialog.setTitle(paramBundle.getInt("argTitleResId"));
    if ((paramBundle != null) && (paramBundle.containsKey("argIcon")))
      localCustomDialog.setIconResource(paramBundle.getInt("argIcon"));
    if ((paramBundle != null) && (paramBundle.containsKey("argMessage")))
      localCustomDialog.setMessage(paramBundle.getCharSequence("argMessage"));
    else if ((paramBundle != null) && (paramBundle.containsKey("argMessageResId")))
      localCustomDialog.setMessage(paramBundle.getInt("argMessageResId"));
    if ((paramBundle != null) && (paramBundle.containsKey("argMessageSelectable")))
      localCustomDialog.setMessageSelectable(paramBundle.getBoolean("argMessageSelectable"));
    int i;
    if ((paramBundle != null) && (paramBundle.containsKey("argRequestCode")))
      i = paramBundle.getInt("argRequestCode");
    else
      i = 0;
    if ((paramBundle != null) && (paramBundle.containsKey("argUseView")) && (paramBundle.getBoolean("argUseView")))
    {
      // When both target and context provide a view, the context's is set last and replaces the
      // target's.
      if ((paramF != null) && ((paramF instanceof DialogViewProvider)))
        localCustomDialog.setCustomView(((DialogViewProvider)paramF).onCreateView(localCustomDialog, i));
      if ((paramA != null) && ((paramA instanceof DialogViewProvider)))
        localCustomDialog.setCustomView(((DialogViewProvider)paramA).onCreateView(localCustomDialog, i));
    }
    if ((paramBundle != null) && (paramBundle.containsKey("argUseAdapter")) && (paramBundle.getBoolean("argUseAdapter")))
    {
      // Item clicks from a target-supplied list are sent to getTarget(), and from a
      // context-supplied list to getContext().
      if ((paramF != null) && ((paramF instanceof ListDialogListener)))
        localCustomDialog.setItems(((ListDialogListener)paramF).onCreateList(localCustomDialog, i), new DialogItemClickListener(this, localCustomDialog, i));
      if ((paramA != null) && ((paramA instanceof ListDialogListener)))
        localCustomDialog.setItems(((ListDialogListener)paramA).onCreateList(localCustomDialog, i), new FragmentItemClickListener(this, localCustomDialog, i));
    }
    if ((paramBundle != null) && (paramBundle.containsKey("argSingleChoiceCheckedItem")))
    {
      int j = paramBundle.getInt("argSingleChoiceCheckedItem");
      if ((paramF != null) && ((paramF instanceof DialogItemsListener)))
        localCustomDialog.setSingleChoiceItems(((DialogItemsListener)paramF).getItems(localCustomDialog, i), j, new FragmentItemClickListener2(this, localCustomDialog, i));
      if ((getContext() != null) && ((getContext() instanceof DialogItemsListener)))
        localCustomDialog.setSingleChoiceItems(((DialogItemsListener)getContext()).getItems(localCustomDialog, i), j, new ActivityItemClickListener(this, localCustomDialog, i));
    }
    CharSequence localCharSequence1;
    if ((paramBundle != null) && (paramBundle.containsKey("argPositiveButton")))
      localCharSequence1 = paramBundle.getCharSequence("argPositiveButton");
    else if ((paramBundle != null) && (paramBundle.containsKey("argPositiveButtonResId")))
      localCharSequence1 = paramA.getString(paramBundle.getInt("argPositiveButtonResId"));
    else
      localCharSequence1 = null;
    if (localCharSequence1 != null)
      localCustomDialog.setPositiveButton(localCharSequence1, new PositiveButtonClickListener(this, i), 0);
    CharSequence localCharSequence2;
    if ((paramBundle != null) && (paramBundle.containsKey("argNegativeButton")))
      localCharSequence2 = paramBundle.getCharSequence("argNegativeButton");
    else if ((paramBundle != null) && (paramBundle.containsKey("argNegativeButtonResId")))
      localCharSequence2 = paramA.getString(paramBundle.getInt("argNegativeButtonResId"));
    else
      localCharSequence2 = null;
    if (localCharSequence2 != null)
      localCustomDialog.setNegativeButton(localCharSequence2, new NegativeButtonClickListener(this, i), 1);
    boolean bool;
    if ((paramBundle != null) && (paramBundle.containsKey("argCancelable")))
      bool = paramBundle.getBoolean("argCancelable");
    else
      bool = true;
    // Touching outside only dismisses a cancelable dialog
    localCustomDialog.setCanceledOnTouchOutside((bool) && (paramBundle != null) && (paramBundle.containsKey("argCanceledOnTouchOutside")) ? paramBundle.getBoolean("argCanceledOnTouchOutside") : bool);
    return localCustomDialog;
  }

  public abstract A getContext();

  public abstract F getTarget();
}
