/*
 * Builds a CustomDialog from a Bundle made by DialogBuilder; subclasses supply getContext and
 * getTarget, while buildDialog also takes a target and a context as arguments. Content comes from
 * whichever side implements a provider interface: DialogViewProvider for a custom view,
 * ListDialogListener for list items, DialogItemsListener for single-choice items. Button and item
 * clicks are wired to listener classes that receive this factory and the request code.
 */
package com.cytero.sh.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public abstract class DialogFactory<T, F, A extends Context>
{
  protected DialogFactory()
  {
  }

  /**
   * A null args yields a bare dialog: no title or content, request code 0, no buttons, and
   * cancelable with outside touch dismissing it.
   */
  public Dialog buildDialog(Bundle args, F target, A context)
  {
    CustomDialog dialog = new CustomDialog(context);
    if ((args != null) && (args.containsKey("argTitle")))
      dialog.setTitle(args.getCharSequence("argTitle"));
    else if ((args != null) && (args.containsKey("argTitleResId")))
      dialog.setTitle(args.getInt("argTitleResId"));
    // The resource title is applied again here only when the bundle holds no literal title.
    if ((args != null) && !args.containsKey("argTitle") && (args.containsKey("argTitleResId")))
      dialog.setTitle(args.getInt("argTitleResId"));
    if ((args != null) && (args.containsKey("argIcon")))
      dialog.setIconResource(args.getInt("argIcon"));
    if ((args != null) && (args.containsKey("argMessage")))
      dialog.setMessage(args.getCharSequence("argMessage"));
    else if ((args != null) && (args.containsKey("argMessageResId")))
      dialog.setMessage(args.getInt("argMessageResId"));
    if ((args != null) && (args.containsKey("argMessageSelectable")))
      dialog.setMessageSelectable(args.getBoolean("argMessageSelectable"));
    // A missing key gives 0, which is passed to every provider and click listener below.
    int requestCode;
    if ((args != null) && (args.containsKey("argRequestCode")))
      requestCode = args.getInt("argRequestCode");
    else
      requestCode = 0;
    // When both target and context provide a view, both are asked and the context's view is
    // applied after the target's; the same order holds for list items and choice items below.
    if ((args != null) && (args.containsKey("argUseView")) && (args.getBoolean("argUseView")))
    {
      if ((target != null) && ((target instanceof DialogViewProvider)))
        dialog.setCustomView(((DialogViewProvider)target).onCreateView(dialog, requestCode));
      if ((context != null) && ((context instanceof DialogViewProvider)))
        dialog.setCustomView(((DialogViewProvider)context).onCreateView(dialog, requestCode));
    }
    // Target clicks go to TargetListItemClickListener and context clicks to
    // ActivityListItemClickListener, which calls back into getContext().
    if ((args != null) && (args.containsKey("argUseAdapter")) && (args.getBoolean("argUseAdapter")))
    {
      if ((target != null) && ((target instanceof ListDialogListener)))
        dialog.setItems(((ListDialogListener)target).onCreateList(dialog, requestCode), new TargetListItemClickListener(this, dialog, requestCode));
      if ((context != null) && ((context instanceof ListDialogListener)))
        dialog.setItems(((ListDialogListener)context).onCreateList(dialog, requestCode), new ActivityListItemClickListener(this, dialog, requestCode));
    }
    // The checked position from the bundle is passed on unchanged; the builder writes this key
    // only for values of 0 or more.
    if ((args != null) && (args.containsKey("argSingleChoiceCheckedItem")))
    {
      int checkedItem = args.getInt("argSingleChoiceCheckedItem");
      if ((target != null) && ((target instanceof DialogItemsListener)))
        dialog.setSingleChoiceItems(((DialogItemsListener)target).getItems(dialog, requestCode), checkedItem, new TargetChoiceClickListener(this, dialog, requestCode));
      if ((getContext() != null) && ((getContext() instanceof DialogItemsListener)))
        dialog.setSingleChoiceItems(((DialogItemsListener)getContext()).getItems(dialog, requestCode), checkedItem, new ActivityChoiceClickListener(this, dialog, requestCode));
    }
    // Literal text wins over a resource id, which is resolved through the context argument; with
    // neither key the button is left out.
    CharSequence positiveText;
    if ((args != null) && (args.containsKey("argPositiveButton")))
      positiveText = args.getCharSequence("argPositiveButton");
    else if ((args != null) && (args.containsKey("argPositiveButtonResId")))
      positiveText = context.getString(args.getInt("argPositiveButtonResId"));
    else
      positiveText = null;
    if (positiveText != null)
      dialog.setPositiveButton(positiveText, new PositiveButtonClickListener(this, requestCode), 0);
    CharSequence negativeText;
    if ((args != null) && (args.containsKey("argNegativeButton")))
      negativeText = args.getCharSequence("argNegativeButton");
    else if ((args != null) && (args.containsKey("argNegativeButtonResId")))
      negativeText = context.getString(args.getInt("argNegativeButtonResId"));
    else
      negativeText = null;
    if (negativeText != null)
      dialog.setNegativeButton(negativeText, new NegativeButtonClickListener(this, requestCode), 1);
    // A missing key means cancelable. E.g. cancelable false with argCanceledOnTouchOutside true
    // still gives no outside dismissal, while cancelable true without that key dismisses on
    // outside touch.
    boolean cancelable;
    if ((args != null) && (args.containsKey("argCancelable")))
      cancelable = args.getBoolean("argCancelable");
    else
      cancelable = true;
    // Touching outside only dismisses a cancelable dialog
    dialog.setCanceledOnTouchOutside((cancelable) && (args != null) && (args.containsKey("argCanceledOnTouchOutside")) ? args.getBoolean("argCanceledOnTouchOutside") : cancelable);
    return dialog;
  }

  public abstract A getContext();

  public abstract F getTarget();
}
