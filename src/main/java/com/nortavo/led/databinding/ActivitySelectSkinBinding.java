/*
 * Gives typed access to the activity_select_skin layout: a RelativeLayout root plus eight child
 * views, two of which are RelativeLayout containers (skin1, skin2) with matching check ImageViews
 * (ivCheck1, ivCheck2). The inflate overloads inflate R.layout.activity_select_skin and pass the
 * root to bind. bind looks up every id in declaration order. It returns a complete binding or
 * throws NullPointerException naming the first view it could not find.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.widget.BGButton;
import com.nortavo.led.R;

/**
 * No selection state is kept here. Showing or hiding ivCheck1 and ivCheck2 when skin1 or skin2 is
 * chosen is left to the code holding the binding.
 */
public final class ActivitySelectSkinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final RelativeLayout skin1;

  @NonNull
  public final RelativeLayout skin2;

  /**
   * Its type comes from com.library.widget. bind only checks that a view with start_btn exists and
   * assigns it to this type.
   */
  @NonNull
  public final BGButton startBtn;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView titleView;

  /**
   * Only bind calls this, once every one of the eight lookups has returned a view.
   */
  private ActivitySelectSkinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView ivCheck1, @NonNull ImageView ivCheck2, @NonNull RelativeLayout skin1,
      @NonNull RelativeLayout skin2, @NonNull BGButton startBtn, @NonNull View statusBar,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.skin1 = skin1;
    this.skin2 = skin2;
    this.startBtn = startBtn;
    this.statusBar = statusBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller adds getRoot() to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is this layout, the tree bind must
    // search. When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_select_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSkinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Stops at the first null lookup with id on that view. If skin2 is missing, the message names
    // skin2 and start_btn, status_bar and title_view are skipped.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_check1;
      ImageView ivCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1 == null) {
        break missingId;
      }

      id = R.id.iv_check2;
      ImageView ivCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.skin1;
      RelativeLayout skin1 = ViewBindings.findChildViewById(rootView, id);
      if (skin1 == null) {
        break missingId;
      }

      id = R.id.skin2;
      RelativeLayout skin2 = ViewBindings.findChildViewById(rootView, id);
      if (skin2 == null) {
        break missingId;
      }

      id = R.id.start_btn;
      BGButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // The plain View type means any widget carrying status_bar satisfies the check.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivitySelectSkinBinding((RelativeLayout) rootView, btnBack, ivCheck1, ivCheck2,
          skin1, skin2, startBtn, statusBar, titleView);
    }
    // Turns the saved id into its "package:id/name" form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
