/*
 * Wraps one item_four_led row so code reaches its icon, its lock_status image and its name text as
 * fields. inflate creates the tree detached, optionally adds it to a parent, then hands it to
 * bind. bind also serves a tree inflated elsewhere, and either returns the holder or throws on the
 * first absent child.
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

import com.nortavo.led.R;

/**
 * Binds R.layout.item_four_led: a RelativeLayout root and the required views icon, lock_status,
 * name.
 */
public final class ItemFourLedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView lockStatus;

  @NonNull
  public final TextView name;

  /**
   * Only bind calls this, after all three lookups returned non-null views.
   */
  private ItemFourLedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView lockStatus, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.lockStatus = lockStatus;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFourLedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root inflates without parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFourLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_four_led, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFourLedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lock_status;
      ImageView lockStatus = ViewBindings.findChildViewById(rootView, id);
      if (lockStatus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This cast succeeds only for a RelativeLayout root. It runs after the three lookups, so a
      // wrong root type with all children present throws ClassCastException rather than the
      // missing-view exception.
      return new ItemFourLedBinding((RelativeLayout) rootView, icon, lockStatus, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
