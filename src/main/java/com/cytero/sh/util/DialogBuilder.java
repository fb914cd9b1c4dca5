package com.cytero.sh.util;

import android.os.Bundle;

/**
 * Collects dialog options and writes them to a Bundle under the "arg*" keys that
 * DialogFactory.buildDialog reads.
 */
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
   * For each text a literal value takes precedence over its resource id; an id of 0 or less is not
   * written.
   */
  public Bundle toBundle()
  {
    Bundle localBundle = new Bundle();
    if (this.title != null)
      localBundle.putCharSequence("argTitle", this.title);
    else if (this.titleResId > 0)
      localBundle.putInt("argTitleResId", this.titleResId);
    if (this.iconResId > 0)
      localBundle.putInt("argIcon", this.iconResId);
    if (this.message != null)
      localBundle.putCharSequence("argMessage", this.message);
    else if (this.messageResId > 0)
      localBundle.putInt("argMessageResId", this.messageResId);
    if (this.positiveButton != null)
      localBundle.putCharSequence("argPositiveButton", this.positiveButton);
    else if (this.positiveButtonResId > 0)
      localBundle.putInt("argPositiveButtonResId", this.positiveButtonResId);
    if (this.negativeButton != null)
      localBundle.putCharSequence("argNegativeButton", this.negativeButton);
    else if (this.negativeButtonResId > 0)
      localBundle.putInt("argNegativeButtonResId", this.negativeButtonResId);
    // Cancel flags and the request code are always written, so the reader never relies on its
    // defaults for them.
    localBundle.putBoolean("argCancelable", this.cancelable);
    localBundle.putBoolean("argCanceledOnTouchOutside", this.canceledOnTouchOutside);
    // The default checkedItem of -1 omits the key, and then no single-choice list is built.
    if (this.checkedItem >= 0)
      localBundle.putInt("argSingleChoiceCheckedItem", this.checkedItem);
    localBundle.putBoolean("argUseView", this.useView);
    localBundle.putBoolean("argUseAdapter", this.useAdapter);
    localBundle.putInt("argRequestCode", this.requestCode);
    return localBundle;
  }

  public DialogBuilder<T, F> setCancelable(boolean paramBoolean)
  {
    this.cancelable = paramBoolean;
    return this;
  }

  public DialogBuilder<T, F> setCanceledOnTouchOutside(boolean paramBoolean)
  {
    this.canceledOnTouchOutside = paramBoolean;
    return this;
  }

  public DialogBuilder<T, F> setIconResId(int paramInt)
  {
    this.iconResId = paramInt;
    return this;
  }

  public DialogBuilder<T, F> setMessage(CharSequence paramCharSequence)
  {
    this.message = paramCharSequence;
    return this;
  }

  public DialogBuilder<T, F> setMessageResId(int paramInt)
  {
    this.messageResId = paramInt;
    return this;
  }

  public DialogBuilder<T, F> setNegativeButtonResId(int paramInt)
  {
    this.negativeButtonResId = paramInt;
    return this;
  }

  public DialogBuilder<T, F> setPositiveButtonResId(int paramInt)
  {
    this.positiveButtonResId = paramInt;
    return this;
  }

  public DialogBuilder<T, F> setRequestCode(int paramInt)
  {
    this.requestCode = paramInt;
    return this;
  }

  public DialogBuilder<T, F> setTitle(CharSequence paramCharSequence)
  {
    this.title = paramCharSequence;
    return this;
  }

  /**
   * Clears a literal title set before, so the later call wins.
   */
  public DialogBuilder<T, F> setTitleResId(int paramInt)
  {
    this.title = null;
    this.titleResId = paramInt;
    return this;
  }

  public DialogBuilder<T, F> setUseAdapter(boolean paramBoolean)
  {
    this.useAdapter = paramBoolean;
    return this;
  }

  public DialogBuilder<T, F> setUseView(boolean paramBoolean)
  {
    this.useView = paramBoolean;
    return this;
  }
}
