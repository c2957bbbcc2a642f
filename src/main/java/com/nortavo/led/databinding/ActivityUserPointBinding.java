/*
 * Holds typed references to activity_user_point's root and seven child views, including a
 * SmartRefreshLayout from the third-party refresh library. inflate always inflates unattached,
 * optionally adds the view to a parent and then defers to bind, which looks up each id in turn and
 * throws on the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.nortavo.led.R;

/**
 * Binding for R.layout.activity_user_point. rvMain is the only content of refreshLayout, and
 * btnMarker starts out gone.
 */
public final class ActivityUserPointBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnMarker;

  /**
   * Typed as SmartRefreshLayout, so bind fails with ClassCastException if refresh_layout is any
   * other view class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvCurrentPoint;

  @NonNull
  public final TextView tvRule;

  /**
   * Private: only bind builds an instance, after all seven lookups have succeeded.
   */
  private ActivityUserPointBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnMarker, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMain, @NonNull View statusBar, @NonNull TextView tvCurrentPoint,
      @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMarker = btnMarker;
    this.refreshLayout = refreshLayout;
    this.rvMain = rvMain;
    this.statusBar = statusBar;
    this.tvCurrentPoint = tvCurrentPoint;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual add that follows keeps the returned root the
    // layout's own, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPointBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, and id then names it in the exception.
    int id;
    // A break leaves the block past the return and reaches the throw with id still set to the
    // failed lookup.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_marker;
      TextView btnMarker = ViewBindings.findChildViewById(rootView, id);
      if (btnMarker == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The lookup searches all descendants of rootView, so nesting under refreshLayout does not
      // matter.
      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_current_point;
      TextView tvCurrentPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPoint == null) {
        break missingId;
      }

      // Lookups follow alphabetical id order; if btn_marker and tv_rule were both missing, the
      // message would name btn_marker.
      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a LinearLayout.
      return new ActivityUserPointBinding((LinearLayout) rootView, btnBack, btnMarker,
          refreshLayout, rvMain, statusBar, tvCurrentPoint, tvRule);
    }
    // getResourceName turns the numeric id into its package-qualified name, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
