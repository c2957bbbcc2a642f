/*
 * Binds the item_class_left layout: a LinearLayout root containing another LinearLayout under bg,
 * an ImageView under left and a TextView under name. inflate produces the tree and passes it to
 * bind, which requires all three children and otherwise throws with the first missing id.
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
 * A view binding class for the layout item_class_left.
 */
public final class ItemClassLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child view separate from rootView, though both are LinearLayouts; bg is found by id inside
   * the root and is not the root itself.
   */
  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextView name;

  private ItemClassLeftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull ImageView left, @NonNull TextView name) {
    this.rootView = rootView;
    this.bg = bg;
    this.left = left;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToParent false in this call lets bind receive the layout root even when the
    // caller asked to attach.
    View root = inflater.inflate(R.layout.item_class_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassLeftBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bg;
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast is the last step, after bg, left and name have all resolved.
      return new ItemClassLeftBinding((LinearLayout) rootView, bg, left, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
