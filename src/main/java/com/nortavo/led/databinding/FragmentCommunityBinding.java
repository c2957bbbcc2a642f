/*
 * Binds the fragment_community layout to references for a Button and a status_bar view under a
 * RelativeLayout root. The inflate overloads inflate the layout and call bind, which looks up both
 * children and throws if either is absent, so a returned binding holds non-null fields.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.led.R;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button design;

  /**
   * Typed as plain View, so any view class carrying the status_bar ID satisfies the lookup.
   */
  @NonNull
  public final View statusBar;

  /**
   * Private, so bind is the only source of instances, and it builds one only after both lookups
   * succeed.
   */
  private FragmentCommunityBinding(@NonNull RelativeLayout rootView, @NonNull Button design,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.design = design;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent, but attaching is left to the addView below, which
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.design;
      Button design = ViewBindings.findChildViewById(rootView, id);
      if (design == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // Unlike the Button lookup above, this one cannot fail on the view's class, only on the ID
      // being absent.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentCommunityBinding((RelativeLayout) rootView, design, statusBar);
    }
    // id holds the first absent ID. design is checked first, so if both are missing the message
    // names design.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
