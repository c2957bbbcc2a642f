/*
 * Holds typed references to the views of the fragment_shengtai layout: a RelativeLayout root,
 * three RecyclerViews and a plain View under status_bar. Both inflate overloads build the tree and
 * pass its root to bind, which resolves each child once and throws if any is absent. bind can also
 * be used on its own, on a tree inflated elsewhere. Every field is final, so a binding never
 * points at views from another tree.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.led.R;

/**
 * A view binding class for the layout fragment_shengtai.
 */
public final class FragmentShengtaiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView lvGoods;

  @NonNull
  public final RecyclerView lvHot;

  @NonNull
  public final RecyclerView lvLeft;

  @NonNull
  public final View statusBar;

  private FragmentShengtaiBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView lvGoods, @NonNull RecyclerView lvHot, @NonNull RecyclerView lvLeft,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.lvGoods = lvGoods;
    this.lvHot = lvHot;
    this.lvLeft = lvLeft;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShengtaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShengtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, and it makes
    // sure the returned view is the layout root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_shengtai, parent, false);
    // A true flag requires a non-null parent; the one-argument overload passes null with false, so
    // it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShengtaiBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.lv_goods;
      RecyclerView lvGoods = ViewBindings.findChildViewById(rootView, id);
      if (lvGoods == null) {
        break missingId;
      }

      id = R.id.lv_hot;
      RecyclerView lvHot = ViewBindings.findChildViewById(rootView, id);
      if (lvHot == null) {
        break missingId;
      }

      id = R.id.lv_left;
      RecyclerView lvLeft = ViewBindings.findChildViewById(rootView, id);
      if (lvLeft == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      return new FragmentShengtaiBinding((RelativeLayout) rootView, lvGoods, lvHot, lvLeft,
          statusBar);
    }
    // Here id holds the first lookup that failed: if lv_goods and lv_hot are found but lv_left is
    // not, the message names lv_left and status_bar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
