/*
 * Connects the dialog_select_model view tree to typed fields for its cancel and confirm buttons, a
 * CheckBox and a RadioGroup. inflate creates the views from the layout and hands the root to bind.
 * bind searches the four ids in a fixed order and either constructs a binding with all of them or
 * throws naming the first that was missing. The fields are final, so a binding always refers to
 * the views it was built from.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.led.R;

/**
 * Binds R.layout.dialog_select_model: a LinearLayout root and the required views btn_cancel,
 * btn_confirm, expand_mask, model.
 */
public final class DialogSelectModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Typed as CheckBox, so its checked state is readable directly from the binding.
   */
  @NonNull
  public final CheckBox expandMask;

  /**
   * A RadioGroup, so callers can query its checked button without another lookup.
   */
  @NonNull
  public final RadioGroup model;

  private DialogSelectModelBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull CheckBox expandMask, @NonNull RadioGroup model) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.expandMask = expandMask;
    this.model = model;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectModelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the layout's root attributes without LayoutParams and the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after an unattached inflate keeps the inflated root as bind's argument; a
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectModelBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Order is btn_cancel, btn_confirm, expand_mask, model; if expand_mask and model are both
    // absent, the break at expand_mask means only it is named.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.expand_mask;
      // A view with this id that is not a CheckBox throws ClassCastException on assignment instead
      // of reaching the null check.
      CheckBox expandMask = ViewBindings.findChildViewById(rootView, id);
      if (expandMask == null) {
        break missingId;
      }

      id = R.id.model;
      RadioGroup model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      return new DialogSelectModelBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          expandMask, model);
    }
    // Reached only through a break, so id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
