/*
 * Declares the typed views and the four slots of one price row on the idea detail screen: a label,
 * a price, the price's color and the copy control's color. The binding of data to views is left
 * to ItemDetailPriceRowBindingImpl. Every inflate and bind overload ends in a library call with
 * R.layout.item_detail_price_row, which inflates or maps the layout and returns the concrete
 * binding.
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

public abstract class ItemDetailPriceRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * Read by the subclass when it binds; protected so that only the setters below write them.
   */
  @Bindable
  protected String mLabel;

  @Bindable
  protected String mPrice;

  @Bindable
  protected int mPriceColor;

  @Bindable
  protected int mCopyTextColor;

  protected ItemDetailPriceRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCopy, TextView tvLabel, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setPriceColor(int priceColor);

  public int getPriceColor() {
    return mPriceColor;
  }

  public abstract void setCopyTextColor(int copyTextColor);

  public int getCopyTextColor() {
    return mCopyTextColor;
  }

  @NonNull
  public static ItemDetailPriceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailPriceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailPriceRowBinding>inflateInternal(inflater, R.layout.item_detail_price_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailPriceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailPriceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailPriceRowBinding>inflateInternal(inflater, R.layout.item_detail_price_row, null, false, component);
  }

  public static ItemDetailPriceRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailPriceRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailPriceRowBinding)bind(component, view, R.layout.item_detail_price_row);
  }
}
