/*
 * Wraps the activity_second_led layout: a private RelativeLayout root plus thirteen public final
 * child views, exposed to the screen that uses it. Either inflate overload inflates
 * R.layout.activity_second_led without attaching it during inflation and then hands the root to
 * bind. bind resolves each id in declaration order and throws NullPointerException at the first
 * one absent from the tree. A binding therefore exists only when every expected view was found.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.led.R;

/**
 * Holds views only and sets no listeners, adapters or text; all behaviour is added by whoever
 * receives the binding.
 */
public final class ActivitySecondLedBinding implements ViewBinding {
  /**
   * getRoot returns this same object each time, so repeated calls add no new views to the screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CheckBox checkModel;

  @NonNull
  public final TextView dianshu;

  @NonNull
  public final Button oneCheck;

  @NonNull
  public final Button oneOpen;

  @NonNull
  public final TextView openAll;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final TextView reback;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView xianxu;

  /**
   * Called only by bind once the thirteen lookups have all succeeded, so each argument is
   * non-null.
   */
  private ActivitySecondLedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull CheckBox checkModel, @NonNull TextView dianshu, @NonNull Button oneCheck,
      @NonNull Button oneOpen, @NonNull TextView openAll, @NonNull TextView openVip,
      @NonNull TextView reback, @NonNull RecyclerView rvMain, @NonNull View statusBar,
      @NonNull TextView titleView, @NonNull TextView update, @NonNull TextView xianxu) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.checkModel = checkModel;
    this.dianshu = dianshu;
    this.oneCheck = oneCheck;
    this.oneOpen = oneOpen;
    this.openAll = openAll;
    this.openVip = openVip;
    this.reback = reback;
    this.rvMain = rvMain;
    this.statusBar = statusBar;
    this.titleView = titleView;
    this.update = update;
    this.xianxu = xianxu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondLedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; getRoot() has to be added to a hierarchy by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated layout as the return value, so bind searches the new views
    // rather than the parent's whole tree. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_second_led, parent, false);
    if (attachToParent) {
      // Attaching here requires parent to be non-null, because addView is called on it with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondLedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A missing view stops the search at once, and id keeps that view's id. If dianshu is absent,
    // for instance, id ends as R.id.dianshu and one_check onward are never looked up.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.check_model;
      CheckBox checkModel = ViewBindings.findChildViewById(rootView, id);
      if (checkModel == null) {
        break missingId;
      }

      id = R.id.dianshu;
      TextView dianshu = ViewBindings.findChildViewById(rootView, id);
      if (dianshu == null) {
        break missingId;
      }

      id = R.id.one_check;
      Button oneCheck = ViewBindings.findChildViewById(rootView, id);
      if (oneCheck == null) {
        break missingId;
      }

      id = R.id.one_open;
      Button oneOpen = ViewBindings.findChildViewById(rootView, id);
      if (oneOpen == null) {
        break missingId;
      }

      id = R.id.open_all;
      TextView openAll = ViewBindings.findChildViewById(rootView, id);
      if (openAll == null) {
        break missingId;
      }

      id = R.id.open_vip;
      TextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.reback;
      TextView reback = ViewBindings.findChildViewById(rootView, id);
      if (reback == null) {
        break missingId;
      }

      id = R.id.rv_main;
      // Only found by id here; its layout manager and adapter are not set in this class.
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // Declared as View, so the status_bar id may belong to any widget type.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.xianxu;
      TextView xianxu = ViewBindings.findChildViewById(rootView, id);
      if (xianxu == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if bind got a root that is not a
      // RelativeLayout.
      return new ActivitySecondLedBinding((RelativeLayout) rootView, btnBack, checkModel, dianshu,
          oneCheck, oneOpen, openAll, openVip, reback, rvMain, statusBar, titleView, update, xianxu);
    }
    // Converts the saved int id into its resource name, so the error names the layout id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
