/*
 * Binds the activity_order_pay layout, whose thirteen children include three ImageButtons, three
 * LinearLayouts, two BGButtons and several TextViews. inflate builds the tree and hands the root
 * to bind. bind resolves each child by id in a fixed order and, only if all thirteen are present,
 * passes them, with the root cast to RelativeLayout, to the private constructor. A missing child
 * makes bind throw with that id's resource name, so no partly filled holder is built.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.widget.BGButton;
import com.nortavo.led.R;

public final
class ActivityOrderPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final BGButton btnCancel;

  @NonNull
  public final BGButton btnOk;

  @NonNull
  public final ImageButton ibAlipay;

  @NonNull
  public final ImageButton ibWallet;

  @NonNull
  public final ImageButton ibWechatpay;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final LinearLayout llWechatpay;

  @NonNull
  public final TextView monty;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView unit;

  /**
   * Private, so instances come only from bind; the thirteen arguments are stored as final fields
   * and never reassigned.
   */
  private ActivityOrderPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull BGButton btnCancel, @NonNull BGButton btnOk, @NonNull ImageButton ibAlipay,
      @NonNull ImageButton ibWallet, @NonNull ImageButton ibWechatpay,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llWallet,
      @NonNull LinearLayout llWechatpay, @NonNull TextView monty, @NonNull View statusBar,
      @NonNull TextView tvBuy, @NonNull TextView unit) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ibAlipay = ibAlipay;
    this.ibWallet = ibWallet;
    this.ibWechatpay = ibWechatpay;
    this.llAlipay = llAlipay;
    this.llWallet = llWallet;
    this.llWechatpay = llWechatpay;
    this.monty = monty;
    this.statusBar = statusBar;
    this.tvBuy = tvBuy;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new root, not the parent; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
    if (attachToParent) {
      // This branch calls addView on parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With thirteen lookups, the order decides which id is reported: if ib_wallet and unit are
    // both absent, the break after ib_wallet leaves id at R.id.ib_wallet and the later lookups
    // never run.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      BGButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      BGButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ib_alipay;
      // findChildViewById gives null when the id is absent below rootView; a view of another class
      // under ib_alipay fails the implicit cast with ClassCastException instead.
      ImageButton ibAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ibAlipay == null) {
        break missingId;
      }

      id = R.id.ib_wallet;
      ImageButton ibWallet = ViewBindings.findChildViewById(rootView, id);
      if (ibWallet == null) {
        break missingId;
      }

      id = R.id.ib_wechatpay;
      ImageButton ibWechatpay = ViewBindings.findChildViewById(rootView, id);
      if (ibWechatpay == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.ll_wechatpay;
      LinearLayout llWechatpay = ViewBindings.findChildViewById(rootView, id);
      if (llWechatpay == null) {
        break missingId;
      }

      id = R.id.monty;
      TextView monty = ViewBindings.findChildViewById(rootView, id);
      if (monty == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Reached only after all thirteen checks have passed; the RelativeLayout cast still fails if
      // the layout root has another type.
      return new ActivityOrderPayBinding((RelativeLayout) rootView, btnBack, btnCancel, btnOk,
          ibAlipay, ibWallet, ibWechatpay, llAlipay, llWallet, llWechatpay, monty, statusBar, tvBuy,
          unit);
    }
    // getResourceName maps the failed id back to its name, of the form package:id/entry, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
