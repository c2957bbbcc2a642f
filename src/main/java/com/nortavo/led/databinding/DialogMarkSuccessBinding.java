/*
 * Holds the dialog_mark_success root and its two children, btn_ok and tv_content, as typed fields.
 * inflate creates the views and passes the root to bind. bind resolves both ids and constructs the
 * binding, or throws a NullPointerException naming whichever id was not found first.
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
 * Binds R.layout.dialog_mark_success: a LinearLayout root and the required views btn_ok,
 * tv_content.
 */
public final class DialogMarkSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvContent;

  private DialogMarkSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarkSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, leaving placement and layout parameters to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarkSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards hands bind the inflated root rather than
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mark_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarkSuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // With btn_ok missing, the break happens before tv_content is searched, so only btn_ok is
    // reported even if both are absent.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new DialogMarkSuccessBinding((LinearLayout) rootView, btnOk, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
