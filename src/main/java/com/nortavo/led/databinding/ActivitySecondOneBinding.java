/*
 * Gives typed access to the activity_second_one layout: a RelativeLayout root and nine child
 * views, including a nested RelativeLayout, a RecyclerView and two SeekBars. The inflate overloads
 * inflate R.layout.activity_second_one and pass the result to bind. bind searches the tree in a
 * fixed order and either returns a fully populated binding or throws at the first id not found.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.led.R;

/**
 * The private constructor means every instance went through bind's lookups, so no field can be
 * null.
 */
public final class ActivitySecondOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * A RelativeLayout child distinct from rootView, which getRoot returns instead.
   */
  @NonNull
  public final RelativeLayout oneLight;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView titleView;

  /**
   * Looked up only. Its range, progress and change listener are left to the caller, together with
   * value2.
   */
  @NonNull
  public final SeekBar value1;

  @NonNull
  public final SeekBar value2;

  /**
   * Receives views only from bind, after all nine lookups have succeeded.
   */
  private ActivitySecondOneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout oneLight, @NonNull RecyclerView rvMain, @NonNull View statusBar,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView titleView,
      @NonNull SeekBar value1, @NonNull SeekBar value2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.oneLight = oneLight;
    this.rvMain = rvMain;
    this.statusBar = statusBar;
    this.title1 = title1;
    this.title2 = title2;
    this.titleView = titleView;
    this.value1 = value1;
    this.value2 = value2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no parent layout params and stays detached until the caller
    // adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new layout itself, which bind needs as its
    // search root. Attachment, if any, follows separately.
    View root = inflater.inflate(R.layout.activity_second_one, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each null result breaks out with id set to that view's id. If value1 is missing, id is
    // R.id.value1 and value2 is never searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.one_light;
      RelativeLayout oneLight = ViewBindings.findChildViewById(rootView, id);
      if (oneLight == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // The plain View type accepts whatever widget holds status_bar.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.value1;
      SeekBar value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      SeekBar value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RelativeLayout.
      return new ActivitySecondOneBinding((RelativeLayout) rootView, btnBack, oneLight, rvMain,
          statusBar, title1, title2, titleView, value1, value2);
    }
    // Resolves the id to its "package:id/name" string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
