/*
 * Turns the dialog_custmer view tree into a binding object with typed fields for its cancel text,
 * two LinearLayout containers and one text view. Views are inflated through inflate, or taken from
 * an existing root through bind. bind checks the four ids in a fixed order and builds the instance
 * only when none is missing. The root is held privately and returned by getRoot.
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
 * Binds R.layout.dialog_custmer: a LinearLayout root and the required views btn_cancel, ll_custmer,
 * ll_wechat, tv_custmer.
 */
public final class DialogCustmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * A LinearLayout container, not a single widget.
   */
  @NonNull
  public final LinearLayout llCustmer;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvCustmer;

  private DialogCustmerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout llCustmer, @NonNull LinearLayout llWechat,
      @NonNull TextView tvCustmer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llCustmer = llCustmer;
    this.llWechat = llWechat;
    this.tvCustmer = tvCustmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after inflating, rather than inflating attached, means bind gets the
    // inflated root and not parent; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_custmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustmerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in the order btn_cancel, ll_custmer, ll_wechat, tv_custmer; with two of them
    // missing, only the earlier one is reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ll_custmer;
      // findChildViewById returns the type the variable asks for, so a view with this id that is
      // not a LinearLayout fails with ClassCastException here rather than reaching the break.
      LinearLayout llCustmer = ViewBindings.findChildViewById(rootView, id);
      if (llCustmer == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_custmer;
      TextView tvCustmer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustmer == null) {
        break missingId;
      }

      return new DialogCustmerBinding((LinearLayout) rootView, btnCancel, llCustmer, llWechat,
          tvCustmer);
    }
    // id still holds the failed lookup's value because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
