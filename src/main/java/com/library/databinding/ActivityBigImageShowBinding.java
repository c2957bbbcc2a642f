/*
 * Binds activity_big_image_show, whose RelativeLayout root must contain a ViewPager with ID vp.
 * inflate builds the views and passes the root to bind. bind checks for the pager and throws an
 * exception carrying the ID's resource name if it is missing.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.library.R;

public final class ActivityBigImageShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager vp;

  private ActivityBigImageShowBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply. A non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_big_image_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImageShowBinding bind(@NonNull View rootView) {
    ViewPager vp = ViewBindings.findChildViewById(rootView, R.id.vp);
    if (vp == null) {
      String resourceId = rootView.getResources().getResourceName(R.id.vp);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }

    // The root is cast here, so a root that is not a RelativeLayout throws ClassCastException.
    return new ActivityBigImageShowBinding((RelativeLayout) rootView, vp);
  }
}
