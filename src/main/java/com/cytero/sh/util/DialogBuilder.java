/*
 * Collects dialog settings through chained setters and flattens them into a Bundle of "arg…" keys
 * that DialogFactory.buildDialog reads back, so both sides must keep the same key names.
 * Subclasses supply create(). Defaults are cancelable, dismissed on outside touch, no checked item
 * and request code 0.
 */
package com.cytero.sh.util;

import android.os.Bundle;

public abstract class DialogBuilder<T, F>
{
  private CharSequence title;
  private int titleResId;
  private int iconResId;
  private CharSequence message;
  private int messageResId;
  private CharSequence positiveButton;
  private int positiveButtonResId;
  private CharSequence negativeButton;
  private int negativeButtonResId;
  private int requestCode;
  private boolean useView;
  private boolean useAdapter;
  private boolean cancelable = true;
  private boolean canceledOnTouchOutside = true;
  private int checkedItem = -1;

  public abstract T create();

  /**
   * For the title, the message and each button, literal text wins over a resource id, and an id is
   * stored only when positive, so 0 means unset; e.g. title "Hi" with titleResId 5 puts only
   * argTitle. The icon is likewise skipped when 0 or less, and checkedItem is written only when 0
   * or more, so the default -1 leaves the single-choice key out and buildDialog adds no choice
   * list. The boolean flags and the request code are always written.
   */
  public Bundle toBundle()
  {
    Bundle args = new Bundle();
    if (this.title != null)
      args.putCharSequence("argTitle", this.title);
    else if (this.titleResId > 0)
      args.putInt("argTitleResId", this.titleResId);
    if (this.iconResId > 0)
      args.putInt("argIcon", this.iconResId);
    if (this.message != null)
      args.putCharSequence("argMessage", this.message);
    else if (this.messageResId > 0)
      args.putInt("argMessageResId", this.messageResId);
    if (this.positiveButton != null)
      args.putCharSequence("argPositiveButton", this.positiveButton);
    else if (this.positiveButtonResId > 0)
      args.putInt("argPositiveButtonResId", this.positiveButtonResId);
    if (this.negativeButton != null)
      args.putCharSequence("argNegativeButton", this.negativeButton);
    else if (this.negativeButtonResId > 0)
      args.putInt("argNegativeButtonResId", this.negativeButtonResId);
    args.putBoolean("argCancelable", this.cancelable);
    args.putBoolean("argCanceledOnTouchOutside", this.canceledOnTouchOutside);
    if (this.checkedItem >= 0)
      args.putInt("argSingleChoiceCheckedItem", this.checkedItem);
    args.putBoolean("argUseView", this.useView);
    args.putBoolean("argUseAdapter", this.useAdapter);
    args.putInt("argRequestCode", this.requestCode);
    return args;
  }

  public DialogBuilder<T, F> setCancelable(boolean cancelable)
  {
    this.cancelable = cancelable;
    return this;
  }

  public DialogBuilder<T, F> setCanceledOnTouchOutside(boolean canceledOnTouchOutside)
  {
    this.canceledOnTouchOutside = canceledOnTouchOutside;
    return this;
  }

  public DialogBuilder<T, F> setIconResId(int iconResId)
  {
    this.iconResId = iconResId;
    return this;
  }

  /**
   * Once non-null, this text wins over any message resource id whatever the call order, since
   * setMessageResId does not clear it.
   */
  public DialogBuilder<T, F> setMessage(CharSequence message)
  {
    this.message = message;
    return this;
  }

  public DialogBuilder<T, F> setMessageResId(int messageResId)
  {
    this.messageResId = messageResId;
    return this;
  }

  public DialogBuilder<T, F> setNegativeButtonResId(int negativeButtonResId)
  {
    this.negativeButtonResId = negativeButtonResId;
    return this;
  }

  public DialogBuilder<T, F> setPositiveButtonResId(int positiveButtonResId)
  {
    this.positiveButtonResId = positiveButtonResId;
    return this;
  }

  public DialogBuilder<T, F> setRequestCode(int requestCode)
  {
    this.requestCode = requestCode;
    return this;
  }

  /**
   * Unlike setTitleResId, this leaves any stored resource id in place; toBundle then ignores that
   * id because the literal text is non-null.
   */
  public DialogBuilder<T, F> setTitle(CharSequence title)
  {
    this.title = title;
    return this;
  }

  /**
   * Clears a literal title set before, so the later call wins.
   */
  public DialogBuilder<T, F> setTitleResId(int titleResId)
  {
    this.title = null;
    this.titleResId = titleResId;
    return this;
  }

  public DialogBuilder<T, F> setUseAdapter(boolean useAdapter)
  {
    this.useAdapter = useAdapter;
    return this;
  }

  public DialogBuilder<T, F> setUseView(boolean useView)
  {
    this.useView = useView;
    return this;
  }
}
