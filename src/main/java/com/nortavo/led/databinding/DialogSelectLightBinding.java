/*
 * Gives typed access to the two SeekBar children, value1 and value2, of the dialog_select_light
 * layout. inflate builds the views and calls bind, which looks up both ids and returns a binding
 * only if each was found. Otherwise bind throws a NullPointerException carrying the missing id's
 * resource name.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.led.R;

/**
 * Binds R.layout.dialog_select_light: a LinearLayout root and the required views value1, value2.
 */
public final class DialogSelectLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a SeekBar, so callers can read or set its progress directly.
   */
  @NonNull
  public final SeekBar value1;

  @NonNull
  public final SeekBar value2;

  private DialogSelectLightBinding(@NonNull LinearLayout rootView, @NonNull SeekBar value1,
      @NonNull SeekBar value2) {
    this.rootView = rootView;
    this.value1 = value1;
    this.value2 = value2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards so bind sees the layout root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLightBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // If value1 is absent, the block is left at once and value2 is never searched, so only value1
    // is reported.
    missingId: {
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

      // The cast throws ClassCastException for a root of another class.
      return new DialogSelectLightBinding((LinearLayout) rootView, value1, value2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
