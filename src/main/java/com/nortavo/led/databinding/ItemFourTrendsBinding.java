/*
 * Wraps an item_four_trends view tree, exposing its bg and iv_pay images as fields. Either inflate
 * overload builds the tree and passes it to bind. bind checks bg before iv_pay and builds the
 * holder only when both exist.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.led.R;

/**
 * Binds R.layout.item_four_trends: a RelativeLayout root and the required views bg, iv_pay.
 */
public final class ItemFourTrendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivPay;

  /**
   * Private, so both images are non-null in any instance.
   */
  private ItemFourTrendsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView ivPay) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivPay = ivPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFourTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFourTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a parent, if any, only supplies layout params. The explicit
    // addView below attaches only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_four_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFourTrendsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      return new ItemFourTrendsBinding((RelativeLayout) rootView, bg, ivPay);
    }
    // Example: bg is present and iv_pay absent, so id is left at R.id.iv_pay and the exception
    // names iv_pay. With both absent, only bg is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
