/*
 * Binds dialog_loading_layout, whose only exposed view is its RelativeLayout root. containerDialog
 * and the root are the same object. No child lookups happen, so bind fails only on a null root or
 * a root that is not a RelativeLayout.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.R;

public final class DialogLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerDialog;

  private DialogLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerDialog) {
    this.rootView = rootView;
    this.containerDialog = containerDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply. A non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java and no lookup touches rootView first. Without this check, the
    // binding would silently hold null in its @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout containerDialog = (RelativeLayout) rootView;

    return new DialogLoadingLayoutBinding((RelativeLayout) rootView, containerDialog);
  }
}
