/*
 * Holds typed references to activity_three_led's root and five child views. Both inflate overloads
 * produce an unattached view tree, optionally add it to a parent, and then defer to bind, which
 * resolves every child by id before the private constructor is reached.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.led.R;

/**
 * Binding for R.layout.activity_three_led. container is the FrameLayout that the tab fragments
 * replace, addressed by R.id.container.
 */
public final class ActivityThreeLedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private ActivityThreeLedBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout container, @NonNull RecyclerView rvBanner, @NonNull View statusBar,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.container = container;
    this.rvBanner = rvBanner;
    this.statusBar = statusBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreeLedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand afterwards so the returned root is the inflated layout,
    // not the parent; true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_three_led, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeLedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, and id then names it in the exception.
    int id;
    // A break jumps past the return to the throw below, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches rootView's descendants; a view with this id but another class
      // throws ClassCastException at the assignment.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order, so with rv_banner and status_bar both missing the
      // error names rv_banner.
      id = R.id.rv_banner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a LinearLayout.
      return new ActivityThreeLedBinding((LinearLayout) rootView, btnBack, container, rvBanner,
          statusBar, titleView);
    }
    // getResourceName returns the package-qualified name, ending in "id/rv_banner" for that id,
    // which the message appends to its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
