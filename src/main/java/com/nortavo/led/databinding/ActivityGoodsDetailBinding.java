/*
 * Wraps the inflated activity_goods_detail layout in one object whose final fields hold its
 * sixteen child views, each looked up once by id. Callers enter through either inflate overload,
 * which builds the view tree and hands its root to bind, or they call bind directly on a tree they
 * already hold. bind resolves each id in a fixed order and builds the object only when every id is
 * found. Otherwise the first absent id ends the lookup and is reported by resource name in a
 * NullPointerException. The root must be a RelativeLayout, since bind casts it.
 */
package com.nortavo.led.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.widget.BGButton;
import com.library.widget.BannerView;
import com.library.widget.TipLayout;
import com.library.widget.ZWebView;
import com.nortavo.led.R;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * The layout's root is kept private and returned by getRoot; every other view is a public final
   * field set once in the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final BGButton btnBuy;

  @NonNull
  public final ImageButton ibtnBack;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final RelativeLayout rlBannerRoot;

  @NonNull
  public final RelativeLayout rlTitileRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final NestedScrollView svRoot;

  @NonNull
  public final TipLayout tipLayout;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ZWebView wvGoods;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * built object is null. Parameters of the same type, such as the four TextViews, are matched by
   * position alone.
   */
  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerView bannerView, @NonNull BGButton btnBuy, @NonNull ImageButton ibtnBack,
      @NonNull LinearLayout llService, @NonNull RelativeLayout rlBannerRoot,
      @NonNull RelativeLayout rlTitileRoot, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvMain, @NonNull NestedScrollView svRoot,
      @NonNull TipLayout tipLayout, @NonNull TextView tvDetail, @NonNull TextView tvGoodsName,
      @NonNull TextView tvIndicator, @NonNull TextView tvMarketPrice, @NonNull View viewStatusBar,
      @NonNull ZWebView wvGoods) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnBuy = btnBuy;
    this.ibtnBack = ibtnBack;
    this.llService = llService;
    this.rlBannerRoot = rlBannerRoot;
    this.rlTitileRoot = rlTitileRoot;
    this.rlTitle = rlTitle;
    this.rvMain = rvMain;
    this.svRoot = svRoot;
    this.tipLayout = tipLayout;
    this.tvDetail = tvDetail;
    this.tvGoodsName = tvGoodsName;
    this.tvIndicator = tvIndicator;
    this.tvMarketPrice = tvMarketPrice;
    this.viewStatusBar = viewStatusBar;
    this.wvGoods = wvGoods;
  }

  /**
   * The override narrows the return type to RelativeLayout, so callers can use its methods without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind needs; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that at any break it names the view that just failed. For
      // example, if banner_view is found but btn_buy is not, id is left equal to R.id.btn_buy and
      // no later view is looked up.
      id = R.id.banner_view;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      BGButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.ibtn_back;
      ImageButton ibtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnBack == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.rl_banner_root;
      RelativeLayout rlBannerRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerRoot == null) {
        break missingId;
      }

      id = R.id.rl_titile_root;
      RelativeLayout rlTitileRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlTitileRoot == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.sv_root;
      NestedScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
      if (svRoot == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      TipLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.wv_goods;
      ZWebView wvGoods = ViewBindings.findChildViewById(rootView, id);
      if (wvGoods == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeeded; the cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, bannerView, btnBuy, ibtnBack,
          llService, rlBannerRoot, rlTitileRoot, rlTitle, rvMain, svRoot, tipLayout, tvDetail,
          tvGoodsName, tvIndicator, tvMarketPrice, viewStatusBar, wvGoods);
    }
    // This runs only after a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a missing view shows up at runtime on the first bind rather
    // than at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
