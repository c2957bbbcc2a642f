/*
 * Binds the fragment_three_list layout: a RelativeLayout root holding one RecyclerView, a
 * LinearLayout, two TextView pairs and two SeekBars. inflate creates the tree and delegates to
 * bind, which looks up all eight children in a fixed order and builds the holder only when every
 * one exists. Callers then reach the widgets through the public final fields and the root through
 * getRoot.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.led.R;

/**
 * A view binding class for the layout fragment_three_list.
 */
public final class FragmentThreeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final TextView openAll;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final SeekBar value1;

  @NonNull
  public final SeekBar value2;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private FragmentThreeListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView list,
      @NonNull LinearLayout llPay, @NonNull TextView openAll, @NonNull TextView openVip,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull SeekBar value1,
      @NonNull SeekBar value2) {
    this.rootView = rootView;
    this.list = list;
    this.llPay = llPay;
    this.openAll = openAll;
    this.openVip = openVip;
    this.title1 = title1;
    this.title2 = title2;
    this.value1 = value1;
    this.value2 = value2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_three_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreeListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The last statement of this labeled block returns, so the code after the block only runs
    // after a break.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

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

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.value1;
      // The result type comes from the variable, so if the layout declared value1 as something
      // other than a SeekBar, this assignment would throw ClassCastException rather than yield
      // null.
      SeekBar value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      SeekBar value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      // Only the root is cast here, so a root that is not a RelativeLayout fails after all eight
      // lookups have succeeded.
      return new FragmentThreeListBinding((RelativeLayout) rootView, list, llPay, openAll, openVip,
          title1, title2, value1, value2);
    }
    // For example, with list and ll_pay present but open_all absent, id still holds R.id.open_all
    // and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
