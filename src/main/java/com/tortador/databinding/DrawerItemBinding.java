/*
 * Holds typed references to the views of the drawer_item layout: one checkable card with the entry
 * title inside it. The card is the layout root, so bind casts the root for cvCard and looks up
 * only the title by id, throwing if it is missing.
 */
package com.tortador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tortador.R;

public final class DrawerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvCard;

  @NonNull
  public final TextView itemTitle;

  private DrawerItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvCard,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; the root is added to it by hand when asked.
    View root = inflater.inflate(R.layout.drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cvCard is the root itself, so it is cast rather than looked up.
      MaterialCardView cvCard = (MaterialCardView) rootView;

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root doubles as cvCard.
      return new DrawerItemBinding((MaterialCardView) rootView, cvCard, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
