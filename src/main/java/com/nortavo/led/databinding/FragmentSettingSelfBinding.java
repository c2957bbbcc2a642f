/*
 * Binds the fragment_setting_self layout to references for two TextViews and a RecyclerView under
 * a RelativeLayout root. The inflate overloads inflate the layout and hand it to bind, which looks
 * up the three children in order and throws on the first absent one. A returned binding has all
 * three fields non-null.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.led.R;

public final class FragmentSettingSelfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView openAll;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * Private, so instances are made only in bind, once open_all, open_vip and rv_main have all been
   * found.
   */
  private FragmentSettingSelfBinding(@NonNull RelativeLayout rootView, @NonNull TextView openAll,
      @NonNull TextView openVip, @NonNull RecyclerView rvMain) {
    this.rootView = rootView;
    this.openAll = openAll;
    this.openVip = openVip;
    this.rvMain = rvMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent, but the inflater does not attach it. The
    // addView below attaches it when asked and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_setting_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingSelfBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The order is open_all, open_vip, rv_main, and a failed lookup ends the search at that ID.
    missingId: {
      id = R.id.open_all;
      TextView openAll = ViewBindings.findChildViewById(rootView, id);
      if (openAll == null) {
        break missingId;
      }

      id = R.id.open_vip;
      TextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.rv_main;
      // Cast to RecyclerView through the variable's type, so an rv_main view of another class,
      // such as the ExpandableListView type that fragment_main_layout's binding expects, throws
      // ClassCastException here.
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentSettingSelfBinding((RelativeLayout) rootView, openAll, openVip, rvMain);
    }
    // id is the first absent ID. If open_vip is missing, the message names open_vip and rv_main is
    // not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
