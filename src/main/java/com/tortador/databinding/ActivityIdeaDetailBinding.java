/*
 * Declares typed references to the idea detail screen's views plus a slot for the TradeData it
 * shows, leaving setTrade to the concrete subclass. Only views with ids that the screen's code
 * uses are fields here; the views filled by binding expressions stay private to the subclass.
 * All inflate and bind overloads pass R.layout.activity_idea_detail to the data-binding library,
 * which inflates or maps the layout and returns the binding for it.
 */
package com.tortador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.tortador.R;
import com.tortador.model.trade.TradeData;

public abstract class ActivityIdeaDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivImage1;

  @NonNull
  public final ShapeableImageView ivImage2;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvLeverage;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Read when the subclass binds; stays null until a trade is stored.
   */
  @Bindable
  protected TradeData mTrade;

  /**
   * The subclass supplies each view already found in the hierarchy; it passes 0 as
   * _localFieldCount because it observes nothing inside the trade.
   */
  protected ActivityIdeaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivImage1, ShapeableImageView ivImage2, RelativeLayout main,
      MaterialToolbar toolbar, TextView tvLeverage, TextView tvSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.main = main;
    this.toolbar = toolbar;
    this.tvLeverage = tvLeverage;
    this.tvSymbol = tvSymbol;
  }

  public abstract void setTrade(@Nullable TradeData trade);

  @Nullable
  public TradeData getTrade() {
    return mTrade;
  }

  @NonNull
  public static ActivityIdeaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdeaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdeaDetailBinding>inflateInternal(inflater, R.layout.activity_idea_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdeaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdeaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false give a detached hierarchy that the caller sets as content.
    return ViewDataBinding.<ActivityIdeaDetailBinding>inflateInternal(inflater, R.layout.activity_idea_detail, null, false, component);
  }

  public static ActivityIdeaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdeaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a hierarchy inflated from activity_idea_detail.
    return (ActivityIdeaDetailBinding)bind(component, view, R.layout.activity_idea_detail);
  }
}
