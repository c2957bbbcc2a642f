/*
 * Wraps one item_main_led row: a RelativeLayout item, its name text, a SwipeMenuLayout from the
 * swipemenulib library and an unbind text. inflate builds the tree and calls bind. bind also
 * accepts a tree inflated elsewhere, fetching item, name, swipe and tv_unbind in that order and
 * throwing at the first that is absent.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.nortavo.led.R;

/**
 * Binds R.layout.item_main_led: a LinearLayout root and the required views item, name, swipe,
 * tv_unbind.
 */
public final class ItemMainLedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView name;

  @NonNull
  public final SwipeMenuLayout swipe;

  @NonNull
  public final TextView tvUnbind;

  /**
   * Private, so instances come only from bind, with all four views present.
   */
  private ItemMainLedBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout item,
      @NonNull TextView name, @NonNull SwipeMenuLayout swipe, @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.item = item;
    this.name = name;
    this.swipe = swipe;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; the optional parent only provides layout params.
    View root = inflater.inflate(R.layout.item_main_led, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.item;
      RelativeLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.swipe;
      // The generic lookup is cast to SwipeMenuLayout on assignment, so a view with id swipe of
      // another class throws ClassCastException.
      SwipeMenuLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      return new ItemMainLedBinding((LinearLayout) rootView, item, name, swipe, tvUnbind);
    }
    // Example: item and name are found but swipe is absent, so id is left at R.id.swipe, the
    // message names swipe, and tv_unbind is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
