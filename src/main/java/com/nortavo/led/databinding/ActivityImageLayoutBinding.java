/*
 * Gives typed access to the eight child views of activity_image_layout, among them a PaletteView
 * and four RecyclerViews, each held in a public final field. inflate builds the tree and hands its
 * root to bind. bind looks up each id in turn and constructs the object only if all are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first id it could
 * not find. Since bind casts the root, the layout's root must be a RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.led.R;
import com.nortavo.led.widget.PaletteView;

/**
 * Holds the views of activity_image_layout. Four fields share the type RecyclerView, so they are
 * told apart only by their id and their position in the constructor.
 */
public final class ActivityImageLayoutBinding implements ViewBinding {
  /**
   * This is returned by getRoot and is not one of the looked-up views, since bind receives it
   * directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final PaletteView palette;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvFun;

  @NonNull
  public final RecyclerView rvLayer;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView titleView;

  /**
   * Parameter order must match the call in bind. Swapping rvColor, rvFun, rvLayer or rvTips still
   * compiles but binds the wrong list.
   */
  private ActivityImageLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull PaletteView palette, @NonNull RecyclerView rvColor, @NonNull RecyclerView rvFun,
      @NonNull RecyclerView rvLayer, @NonNull RecyclerView rvTips, @NonNull View statusBar,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.palette = palette;
    this.rvColor = rvColor;
    this.rvFun = rvFun;
    this.rvLayer = rvLayer;
    this.rvTips = rvTips;
    this.statusBar = statusBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the call returns the inflated root itself, not parent, so bind gets the view
    // whose children carry these ids.
    View root = inflater.inflate(R.layout.activity_image_layout, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.palette;
      PaletteView palette = ViewBindings.findChildViewById(rootView, id);
      if (palette == null) {
        break missingId;
      }

      // The four RecyclerView lookups run in the order color, fun, layer, tips. If, say, rv_fun
      // and rv_tips are both absent, the break happens at rv_fun and only that name reaches the
      // message.
      id = R.id.rv_color;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rv_fun;
      RecyclerView rvFun = ViewBindings.findChildViewById(rootView, id);
      if (rvFun == null) {
        break missingId;
      }

      id = R.id.rv_layer;
      RecyclerView rvLayer = ViewBindings.findChildViewById(rootView, id);
      if (rvLayer == null) {
        break missingId;
      }

      id = R.id.rv_tips;
      RecyclerView rvTips = ViewBindings.findChildViewById(rootView, id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned non-null, and its argument order is
      // the one the constructor relies on.
      return new ActivityImageLayoutBinding((RelativeLayout) rootView, btnBack, palette, rvColor,
          rvFun, rvLayer, rvTips, statusBar, titleView);
    }
    // This converts the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
