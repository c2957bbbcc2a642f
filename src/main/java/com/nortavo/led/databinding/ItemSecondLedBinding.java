/*
 * Wraps one item_second_led tree: four images, a LinearLayout named ll_self and a name text, all
 * under a RelativeLayout root. inflate builds the tree and calls bind; bind also wraps a tree
 * inflated elsewhere and looks up arrow_right, icon_self, item_bg, light_enable, ll_self and name
 * in that order. The first absent child ends the lookups and is named in a NullPointerException;
 * otherwise the six views go into a new holder.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.led.R;

/**
 * Binds R.layout.item_second_led: a RelativeLayout root and the required views arrow_right,
 * icon_self, item_bg, light_enable, ll_self, name.
 */
public final class ItemSecondLedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView iconSelf;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final ImageView lightEnable;

  @NonNull
  public final LinearLayout llSelf;

  @NonNull
  public final TextView name;

  /**
   * Private, so a binding exists only after all six lookups returned views.
   */
  private ItemSecondLedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowRight,
      @NonNull ImageView iconSelf, @NonNull ImageView itemBg, @NonNull ImageView lightEnable,
      @NonNull LinearLayout llSelf, @NonNull TextView name) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.iconSelf = iconSelf;
    this.itemBg = itemBg;
    this.lightEnable = lightEnable;
    this.llSelf = llSelf;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondLedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a parent, if any, only sets layout params. The optional addView
    // attaches the root and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_second_led, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondLedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.icon_self;
      ImageView iconSelf = ViewBindings.findChildViewById(rootView, id);
      if (iconSelf == null) {
        break missingId;
      }

      id = R.id.item_bg;
      ImageView itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.light_enable;
      ImageView lightEnable = ViewBindings.findChildViewById(rootView, id);
      if (lightEnable == null) {
        break missingId;
      }

      id = R.id.ll_self;
      // The assignment casts the generic result to LinearLayout, so a view with id ll_self of
      // another type throws ClassCastException here.
      LinearLayout llSelf = ViewBindings.findChildViewById(rootView, id);
      if (llSelf == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This cast needs a RelativeLayout root and runs only after every child was found.
      return new ItemSecondLedBinding((RelativeLayout) rootView, arrowRight, iconSelf, itemBg,
          lightEnable, llSelf, name);
    }
    // Example: the four images are found but ll_self is absent, so id is left at R.id.ll_self,
    // name is never checked, and the message names ll_self.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
