/*
 * Binds the activity_marker_layout layout, whose seven children include a CalendarView from
 * com.haibin.calendarview and a BGButton from com.library.widget. inflate produces the tree and
 * bind resolves every child by id below the root. The private constructor stores them as final
 * fields only when all seven are present; otherwise bind throws.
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

import com.haibin.calendarview.CalendarView;
import com.library.widget.BGButton;
import com.nortavo.led.R;

public final
class ActivityMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final BGButton btnMarker;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView markStatus;

  @NonNull
  public final TextView pointValue;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView titleView;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private ActivityMarkerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull BGButton btnMarker, @NonNull CalendarView calendarView,
      @NonNull TextView markStatus, @NonNull TextView pointValue, @NonNull View statusBar,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMarker = btnMarker;
    this.calendarView = calendarView;
    this.markStatus = markStatus;
    this.pointValue = pointValue;
    this.statusBar = statusBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the root themselves; it forwards a null parent and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root itself, which bind
    // needs; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out with id set to that view's id, so the code after this block
    // knows which one to name.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_marker;
      BGButton btnMarker = ViewBindings.findChildViewById(rootView, id);
      if (btnMarker == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The found view is cast to the library CalendarView type here, so a different view class
      // under this id throws ClassCastException rather than yielding null.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.mark_status;
      TextView markStatus = ViewBindings.findChildViewById(rootView, id);
      if (markStatus == null) {
        break missingId;
      }

      id = R.id.point_value;
      TextView pointValue = ViewBindings.findChildViewById(rootView, id);
      if (pointValue == null) {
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

      // Fields are assigned once in the constructor and never change, so the holder stays tied to
      // this one inflated tree.
      return new ActivityMarkerLayoutBinding((RelativeLayout) rootView, btnBack, btnMarker,
          calendarView, markStatus, pointValue, statusBar, titleView);
    }
    // For example, if mark_status is absent, id holds R.id.mark_status and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
