/*
 * Binds the dialog_promp layout: two BGButtons, an EditText, a button row, a title and a midline
 * view under a LinearLayout root. Each child is looked up in turn inside a labeled block. The
 * first missing one records its ID and breaks out, and the code after the block throws with that
 * ID's resource name. A binding is returned only when every lookup succeeds.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.widget.BGButton;

public final class DialogPrompBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGButton btnLeft;

  @NonNull
  public final BGButton btnRight;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayout llBtnRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewMidline;

  private DialogPrompBinding(@NonNull LinearLayout rootView, @NonNull BGButton btnLeft,
      @NonNull BGButton btnRight, @NonNull EditText etNumber, @NonNull LinearLayout llBtnRoot,
      @NonNull TextView tvTitle, @NonNull View viewMidline) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etNumber = etNumber;
    this.llBtnRoot = llBtnRoot;
    this.tvTitle = tvTitle;
    this.viewMidline = viewMidline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached to keep the parent's layout params. Attaching below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_promp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrompBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and a break skips all later ones. Example:
    // with both buttons present but et_number absent, id becomes R.id.et_number, ll_btn_root,
    // tv_title and view_midline are never searched, and the exception names et_number.
    missingId: {
      BGButton btnLeft = ViewBindings.findChildViewById(rootView, R.id.btn_left);
      if (btnLeft == null) {
        id = R.id.btn_left;
        break missingId;
      }

      BGButton btnRight = ViewBindings.findChildViewById(rootView, R.id.btn_right);
      if (btnRight == null) {
        id = R.id.btn_right;
        break missingId;
      }

      EditText etNumber = ViewBindings.findChildViewById(rootView, R.id.et_number);
      if (etNumber == null) {
        id = R.id.et_number;
        break missingId;
      }

      LinearLayout llBtnRoot = ViewBindings.findChildViewById(rootView, R.id.ll_btn_root);
      if (llBtnRoot == null) {
        id = R.id.ll_btn_root;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      View viewMidline = ViewBindings.findChildViewById(rootView, R.id.view_midline);
      if (viewMidline == null) {
        id = R.id.view_midline;
        break missingId;
      }

      // Reached only after all six views are found. The root cast requires a LinearLayout.
      return new DialogPrompBinding((LinearLayout) rootView, btnLeft, btnRight, etNumber,
          llBtnRoot, tvTitle, viewMidline);
    }
    // Resolves the recorded numeric ID into its full resource name so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
