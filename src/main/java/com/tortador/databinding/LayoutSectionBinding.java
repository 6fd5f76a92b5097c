/*
 * Declares the title view and the title slot of one section header in a strategy's settings,
 * leaving the binding of data to views to LayoutSectionBindingImpl. Every inflate and bind overload
 * ends in a library call with R.layout.layout_section, which inflates or maps the layout and
 * returns the concrete binding.
 */
package com.tortador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortador.R;

public abstract class LayoutSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass when it binds; written only through setTitle.
   */
  @Bindable
  protected String mTitle;

  protected LayoutSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSectionBinding>inflateInternal(inflater, R.layout.layout_section, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSectionBinding>inflateInternal(inflater, R.layout.layout_section, null, false, component);
  }

  public static LayoutSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSectionBinding)bind(component, view, R.layout.layout_section);
  }
}
