/*
 * View binding for the activity_base layout. inflate creates the views and hands the root to bind,
 * which looks up the status bar child and throws if it is absent. The root LinearLayout is also
 * exposed as llRoot, so both fields refer to one view.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View statusBar;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent's layout params still apply. Attaching
    // happens separately below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Cast directly, so bind requires a LinearLayout root or throws ClassCastException.
    LinearLayout llRoot = (LinearLayout) rootView;

    View statusBar = ViewBindings.findChildViewById(rootView, R.id.status_bar);
    if (statusBar == null) {
      // getResourceName turns the numeric ID into its full resource name, which makes the error
      // message readable.
      String resourceId = rootView.getResources().getResourceName(R.id.status_bar);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }

    return new ActivityBaseBinding((LinearLayout) rootView, llRoot, statusBar);
  }
}
