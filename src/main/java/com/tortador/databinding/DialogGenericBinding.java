/*
 * Declares the two buttons of the generic dialog and the four texts it shows: title, message and
 * the labels of the primary and secondary buttons. The concrete subclass writes the texts into
 * the views and hides the secondary button when its label is null. All inflate and bind overloads
 * pass R.layout.dialog_generic to the data-binding library.
 */
package com.tortador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tortador.R;

public abstract class DialogGenericBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  /**
   * Each text stays null until its setter is called; the subclass reads them when it binds.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mPrimaryButtonText;

  @Bindable
  protected String mSecondaryButtonText;

  protected DialogGenericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPrimary, MaterialButton btnSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setPrimaryButtonText(@Nullable String primaryButtonText);

  @Nullable
  public String getPrimaryButtonText() {
    return mPrimaryButtonText;
  }

  public abstract void setSecondaryButtonText(@Nullable String secondaryButtonText);

  @Nullable
  public String getSecondaryButtonText() {
    return mSecondaryButtonText;
  }

  @NonNull
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGenericBinding>inflateInternal(inflater, R.layout.dialog_generic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGenericBinding>inflateInternal(inflater, R.layout.dialog_generic, null, false, component);
  }

  public static DialogGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGenericBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a hierarchy inflated from dialog_generic.
    return (DialogGenericBinding)bind(component, view, R.layout.dialog_generic);
  }
}
