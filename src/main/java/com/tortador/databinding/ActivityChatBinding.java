/*
 * Holds typed references to the views of the activity_chat layout: a toolbar, the two chat tabs with
 * the indicator that slides behind them, the message list and a progress bar. inflate builds the
 * layout and passes its root to bind, which looks up every view by id and throws on the first one
 * it cannot find. The root is the RelativeLayout with the id main.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tortador.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar mainProgressBar;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final View slidingBackground;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final TextView tabExchange;

  @NonNull
  public final TextView tabLeverage;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main,
      @NonNull ProgressBar mainProgressBar, @NonNull RecyclerView rvPosts,
      @NonNull View slidingBackground, @NonNull FrameLayout tabContainer,
      @NonNull TextView tabExchange, @NonNull TextView tabLeverage,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.main = main;
    this.mainProgressBar = mainProgressBar;
    this.rvPosts = rvPosts;
    this.slidingBackground = slidingBackground;
    this.tabContainer = tabContainer;
    this.tabExchange = tabExchange;
    this.tabLeverage = tabLeverage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; the root is added to it by hand when asked.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      // main is the root itself, so it is cast rather than looked up.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainProgressBar;
      ProgressBar mainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressBar == null) {
        break missingId;
      }

      id = R.id.rvPosts;
      RecyclerView rvPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvPosts == null) {
        break missingId;
      }

      id = R.id.slidingBackground;
      View slidingBackground = ViewBindings.findChildViewById(rootView, id);
      if (slidingBackground == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabExchange;
      TextView tabExchange = ViewBindings.findChildViewById(rootView, id);
      if (tabExchange == null) {
        break missingId;
      }

      id = R.id.tabLeverage;
      TextView tabLeverage = ViewBindings.findChildViewById(rootView, id);
      if (tabLeverage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityChatBinding((RelativeLayout) rootView, main, mainProgressBar, rvPosts,
          slidingBackground, tabContainer, tabExchange, tabLeverage, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
