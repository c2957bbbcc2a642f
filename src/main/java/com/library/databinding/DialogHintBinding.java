/*
 * Binds the dialog_hint layout: three BGButtons, a button row and title and content text views
 * under a LinearLayout root. bind looks them up one by one inside a labeled block. The first
 * missing child sets id and breaks out, so later lookups never run, and the code after the block
 * throws with that ID's resource name.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.widget.BGButton;

public final class DialogHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGButton btnConfirm;

  @NonNull
  public final BGButton btnLeft;

  @NonNull
  public final BGButton btnRight;

  @NonNull
  public final LinearLayout llBtnRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogHintBinding(@NonNull LinearLayout rootView, @NonNull BGButton btnConfirm,
      @NonNull BGButton btnLeft, @NonNull BGButton btnRight, @NonNull LinearLayout llBtnRoot,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.llBtnRoot = llBtnRoot;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply. Attaching afterwards needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported when several are absent. Example: if btn_confirm
    // is found but btn_left is not, id becomes R.id.btn_left, the four remaining lookups are
    // skipped, and the exception names btn_left.
    missingId: {
      BGButton btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
      if (btnConfirm == null) {
        id = R.id.btn_confirm;
        break missingId;
      }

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

      LinearLayout llBtnRoot = ViewBindings.findChildViewById(rootView, R.id.ll_btn_root);
      if (llBtnRoot == null) {
        id = R.id.ll_btn_root;
        break missingId;
      }

      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast requires a LinearLayout.
      return new DialogHintBinding((LinearLayout) rootView, btnConfirm, btnLeft, btnRight,
          llBtnRoot, tvContent, tvTitle);
    }
    // getResourceName resolves the recorded numeric ID into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
