/*
 * Declares the typed view references and the view-model slot for the settings screen, leaving the
 * binding of data to views to a concrete subclass that implements setViewModel. Every inflate and
 * bind overload ends in a library call with R.layout.activity_setting, which inflates or maps the
 * layout and returns the concrete binding for it. The overloads differ only in whether a parent
 * and a binding component are supplied, and those without a component use the default one. The
 * view fields are set once in the constructor and never change, while mViewModel changes with each
 * setViewModel call.
 */
package com.tortador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.tortador.R;
import com.tortador.viewModel.CommonViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final ProgressBar mainProgressBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout parentMain;

  @NonNull
  public final LinearLayout profileContainer;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final RecyclerView rvEducatorNotification;

  @NonNull
  public final RecyclerView rvStrategies;

  @NonNull
  public final RecyclerView rvTrade;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final SwitchCompat switchPhone;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvChatNotificaton;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStrategiesNotification;

  @NonNull
  public final TextView tvTradeNotificaton;

  @NonNull
  public final TextView tvVersion;

  /**
   * Read by the subclass when it binds; protected so that only subclasses write it, through
   * setViewModel.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass may register; the subclass
   * for this layout passes 2, for the view model and its setting data flow.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivLogo, ProgressBar mainProgressBar, NestedScrollView nestedScrollView,
      LinearLayout parentMain, LinearLayout profileContainer, RecyclerView rvChat,
      RecyclerView rvEducatorNotification, RecyclerView rvStrategies, RecyclerView rvTrade,
      SwitchCompat switchButton, SwitchCompat switchPhone, MaterialToolbar toolbar,
      TextView tvChatNotificaton, TextView tvLogout, TextView tvName,
      TextView tvStrategiesNotification, TextView tvTradeNotificaton, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.mainProgressBar = mainProgressBar;
    this.nestedScrollView = nestedScrollView;
    this.parentMain = parentMain;
    this.profileContainer = profileContainer;
    this.rvChat = rvChat;
    this.rvEducatorNotification = rvEducatorNotification;
    this.rvStrategies = rvStrategies;
    this.rvTrade = rvTrade;
    this.switchButton = switchButton;
    this.switchPhone = switchPhone;
    this.toolbar = toolbar;
    this.tvChatNotificaton = tvChatNotificaton;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvStrategiesNotification = tvStrategiesNotification;
    this.tvTradeNotificaton = tvTradeNotificaton;
    this.tvVersion = tvVersion;
  }

  /**
   * Callers supply the model here; getViewModel below only returns whatever the implementation
   * stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  /**
   * Returns the last stored model, or null before any has been set.
   */
  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The root argument supplies layout params and, when attachToRoot is true, the container the new
   * hierarchy is added to.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component; the overload above passes the default
   * one.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached hierarchy, so the caller must add getRoot() to a
    // container or set it as content.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Expects a view whose hierarchy came from activity_setting, since that layout id is what the
   * lookup below matches against.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
