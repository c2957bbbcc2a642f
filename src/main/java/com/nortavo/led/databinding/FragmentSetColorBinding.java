/*
 * Binds the fragment_set_color layout to typed references for seventeen children under a
 * RelativeLayout root. These are TextViews, seven RadioButtons with a RadioGroup, a ColorPickView,
 * a RecyclerView and a SeekBar. The inflate overloads inflate the layout and call bind, which
 * looks up the children one by one in a fixed order and throws on the first that is absent. A
 * returned binding therefore has every field non-null, and code using it can reach each view
 * without its own lookups.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.led.R;
import com.nortavo.led.widget.ColorPickView;

public final class FragmentSetColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView blue;

  @NonNull
  public final TextView btnColor;

  /**
   * The seven RadioButtons are separate fields with their own IDs. The binding itself does not
   * record whether they are children of the defaultColor group.
   */
  @NonNull
  public final RadioButton color1;

  @NonNull
  public final RadioButton color2;

  @NonNull
  public final RadioButton color3;

  @NonNull
  public final RadioButton color4;

  @NonNull
  public final RadioButton color5;

  @NonNull
  public final RadioButton color6;

  @NonNull
  public final RadioButton color7;

  /**
   * Typed as the app's own ColorPickView, so the view with this ID must be that class or a
   * subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final ColorPickView colorPicker;

  @NonNull
  public final TextView colorValue;

  @NonNull
  public final RadioGroup defaultColor;

  @NonNull
  public final TextView green;

  @NonNull
  public final TextView red;

  /**
   * A RecyclerView here, whereas fragment_main_layout's binding casts its rv_main to
   * ExpandableListView. Each binding applies its own type to the same ID.
   */
  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView title1;

  @NonNull
  public final SeekBar value1;

  /**
   * Private, so bind is the only caller, and it passes the seventeen views in the same order it
   * looked them up.
   */
  private FragmentSetColorBinding(@NonNull RelativeLayout rootView, @NonNull TextView blue,
      @NonNull TextView btnColor, @NonNull RadioButton color1, @NonNull RadioButton color2,
      @NonNull RadioButton color3, @NonNull RadioButton color4, @NonNull RadioButton color5,
      @NonNull RadioButton color6, @NonNull RadioButton color7, @NonNull ColorPickView colorPicker,
      @NonNull TextView colorValue, @NonNull RadioGroup defaultColor, @NonNull TextView green,
      @NonNull TextView red, @NonNull RecyclerView rvMain, @NonNull TextView title1,
      @NonNull SeekBar value1) {
    this.rootView = rootView;
    this.blue = blue;
    this.btnColor = btnColor;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.color6 = color6;
    this.color7 = color7;
    this.colorPicker = colorPicker;
    this.colorValue = colorValue;
    this.defaultColor = defaultColor;
    this.green = green;
    this.red = red;
    this.rvMain = rvMain;
    this.title1 = title1;
    this.value1 = value1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so layout params resolve, but not attached by the inflater. The
    // addView below handles attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_set_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetColorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The children are searched in this fixed order, from blue to value1. A complete root costs
    // seventeen lookups, while a failure stops at the first absent ID, so later IDs are not
    // checked.
    missingId: {
      id = R.id.blue;
      // The generic lookup takes its type from this variable, so a view with the ID blue that is
      // not a TextView throws ClassCastException here rather than reaching the missing-view
      // message.
      TextView blue = ViewBindings.findChildViewById(rootView, id);
      if (blue == null) {
        break missingId;
      }

      id = R.id.btn_color;
      TextView btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.color1;
      RadioButton color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color2;
      RadioButton color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color3;
      RadioButton color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color4;
      RadioButton color4 = ViewBindings.findChildViewById(rootView, id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.color5;
      RadioButton color5 = ViewBindings.findChildViewById(rootView, id);
      if (color5 == null) {
        break missingId;
      }

      id = R.id.color6;
      RadioButton color6 = ViewBindings.findChildViewById(rootView, id);
      if (color6 == null) {
        break missingId;
      }

      id = R.id.color7;
      RadioButton color7 = ViewBindings.findChildViewById(rootView, id);
      if (color7 == null) {
        break missingId;
      }

      id = R.id.colorPicker;
      // Unlike the other lookups, the ID here is colorPicker rather than an underscored name. The
      // lookup uses that ID exactly as written, and it is the one a layout must carry.
      ColorPickView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.color_value;
      TextView colorValue = ViewBindings.findChildViewById(rootView, id);
      if (colorValue == null) {
        break missingId;
      }

      id = R.id.default_color;
      RadioGroup defaultColor = ViewBindings.findChildViewById(rootView, id);
      if (defaultColor == null) {
        break missingId;
      }

      id = R.id.green;
      TextView green = ViewBindings.findChildViewById(rootView, id);
      if (green == null) {
        break missingId;
      }

      id = R.id.red;
      TextView red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.value1;
      SeekBar value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentSetColorBinding((RelativeLayout) rootView, blue, btnColor, color1, color2,
          color3, color4, color5, color6, color7, colorPicker, colorValue, defaultColor, green, red,
          rvMain, title1, value1);
    }
    // id holds the ID that failed. For example, if color4 is absent, the message names color4 and
    // the ten IDs from color5 to value1 are never searched, so other missing IDs show up only on
    // later runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
