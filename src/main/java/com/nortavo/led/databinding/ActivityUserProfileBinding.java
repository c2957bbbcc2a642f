/*
 * Holds typed references to activity_user_profile's root and its thirteen child views. inflate
 * produces the unattached tree, adds it to a parent only on request and hands it to bind; bind
 * resolves every id with a lookup through rootView's descendants and, on the first failure, throws
 * with that id's resource name, so a binding never exists with a view missing.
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
 * Binding for R.layout.activity_user_profile. The ll_ rows are the clickable profile entries and
 * the tv_ fields show their current values.
 */
public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, typed as the LinearLayout the root is cast to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSex;

  /**
   * Fourteen arguments in the order bind passes them; being private, it is only reached once every
   * lookup has succeeded.
   */
  private ActivityUserProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView btnBack, @NonNull TextView btnExit, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llCountry,
      @NonNull LinearLayout llNick, @NonNull LinearLayout llSex, @NonNull View statusBar,
      @NonNull TextView tvBirthday, @NonNull TextView tvCountry, @NonNull TextView tvNick,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnBack = btnBack;
    this.btnExit = btnExit;
    this.llAvatar = llAvatar;
    this.llBirthday = llBirthday;
    this.llCountry = llCountry;
    this.llNick = llNick;
    this.llSex = llSex;
    this.statusBar = statusBar;
    this.tvBirthday = tvBirthday;
    this.tvCountry = tvCountry;
    this.tvNick = tvNick;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the returned root is this layout's own; the add
    // below does it instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, and id then names it in the exception.
    int id;
    // Labeled block: each break skips the remaining lookups and the return, landing on the throw
    // with id still naming the view that failed.
    missingId: {
      // The thirteen lookups go in alphabetical id order, avatar first and tv_sex last, so with
      // several views missing the earliest alphabetically is reported.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      // The generic lookup casts to the declared type, so an ll_avatar that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a LinearLayout.
      return new ActivityUserProfileBinding((LinearLayout) rootView, avatar, btnBack, btnExit,
          llAvatar, llBirthday, llCountry, llNick, llSex, statusBar, tvBirthday, tvCountry, tvNick,
          tvSex);
    }
    // For example, a layout without tv_country ends here with id holding R.id.tv_country, and the
    // message ends in its qualified name "id/tv_country".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
