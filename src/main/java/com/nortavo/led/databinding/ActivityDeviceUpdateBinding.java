/*
 * Binds the device update screen: a RelativeLayout root holding a version row, a progress bar,
 * label, status and version texts, an update button and a toast text view. inflate builds the view
 * tree and passes its root to bind, which resolves the seven children by id in declaration order.
 * If every lookup succeeds it returns one binding holding them in final fields; the first lookup
 * that returns null ends binding with a NullPointerException naming that id's resource, so no
 * field of a returned binding is null.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.widget.BGButton;
import com.nortavo.led.R;

public final class ActivityDeviceUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final BGButton updateNow;

  @NonNull
  public final TextView upgradeToast;

  private ActivityDeviceUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llVersion, @NonNull ProgressBar progress, @NonNull TextView tvLabel,
      @NonNull TextView tvStatus, @NonNull TextView tvVersion, @NonNull BGButton updateNow,
      @NonNull TextView upgradeToast) {
    this.rootView = rootView;
    this.llVersion = llVersion;
    this.progress = progress;
    this.tvLabel = tvLabel;
    this.tvStatus = tvStatus;
    this.tvVersion = tvVersion;
    this.updateNow = updateNow;
    this.upgradeToast = upgradeToast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned rather than the parent; it is
    // attached afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Reassigning id before each search is what lets the code after this block report exactly
    // which view was absent; break skips the remaining lookups.
    missingId: {
      id = R.id.ll_version;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.update_now;
      BGButton updateNow = ViewBindings.findChildViewById(rootView, id);
      if (updateNow == null) {
        break missingId;
      }

      id = R.id.upgrade_toast;
      TextView upgradeToast = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToast == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityDeviceUpdateBinding((RelativeLayout) rootView, llVersion, progress,
          tvLabel, tvStatus, tvVersion, updateNow, upgradeToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
