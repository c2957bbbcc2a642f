/*
 * Wraps the activity_select_langurage layout in typed fields: a RelativeLayout root and eight
 * children, namely btnBack, statusBar, three ImageViews (ivCn, ivEn, ivTw) and three
 * RelativeLayouts (llCn, llEn, llTw). An inflate overload inflates
 * R.layout.activity_select_langurage and feeds the root to bind. bind can also wrap an existing
 * tree. It resolves the ids in a fixed order and throws NullPointerException at the first one not
 * found.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.led.R;

/**
 * Nothing here links an ImageView to its RelativeLayout or sets click handling. Any relation
 * between ivCn and llCn, and the other pairs, is set up by the caller.
 */
public final class ActivitySelectLangurageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivCn;

  @NonNull
  public final ImageView ivEn;

  @NonNull
  public final ImageView ivTw;

  @NonNull
  public final RelativeLayout llCn;

  @NonNull
  public final RelativeLayout llEn;

  @NonNull
  public final RelativeLayout llTw;

  @NonNull
  public final View statusBar;

  /**
   * Instances come only from bind, so all eight views passed here were found.
   */
  private ActivitySelectLangurageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView ivCn, @NonNull ImageView ivEn,
      @NonNull ImageView ivTw, @NonNull RelativeLayout llCn, @NonNull RelativeLayout llEn,
      @NonNull RelativeLayout llTw, @NonNull View statusBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivCn = ivCn;
    this.ivEn = ivEn;
    this.ivTw = ivTw;
    this.llCn = llCn;
    this.llEn = llEn;
    this.llTw = llTw;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same root instance is returned on every call.
    return rootView;
  }

  @NonNull
  public static ActivitySelectLangurageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, getRoot() must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLangurageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated layout. With true, LayoutInflater
    // would return the parent instead. A provided parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_select_langurage, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLangurageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // On the first null lookup control jumps past the return with id still set. If iv_en is
    // missing, for example, id is R.id.iv_en and iv_tw onward are not searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_cn;
      ImageView ivCn = ViewBindings.findChildViewById(rootView, id);
      if (ivCn == null) {
        break missingId;
      }

      id = R.id.iv_en;
      ImageView ivEn = ViewBindings.findChildViewById(rootView, id);
      if (ivEn == null) {
        break missingId;
      }

      id = R.id.iv_tw;
      ImageView ivTw = ViewBindings.findChildViewById(rootView, id);
      if (ivTw == null) {
        break missingId;
      }

      id = R.id.ll_cn;
      RelativeLayout llCn = ViewBindings.findChildViewById(rootView, id);
      if (llCn == null) {
        break missingId;
      }

      id = R.id.ll_en;
      RelativeLayout llEn = ViewBindings.findChildViewById(rootView, id);
      if (llEn == null) {
        break missingId;
      }

      id = R.id.ll_tw;
      RelativeLayout llTw = ViewBindings.findChildViewById(rootView, id);
      if (llTw == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // Typed as View, so any widget type with the status_bar id is accepted.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivitySelectLangurageBinding((RelativeLayout) rootView, btnBack, ivCn, ivEn,
          ivTw, llCn, llEn, llTw, statusBar);
    }
    // getResourceName gives the full resource name of the missing id for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
