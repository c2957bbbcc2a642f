/*
 * Builds a typed handle on the activity_register layout: one final reference to the root
 * LinearLayout and one to each of thirteen child views. Callers either use an inflate overload,
 * which inflates R.layout.activity_register and passes the new root to bind, or call bind on a
 * view tree they already have. bind looks up the ids in a fixed order and constructs the object
 * only after every lookup succeeds. Otherwise it throws, naming the first id not found, so a
 * returned binding never holds a null field.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.widget.BGButton;
import com.library.widget.CodeView;
import com.nortavo.led.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * the bound views stay fixed for the binding's whole life.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers reach the top of the tree only through
   * the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final BGButton btnRegister;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final CodeView cvCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llLoginCode;

  @NonNull
  public final TextView loginFirst;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSecuret;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull BGButton btnRegister, @NonNull CheckBox cbProtocol, @NonNull CodeView cvCode,
      @NonNull EditText etCode, @NonNull EditText etPassword, @NonNull EditText etPasswordConfirm,
      @NonNull EditText etPhone, @NonNull LinearLayout llLoginCode, @NonNull TextView loginFirst,
      @NonNull View statusBar, @NonNull TextView tvProtocol, @NonNull TextView tvSecuret) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRegister = btnRegister;
    this.cbProtocol = cbProtocol;
    this.cvCode = cvCode;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etPhone = etPhone;
    this.llLoginCode = llLoginCode;
    this.loginFirst = loginFirst;
    this.statusBar = statusBar;
    this.tvProtocol = tvProtocol;
    this.tvSecuret = tvSecuret;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is not
    // attached, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the inflated layout, and bind would then search the wrong tree. The parent is still
    // passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup breaks out with id still holding that view's id. For example, if
    // btn_close is found but btn_register is not, control leaves the block with id equal to
    // R.id.btn_register, and none of the later views is searched.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_register;
      BGButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.cv_code;
      CodeView cvCode = ViewBindings.findChildViewById(rootView, id);
      if (cvCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_confirm;
      EditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_login_code;
      LinearLayout llLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCode == null) {
        break missingId;
      }

      id = R.id.login_first;
      TextView loginFirst = ViewBindings.findChildViewById(rootView, id);
      if (loginFirst == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // Typed as plain View, so any widget carrying the status_bar id passes this check.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_securet;
      TextView tvSecuret = ViewBindings.findChildViewById(rootView, id);
      if (tvSecuret == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout,
      // even when every child id was found.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnClose, btnRegister, cbProtocol,
          cvCode, etCode, etPassword, etPasswordConfirm, etPhone, llLoginCode, loginFirst,
          statusBar, tvProtocol, tvSecuret);
    }
    // getResourceName turns the int id back into its full "package:id/name" form, so the message
    // shows the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
