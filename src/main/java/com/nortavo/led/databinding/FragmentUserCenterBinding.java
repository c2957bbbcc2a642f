/*
 * Binds the fragment_user_center layout, whose root is a NestedScrollView, to eighteen typed child
 * references: an avatar image, text views, and linear and relative layouts. Both inflate overloads
 * produce the tree and hand it to bind. bind resolves the children in declaration order and
 * constructs the holder only when all are present; otherwise it reports the first missing id. The
 * binding keeps no mutable state, so one instance stays tied to the single tree it was built from.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nortavo.led.R;

/**
 * A view binding class for the layout fragment_user_center.
 */
public final class FragmentUserCenterBinding implements ViewBinding {
  /**
   * Private root of the tree; callers reach it through getRoot, which narrows the ViewBinding
   * return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * RoundedImageView comes from the makeramen library rather than the platform, so bind requires
   * the layout's avatar view to be that class.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnCustomer;

  @NonNull
  public final TextView btnLangurate;

  /**
   * Unlike the other btn_ fields, which are TextViews, this one is a RelativeLayout. Changing the
   * view type in the layout means changing this field, the constructor and the bind lookup
   * together.
   */
  @NonNull
  public final RelativeLayout btnLogin;

  @NonNull
  public final TextView btnMarker;

  @NonNull
  public final TextView btnPoint;

  @NonNull
  public final TextView btnPointshop;

  @NonNull
  public final TextView btnSkin;

  @NonNull
  public final TextView btnUsercenter;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RelativeLayout rlAboutApp;

  @NonNull
  public final RelativeLayout rlSecuretApp;

  @NonNull
  public final RelativeLayout rlUpdateApp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvVip;

  private FragmentUserCenterBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView btnCustomer,
      @NonNull TextView btnLangurate, @NonNull RelativeLayout btnLogin,
      @NonNull TextView btnMarker, @NonNull TextView btnPoint, @NonNull TextView btnPointshop,
      @NonNull TextView btnSkin, @NonNull TextView btnUsercenter, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llPoint, @NonNull LinearLayout llVip,
      @NonNull RelativeLayout rlAboutApp, @NonNull RelativeLayout rlSecuretApp,
      @NonNull RelativeLayout rlUpdateApp, @NonNull TextView tvName, @NonNull TextView tvPoint,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnCustomer = btnCustomer;
    this.btnLangurate = btnLangurate;
    this.btnLogin = btnLogin;
    this.btnMarker = btnMarker;
    this.btnPoint = btnPoint;
    this.btnPointshop = btnPointshop;
    this.btnSkin = btnSkin;
    this.btnUsercenter = btnUsercenter;
    this.llLogin = llLogin;
    this.llPoint = llPoint;
    this.llVip = llVip;
    this.rlAboutApp = rlAboutApp;
    this.rlSecuretApp = rlSecuretApp;
    this.rlUpdateApp = rlUpdateApp;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only for layout params here. Adding the view separately keeps
    // root as the inflated layout root, which bind casts to NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The eighteen lookups run one after another, and none runs once an earlier one fails, so a
    // layout missing several views reports only the first in this order.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_customer;
      TextView btnCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomer == null) {
        break missingId;
      }

      id = R.id.btn_langurate;
      TextView btnLangurate = ViewBindings.findChildViewById(rootView, id);
      if (btnLangurate == null) {
        break missingId;
      }

      id = R.id.btn_login;
      // The variable's type drives the cast inside findChildViewById, so a btn_login view that is
      // not a RelativeLayout throws ClassCastException here instead of reaching the missing-id
      // path.
      RelativeLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_marker;
      TextView btnMarker = ViewBindings.findChildViewById(rootView, id);
      if (btnMarker == null) {
        break missingId;
      }

      id = R.id.btn_point;
      TextView btnPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnPoint == null) {
        break missingId;
      }

      id = R.id.btn_pointshop;
      TextView btnPointshop = ViewBindings.findChildViewById(rootView, id);
      if (btnPointshop == null) {
        break missingId;
      }

      id = R.id.btn_skin;
      TextView btnSkin = ViewBindings.findChildViewById(rootView, id);
      if (btnSkin == null) {
        break missingId;
      }

      id = R.id.btn_usercenter;
      TextView btnUsercenter = ViewBindings.findChildViewById(rootView, id);
      if (btnUsercenter == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rl_about_app;
      RelativeLayout rlAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutApp == null) {
        break missingId;
      }

      id = R.id.rl_securet_app;
      RelativeLayout rlSecuretApp = ViewBindings.findChildViewById(rootView, id);
      if (rlSecuretApp == null) {
        break missingId;
      }

      id = R.id.rl_update_app;
      RelativeLayout rlUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateApp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after all eighteen children are found, so a
      // wrong root type shows up as a ClassCastException rather than the missing-view message.
      return new FragmentUserCenterBinding((NestedScrollView) rootView, avatar, btnCustomer,
          btnLangurate, btnLogin, btnMarker, btnPoint, btnPointshop, btnSkin, btnUsercenter,
          llLogin, llPoint, llVip, rlAboutApp, rlSecuretApp, rlUpdateApp, tvName, tvPoint, tvVip);
    }
    // Example: if avatar through ll_vip resolve but rl_about_app does not, id is R.id.rl_about_app
    // and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
