/*
 * Wraps the root of the dialog_style layout, a ConstraintLayout, and holds no child references, so
 * bind looks nothing up. The inflate overloads inflate the layout and pass the view to bind, which
 * only checks for null and casts.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortavo.led.R;

public final class DialogStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogStyleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent, but it is attached only through the addView
    // call below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStyleBinding bind(@NonNull View rootView) {
    // A null would pass the cast unchanged and yield a binding whose getRoot returns null, so the
    // check makes it fail here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new DialogStyleBinding((ConstraintLayout) rootView);
  }
}
