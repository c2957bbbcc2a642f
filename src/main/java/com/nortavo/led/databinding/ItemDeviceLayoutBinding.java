/*
 * Binds an item_device_layout tree: a LinearLayout root with three TextViews under mac, name and
 * state and an ImageView under state_check. inflate builds the tree and passes it to bind, which
 * checks each child in that order and constructs the holder only if all four exist. Fields are
 * final and public, so callers read the views directly.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.led.R;

/**
 * A view binding class for the layout item_device_layout.
 */
public final class ItemDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mac;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView state;

  @NonNull
  public final ImageView stateCheck;

  private ItemDeviceLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mac,
      @NonNull TextView name, @NonNull TextView state, @NonNull ImageView stateCheck) {
    this.rootView = rootView;
    this.mac = mac;
    this.name = name;
    this.state = state;
    this.stateCheck = stateCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so this call returns the item root that bind expects rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.mac;
      TextView mac = ViewBindings.findChildViewById(rootView, id);
      if (mac == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_check;
      ImageView stateCheck = ViewBindings.findChildViewById(rootView, id);
      if (stateCheck == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null; the cast then requires a LinearLayout
      // root.
      return new ItemDeviceLayoutBinding((LinearLayout) rootView, mac, name, state, stateCheck);
    }
    // For instance, if mac and name resolve but state does not, id is R.id.state and state_check
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
