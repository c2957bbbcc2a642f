/*
 * Binds the activity_main_layout layout: inflate creates the tree, and bind collects one
 * FrameLayout and four RadioButtons from under its root, then wraps them in an immutable holder
 * whose getRoot returns that same root. Callers read the buttons and the container directly from
 * the public fields.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.led.R;

/**
 * Binding for R.layout.activity_main_layout. An instance exists only after all five views are
 * found, so none of its fields is ever null.
 */
public final
class ActivityMainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbIndex;

  @NonNull
  public final RadioButton rbMe;

  @NonNull
  public final RadioButton rbNews;

  /**
   * Only bind calls this, so it stores the references without checking them again.
   */
  private ActivityMainLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flMain,
      @NonNull RadioButton rbHome, @NonNull RadioButton rbIndex, @NonNull RadioButton rbMe,
      @NonNull RadioButton rbNews) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.rbHome = rbHome;
    this.rbIndex = rbIndex;
    this.rbMe = rbMe;
    this.rbNews = rbNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_layout, parent, false);
    if (attachToParent) {
      // Attaching here rather than through inflate keeps the inflater from returning the parent
      // instead of the new root, so bind always receives the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups go fl_main, rb_home, rb_index, rb_me, rb_news; if rb_index and rb_news are both
    // missing, the first break leaves id at rb_index, and that is the name reported.
    missingId: {
      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_index;
      RadioButton rbIndex = ViewBindings.findChildViewById(rootView, id);
      if (rbIndex == null) {
        break missingId;
      }

      id = R.id.rb_me;
      RadioButton rbMe = ViewBindings.findChildViewById(rootView, id);
      if (rbMe == null) {
        break missingId;
      }

      id = R.id.rb_news;
      RadioButton rbNews = ViewBindings.findChildViewById(rootView, id);
      if (rbNews == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityMainLayoutBinding((RelativeLayout) rootView, flMain, rbHome, rbIndex,
          rbMe, rbNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
