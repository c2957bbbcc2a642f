/*
 * Wraps an inflated activity_user_vip view tree so callers reach its seven child views through
 * typed fields instead of repeated lookups. Both inflate methods build the views from the layout,
 * optionally add them to a parent, and hand the root to bind. bind resolves every child once and
 * passes them to the private constructor. An instance exists only after all seven children were
 * found, so each public field is non-null for the binding's lifetime.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.led.R;

/**
 * Binding for R.layout.activity_user_vip.
 */
public final class ActivityUserVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView vipContent;

  private ActivityUserVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView btnBack, @NonNull TextView openVip, @NonNull View statusBar,
      @NonNull TextView tvNickname, @NonNull TextView tvVip, @NonNull TextView vipContent) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnBack = btnBack;
    this.openVip = openVip;
    this.statusBar = statusBar;
    this.tvNickname = tvNickname;
    this.tvVip = tvVip;
    this.vipContent = vipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps bind's argument the
    // inflated root itself, since inflating attached would return parent instead; with
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserVipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, and id then names it in the exception.
    int id;
    // For example, if avatar and btn_back are found but open_vip is not, the block is left with id
    // equal to R.id.open_vip, and the message carries that id's resource name.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.open_vip;
      TextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.vip_content;
      TextView vipContent = ViewBindings.findChildViewById(rootView, id);
      if (vipContent == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a LinearLayout.
      return new ActivityUserVipBinding((LinearLayout) rootView, avatar, btnBack, openVip,
          statusBar, tvNickname, tvVip, vipContent);
    }
    // Reached only through a break, so id here is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
