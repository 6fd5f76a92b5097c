/*
 * Declares typed references to the strategy detail screen's views plus a slot for a
 * CommonViewModel, leaving setViewModel to a concrete subclass. All inflate and bind overloads
 * pass R.layout.activity_strategy_detail to the data-binding library, which inflates or maps the
 * layout and returns the binding for it. Overloads without a component argument use the default
 * component, and the attach flag decides whether the new hierarchy joins the given root. View
 * fields are fixed at construction, while the view model can be replaced at any time.
 */
package com.tortador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.tortador.R;
import com.tortador.viewModel.CommonViewModel;

public abstract class ActivityStrategyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout parentMain;

  @NonNull
  public final RecyclerView rvStrategies;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Read when the subclass binds; stays null until a model is stored.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * The subclass supplies each view already found in the hierarchy; _localFieldCount tells the
   * parent how many observable sources it may register.
   */
  protected ActivityStrategyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, NestedScrollView nestedScrollView,
      LinearLayout parentMain, RecyclerView rvStrategies, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.nestedScrollView = nestedScrollView;
    this.parentMain = parentMain;
    this.rvStrategies = rvStrategies;
    this.toolbar = toolbar;
  }

  /**
   * Callers supply the model here; getViewModel below only returns whatever the implementation
   * stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument supplies layout params and, when attachToRoot is true, the container the
    // new hierarchy is added to.
    return ViewDataBinding.<ActivityStrategyDetailBinding>inflateInternal(inflater, R.layout.activity_strategy_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached hierarchy, so the caller must add getRoot() to a
    // container or set it as content.
    return ViewDataBinding.<ActivityStrategyDetailBinding>inflateInternal(inflater, R.layout.activity_strategy_detail, null, false, component);
  }

  public static ActivityStrategyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStrategyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's hierarchy came from activity_strategy_detail, the layout
    // id passed here.
    return (ActivityStrategyDetailBinding)bind(component, view, R.layout.activity_strategy_detail);
  }
}
