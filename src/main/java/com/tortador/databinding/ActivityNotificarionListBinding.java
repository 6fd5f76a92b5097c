/*
 * Holds typed references to the views of the activity_notificarion_list layout: a card, a list
 * with its progress bar and empty state, a toolbar and two text views. inflate creates the layout
 * and hands its root to bind. bind checks each id in order and throws on the first one it cannot
 * find, so a returned binding is fully populated.
 */
package com.tortador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.tortador.R;

public final class ActivityNotificarionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cvData;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar mainProgressBar;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAlertCount;

  @NonNull
  public final TextView tvStrategyName;

  private ActivityNotificarionListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cvData, @NonNull RelativeLayout main,
      @NonNull ProgressBar mainProgressBar, @NonNull RelativeLayout rlEmpty,
      @NonNull RecyclerView rvData, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAlertCount, @NonNull TextView tvStrategyName) {
    this.rootView = rootView;
    this.cvData = cvData;
    this.main = main;
    this.mainProgressBar = mainProgressBar;
    this.rlEmpty = rlEmpty;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.tvAlertCount = tvAlertCount;
    this.tvStrategyName = tvStrategyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificarionListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and never attaches, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificarionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The root is added to the parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notificarion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificarionListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first. A null result breaks out of the block with id still pointing at
    // the missing view, and the code after the block reports that id.
    missingId: {
      id = R.id.cvData;
      MaterialCardView cvData = ViewBindings.findChildViewById(rootView, id);
      if (cvData == null) {
        break missingId;
      }

      // main is taken from the root view rather than looked up by id, so this cast fails if the
      // layout root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainProgressBar;
      ProgressBar mainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressBar == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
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

      id = R.id.tvAlertCount;
      TextView tvAlertCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertCount == null) {
        break missingId;
      }

      id = R.id.tvStrategyName;
      TextView tvStrategyName = ViewBindings.findChildViewById(rootView, id);
      if (tvStrategyName == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as rootView for getRoot and once as the
      // public main field.
      return new ActivityNotificarionListBinding((RelativeLayout) rootView, cvData, main,
          mainProgressBar, rlEmpty, rvData, toolbar, tvAlertCount, tvStrategyName);
    }
    // The resource name of the missing id is added to the message of an unchecked
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
