/*
 * Gives typed access to the item_three_led layout: a RelativeLayout root holding an ImageView
 * ledBg and two TextViews, name and selectModel. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and pass the root to bind. bind checks the three IDs in the
 * order ledBg, name, selectModel and reports only the first one missing. A layout lacking both
 * name and select_model is therefore reported as missing name.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.led.R;

public final class ItemThreeLedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ledBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView selectModel;

  private ItemThreeLedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ledBg,
      @NonNull TextView name, @NonNull TextView selectModel) {
    this.rootView = rootView;
    this.ledBg = ledBg;
    this.name = name;
    this.selectModel = selectModel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreeLedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreeLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below rather than by inflate, so bind always receives the
    // inflated row and never the parent.
    View root = inflater.inflate(R.layout.item_three_led, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreeLedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, which lets the shared error path below know
    // which view was missing.
    missingId: {
      id = R.id.led_bg;
      ImageView ledBg = ViewBindings.findChildViewById(rootView, id);
      if (ledBg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select_model;
      TextView selectModel = ViewBindings.findChildViewById(rootView, id);
      if (selectModel == null) {
        break missingId;
      }

      return new ItemThreeLedBinding((RelativeLayout) rootView, ledBg, name, selectModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
