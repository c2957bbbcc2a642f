/*
 * Binds the nineteen child views of activity_login to public final fields under a LinearLayout
 * root. Among them are a BGButton, a CheckBox, a CodeView, four EditTexts, two LinearLayouts, and
 * two RadioButtons with their RadioGroup. Callers reach it through inflate, which creates the
 * tree, optionally attaches it and passes the root to bind, or through bind on an existing tree.
 * bind looks ids up one by one in a fixed order and builds the object only when none is absent.
 * Otherwise it throws a NullPointerException naming the first missing id. No listener or state is
 * set here; the class only stores references.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.widget.BGButton;
import com.library.widget.CodeView;
import com.nortavo.led.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * This is private and exposed through getRoot with the LinearLayout type, matching the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * This is typed as TextView, not as a button class, and the same holds for btnRegister.
   */
  @NonNull
  public final TextView btnForget;

  @NonNull
  public final BGButton btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final CodeView cvCode;

  /**
   * etAccount, etCode, etPassword and etPhone share the type EditText, so only their ids and
   * constructor positions tell them apart.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llLoginCode;

  @NonNull
  public final LinearLayout llLoginPasswd;

  @NonNull
  public final RadioButton loginCode;

  @NonNull
  public final RadioButton loginPasswd;

  @NonNull
  public final RadioGroup selectType;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSecuret;

  @NonNull
  public final ImageView wechat;

  /**
   * Only bind calls this, with all nineteen views non-null. Same-typed parameters, such as the
   * four EditTexts and four TextViews, are matched by position alone, so reordering them compiles
   * but swaps fields.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnForget, @NonNull BGButton btnLogin, @NonNull TextView btnRegister,
      @NonNull CheckBox cbProtocol, @NonNull CodeView cvCode, @NonNull EditText etAccount,
      @NonNull EditText etCode, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull LinearLayout llLoginCode, @NonNull LinearLayout llLoginPasswd,
      @NonNull RadioButton loginCode, @NonNull RadioButton loginPasswd,
      @NonNull RadioGroup selectType, @NonNull View statusBar, @NonNull TextView tvProtocol,
      @NonNull TextView tvSecuret, @NonNull ImageView wechat) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnForget = btnForget;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.cbProtocol = cbProtocol;
    this.cvCode = cvCode;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.llLoginCode = llLoginCode;
    this.llLoginPasswd = llLoginPasswd;
    this.loginCode = loginCode;
    this.loginPasswd = loginPasswd;
    this.selectType = selectType;
    this.statusBar = statusBar;
    this.tvProtocol = tvProtocol;
    this.tvSecuret = tvSecuret;
    this.wechat = wechat;
  }

  /**
   * This returns the same LinearLayout passed to bind, narrowed from View by the override's return
   * type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; parent, if non-null, only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_forget;
      TextView btnForget = ViewBindings.findChildViewById(rootView, id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.btn_login;
      BGButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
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

      id = R.id.ll_login_passwd;
      LinearLayout llLoginPasswd = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPasswd == null) {
        break missingId;
      }

      // The two RadioButtons are looked up before their RadioGroup, and this order only decides
      // which id is reported when several are absent. For example, with login_code missing, id is
      // R.id.login_code at the break and select_type is never looked up.
      id = R.id.login_code;
      RadioButton loginCode = ViewBindings.findChildViewById(rootView, id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.login_passwd;
      RadioButton loginPasswd = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswd == null) {
        break missingId;
      }

      id = R.id.select_type;
      RadioGroup selectType = ViewBindings.findChildViewById(rootView, id);
      if (selectType == null) {
        break missingId;
      }

      id = R.id.status_bar;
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

      id = R.id.wechat;
      ImageView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // This is reached only after all nineteen checks pass, and the cast needs the root to be a
      // LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, btnClose, btnForget, btnLogin,
          btnRegister, cbProtocol, cvCode, etAccount, etCode, etPassword, etPhone, llLoginCode,
          llLoginPasswd, loginCode, loginPasswd, selectType, statusBar, tvProtocol, tvSecuret,
          wechat);
    }
    // getResourceName turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
