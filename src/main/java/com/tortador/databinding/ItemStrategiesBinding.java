/*
 * Declares the switch and the three slots of one strategy setting row: the setting item, the
 * handler told about a flip, and the row handed back to that handler. The binding of data to views
 * is left to ItemStrategiesBindingImpl. Every inflate and bind overload ends in a library call with
 * R.layout.item_strategies, which inflates or maps the layout and returns the concrete binding.
 */
package com.tortador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortador.R;
import com.tortador.model.SettingsRow;
import com.tortador.model.setting.SettingItem;
import com.tortador.util.SettingsHandler;

public abstract class ItemStrategiesBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchButton;

  /**
   * Read by the subclass when it binds; protected so that only the setters below write them.
   */
  @Bindable
  protected SettingItem mItem;

  @Bindable
  protected SettingsHandler mHandler;

  @Bindable
  protected SettingsRow.Item mRow;

  protected ItemStrategiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
  }

  public abstract void setItem(@Nullable SettingItem item);

  @Nullable
  public SettingItem getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable SettingsHandler handler);

  @Nullable
  public SettingsHandler getHandler() {
    return mHandler;
  }

  public abstract void setRow(@Nullable SettingsRow.Item row);

  @Nullable
  public SettingsRow.Item getRow() {
    return mRow;
  }

  @NonNull
  public static ItemStrategiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStrategiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStrategiesBinding>inflateInternal(inflater, R.layout.item_strategies, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStrategiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStrategiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStrategiesBinding>inflateInternal(inflater, R.layout.item_strategies, null, false, component);
  }

  public static ItemStrategiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStrategiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStrategiesBinding)bind(component, view, R.layout.item_strategies);
  }
}
