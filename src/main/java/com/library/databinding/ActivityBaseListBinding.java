/*
 * Binds the activity_base_list layout. The root LinearLayout serves as llRoot, and a refresh
 * layout, a RecyclerView and a TipLayout are looked up under it. A labeled block checks each child
 * in turn, and the first missing one stops the search. The code after the block then throws with
 * that ID's resource name.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.widget.TipLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TipLayout tipLayout;

  private ActivityBaseListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMain,
      @NonNull TipLayout tipLayout) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.refreshLayout = refreshLayout;
    this.rvMain = rvMain;
    this.tipLayout = tipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply. A non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseListBinding bind(@NonNull View rootView) {
    LinearLayout llRoot = (LinearLayout) rootView;

    int id;
    // Leaving this block by break always leaves id set to the missing view's ID. The return inside
    // is the only normal exit. Example: if refresh_layout is found but rv_main is not, id becomes
    // R.id.rv_main, tipLayout is never searched, and the exception names rv_main.
    missingId: {
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        id = R.id.refresh_layout;
        break missingId;
      }

      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, R.id.rv_main);
      if (rvMain == null) {
        id = R.id.rv_main;
        break missingId;
      }

      TipLayout tipLayout = ViewBindings.findChildViewById(rootView, R.id.tipLayout);
      if (tipLayout == null) {
        id = R.id.tipLayout;
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new ActivityBaseListBinding((LinearLayout) rootView, llRoot, refreshLayout, rvMain,
          tipLayout);
    }
    // This local shares its name with the label without conflict, because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
