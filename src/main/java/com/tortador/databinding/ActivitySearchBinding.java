/*
 * Wraps an inflated search screen layout and hands out typed references to its views, so callers
 * use fields instead of repeated findViewById lookups. Callers either inflate the layout through
 * one of the inflate overloads or pass an existing view to bind. Both routes end in bind, which
 * looks up every required child by id, stops at the first one that is absent, and only then builds
 * the immutable holder. Once built, every field points at the same view for the life of the
 * object, and getRoot returns the outermost RelativeLayout.
 */
package com.tortador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.tortador.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; the same object is also exposed through the public field main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSelectMaster;

  @NonNull
  public final FrameLayout flSelectSymbol;

  @NonNull
  public final FrameLayout flSelectTime;

  @NonNull
  public final FrameLayout flSelectTradeType;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar mainProgressBar;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final MaterialButton tvSearch;

  @NonNull
  public final TextView tvSelectMaster;

  @NonNull
  public final TextView tvSelectSymbol;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSelectTradeStatus;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * views is null.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSelectMaster, @NonNull FrameLayout flSelectSymbol,
      @NonNull FrameLayout flSelectTime, @NonNull FrameLayout flSelectTradeType,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivRefresh,
      @NonNull RelativeLayout main, @NonNull ProgressBar mainProgressBar,
      @NonNull RecyclerView rvData, @NonNull MaterialToolbar toolbar, @NonNull TextView tvAlert,
      @NonNull MaterialButton tvSearch, @NonNull TextView tvSelectMaster,
      @NonNull TextView tvSelectSymbol, @NonNull TextView tvSelectTime,
      @NonNull TextView tvSelectTradeStatus) {
    this.rootView = rootView;
    this.flSelectMaster = flSelectMaster;
    this.flSelectSymbol = flSelectSymbol;
    this.flSelectTime = flSelectTime;
    this.flSelectTradeType = flSelectTradeType;
    this.ivLogo = ivLogo;
    this.ivRefresh = ivRefresh;
    this.main = main;
    this.mainProgressBar = mainProgressBar;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.tvAlert = tvAlert;
    this.tvSearch = tvSearch;
    this.tvSelectMaster = tvSelectMaster;
    this.tvSelectSymbol = tvSelectSymbol;
    this.tvSelectTime = tvSelectTime;
    this.tvSelectTradeStatus = tvSelectTradeStatus;
  }

  /**
   * Returns the view to attach to a window or container, for example the argument to an activity's
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root's layout params are not
   * resolved against any container.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root itself
    // rather than the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view that is itself a RelativeLayout; any other root type passes all lookups and
   * then fails the casts below with a ClassCastException.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing,
    // so the code after the block can name it; the block never falls through because its last
    // statement returns.
    missingId: {
      id = R.id.flSelectMaster;
      FrameLayout flSelectMaster = ViewBindings.findChildViewById(rootView, id);
      if (flSelectMaster == null) {
        break missingId;
      }

      id = R.id.flSelectSymbol;
      FrameLayout flSelectSymbol = ViewBindings.findChildViewById(rootView, id);
      if (flSelectSymbol == null) {
        break missingId;
      }

      id = R.id.flSelectTime;
      FrameLayout flSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (flSelectTime == null) {
        break missingId;
      }

      id = R.id.flSelectTradeType;
      FrameLayout flSelectTradeType = ViewBindings.findChildViewById(rootView, id);
      if (flSelectTradeType == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      // No lookup is done for main because it is the root itself, cast rather than searched among
      // the children.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainProgressBar;
      ProgressBar mainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressBar == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      MaterialButton tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSelectMaster;
      TextView tvSelectMaster = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMaster == null) {
        break missingId;
      }

      id = R.id.tvSelectSymbol;
      TextView tvSelectSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSymbol == null) {
        break missingId;
      }

      id = R.id.tvSelectTime;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tvSelectTradeStatus;
      TextView tvSelectTradeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTradeStatus == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view, so every field of the new holder is
      // non-null.
      return new ActivitySearchBinding((RelativeLayout) rootView, flSelectMaster, flSelectSymbol,
          flSelectTime, flSelectTradeType, ivLogo, ivRefresh, main, mainProgressBar, rvData,
          toolbar, tvAlert, tvSearch, tvSelectMaster, tvSelectSymbol, tvSelectTime,
          tvSelectTradeStatus);
    }
    // Converts the numeric id into its resource name; for example, a missing tvAlert produces a
    // message ending in id/tvAlert, which makes a layout mismatch easy to find in the crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
