/*
 * Declares the typed views and the trade slot of one search result row, leaving the binding of
 * data to views to ItemSerachViewBindingImpl. Every inflate and bind overload ends in a library
 * call with R.layout.item_serach_view, which inflates or maps the layout and returns the concrete
 * binding.
 */
package com.tortador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortador.R;
import com.tortador.model.trade.TradeData;

/**
 * Holds the views of one search result row as typed fields; ItemSerachViewBindingImpl fills them
 * from its mapped bindings array, taking the image from slot 1, symbol 2, direction 3, master 4,
 * price 5 and time 6.
 */
public abstract class ItemSerachViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvMaster;

  @NonNull
  public final TextView tvSentiment;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  /**
   * Read by the subclass when it binds; written only through setTrade.
   */
  @Bindable
  protected TradeData mTrade;

  protected ItemSerachViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, TextView tvMaster, TextView tvSentiment, TextView tvSymbol,
      TextView tvTime, TextView tvValue) {
    // ItemSerachViewBindingImpl passes 0 as the local field count, since TradeData is not
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvMaster = tvMaster;
    this.tvSentiment = tvSentiment;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  /**
   * The implementation stores the trade, marks it dirty and requests a rebind, so the views change
   * on the next binding pass rather than during this call.
   */
  public abstract void setTrade(@Nullable TradeData trade);

  @Nullable
  public TradeData getTrade() {
    // Returns the last trade passed to setTrade even while its views still await a rebind; null
    // before any trade is set.
    return mTrade;
  }

  @NonNull
  public static ItemSerachViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root serves only for layout params and the row is left for the
    // caller, such as a list adapter, to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSerachViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSerachViewBinding>inflateInternal(inflater, R.layout.item_serach_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSerachViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSerachViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is inflated detached.
    return ViewDataBinding.<ItemSerachViewBinding>inflateInternal(inflater, R.layout.item_serach_view, null, false, component);
  }

  public static ItemSerachViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSerachViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated row instead of inflating a new one.
    return (ItemSerachViewBinding)bind(component, view, R.layout.item_serach_view);
  }
}
