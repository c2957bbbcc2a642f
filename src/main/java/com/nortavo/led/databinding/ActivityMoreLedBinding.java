/*
 * Binds the activity_more_led layout to typed fields, looking up the same four ids as
 * ActivityMataLedBinding but under the root of a different layout. inflate builds the tree, and
 * bind checks each id in turn before constructing the immutable holder, throwing on the first one
 * it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.led.R;

public final
class ActivityMoreLedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the references as given; bind has already rejected null views.
   */
  private ActivityMoreLedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull RecyclerView rvMain, @NonNull View statusBar, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvMain = rvMain;
    this.statusBar = statusBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind was given, which is the view inflate produced.
    return rootView;
  }

  @NonNull
  public static ActivityMoreLedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params for that parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.activity_more_led, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreLedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup that returns null breaks here with id left at that lookup's id.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rv_main;
      // The found view is cast to RecyclerView; a different class under rv_main throws
      // ClassCastException here.
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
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

      return new ActivityMoreLedBinding((RelativeLayout) rootView, btnBack, rvMain, statusBar,
          titleView);
    }
    // For instance, a missing status_bar gives a message ending in that id's resource name of the
    // form package:id/status_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
