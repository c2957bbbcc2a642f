/*
 * Binds the fragment_main_layout layout to references for a TextView, an ExpandableListView, a
 * status_bar view and an ImageView under a RelativeLayout root. The inflate overloads inflate the
 * layout and pass the view to bind, which finds the four children in a fixed order and throws on
 * the first absent one. A returned binding therefore has all four fields non-null.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.led.R;

public final class FragmentMainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared and looked up as a TextView, so the view with this ID must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView btnBlueth;

  /**
   * rv_main is also used in other layouts with a different view class, and each binding casts the
   * view to its own field type.
   */
  @NonNull
  public final ExpandableListView rvMain;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ImageView titleBg;

  /**
   * Private, so instances come only from bind after all four lookups have succeeded.
   */
  private FragmentMainLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBlueth,
      @NonNull ExpandableListView rvMain, @NonNull View statusBar, @NonNull ImageView titleBg) {
    this.rootView = rootView;
    this.btnBlueth = btnBlueth;
    this.rvMain = rvMain;
    this.statusBar = statusBar;
    this.titleBg = titleBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached by the inflater. The addView
    // below attaches it and throws NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.fragment_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The order is btn_blueth, rv_main, status_bar, title_bg, and the first absent ID stops the
    // search.
    missingId: {
      id = R.id.btn_blueth;
      TextView btnBlueth = ViewBindings.findChildViewById(rootView, id);
      if (btnBlueth == null) {
        break missingId;
      }

      id = R.id.rv_main;
      // The result is cast to the variable's type, so a view with this ID that is not an
      // ExpandableListView throws ClassCastException rather than being reported as missing.
      ExpandableListView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_bg;
      ImageView titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentMainLayoutBinding((RelativeLayout) rootView, btnBlueth, rvMain, statusBar,
          titleBg);
    }
    // id is the ID that was being searched. If rv_main is absent, the message names rv_main and
    // status_bar and title_bg are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
