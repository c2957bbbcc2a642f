/*
 * Wraps one item_point_shop tree exposing five TextViews, one of them the exchange button. inflate
 * builds the tree and calls bind; bind also wraps a tree inflated elsewhere, fetching
 * btn_exchange, tv_content, tv_count, tv_rule and tv_vip in that order. The first absent view
 * stops the lookups and is named in a NullPointerException; otherwise all five go into the holder.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.led.R;

/**
 * Binds R.layout.item_point_shop: a LinearLayout root and the required views btn_exchange,
 * tv_content, tv_count, tv_rule, tv_vip.
 */
public final class ItemPointShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView; bind casts the lookup result to this type.
   */
  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so all five fields are non-null in any instance.
   */
  private ItemPointShopBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExchange,
      @NonNull TextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvRule,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvRule = tvRule;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only contributes layout params during inflation; attaching happens
    // below, under the flag.
    View root = inflater.inflate(R.layout.item_point_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointShopBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_exchange;
      TextView btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ItemPointShopBinding((LinearLayout) rootView, btnExchange, tvContent, tvCount,
          tvRule, tvVip);
    }
    // Example: btn_exchange and tv_content are found but tv_count is absent, so id is left at
    // R.id.tv_count. tv_rule and tv_vip are never checked, and the message names tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
