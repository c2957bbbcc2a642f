/*
 * Wraps an item_main_more tree: a container with id icon and a name text. inflate creates the tree
 * and calls bind. bind also serves a tree inflated elsewhere and returns a holder only when both
 * children are found.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.led.R;

/**
 * Binds R.layout.item_main_more: a LinearLayout root and the required views icon, name.
 */
public final class ItemMainMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RelativeLayout, not ImageView; bind's assignment casts the lookup result to this type.
   */
  @NonNull
  public final RelativeLayout icon;

  @NonNull
  public final TextView name;

  private ItemMainMoreBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout icon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent below, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_main_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMoreBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.icon;
      // A view with id icon that is not a RelativeLayout throws ClassCastException here rather
      // than breaking out.
      RelativeLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemMainMoreBinding((LinearLayout) rootView, icon, name);
    }
    // Example: icon is present and name absent, so id is left at R.id.name and the exception
    // reports name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
