/*
 * Turns the activity_mada_set layout into an object holding its ten child views as typed final
 * fields. inflate builds the view tree and hands its root to bind, which looks each child up by id
 * under that root and passes them, with the root cast to RelativeLayout, to the private
 * constructor. If any child is absent, bind throws instead of returning, so a caller gets either
 * every view or an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.led.R;
import com.nortavo.led.widget.CircleProgressWidget;

public final
class ActivityMadaSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addCircle;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView changeLocation;

  @NonNull
  public final CircleProgressWidget circle;

  @NonNull
  public final TextView innerToast;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ImageView subCircle;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final SeekBar value1;

  private ActivityMadaSetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addCircle,
      @NonNull ImageView btnBack, @NonNull TextView changeLocation,
      @NonNull CircleProgressWidget circle, @NonNull TextView innerToast, @NonNull View statusBar,
      @NonNull ImageView subCircle, @NonNull TextView title1, @NonNull TextView titleView,
      @NonNull SeekBar value1) {
    this.rootView = rootView;
    this.addCircle = addCircle;
    this.btnBack = btnBack;
    this.changeLocation = changeLocation;
    this.circle = circle;
    this.innerToast = innerToast;
    this.statusBar = statusBar;
    this.subCircle = subCircle;
    this.title1 = title1;
    this.titleView = titleView;
    this.value1 = value1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMadaSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMadaSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // attachToRoot stays false and attaching is done by hand below, so the view is added once and
    // the call returns the layout's own root.
    View root = inflater.inflate(R.layout.activity_mada_set, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMadaSetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break leaves this block with id still holding the failed lookup and skips the constructor.
    // Lookups run in this fixed order, so if both btn_back and title1 are missing, the error names
    // btn_back only.
    missingId: {
      id = R.id.add_circle;
      // Returns null when nothing under rootView has the id; a view of some other type with this
      // id fails the implicit cast with ClassCastException instead.
      ImageView addCircle = ViewBindings.findChildViewById(rootView, id);
      if (addCircle == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.change_location;
      TextView changeLocation = ViewBindings.findChildViewById(rootView, id);
      if (changeLocation == null) {
        break missingId;
      }

      id = R.id.circle;
      CircleProgressWidget circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.inner_toast;
      TextView innerToast = ViewBindings.findChildViewById(rootView, id);
      if (innerToast == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.sub_circle;
      ImageView subCircle = ViewBindings.findChildViewById(rootView, id);
      if (subCircle == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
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

      // The layout's root must be a RelativeLayout; any other root type throws ClassCastException
      // here even when every child was found.
      return new ActivityMadaSetBinding((RelativeLayout) rootView, addCircle, btnBack,
          changeLocation, circle, innerToast, statusBar, subCircle, title1, titleView, value1);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
