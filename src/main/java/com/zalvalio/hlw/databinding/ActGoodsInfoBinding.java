/*
 * Binds the act_goods_info layout, exposing a Banner from the com.youth.banner library, a WebView,
 * six TextView fields and the included top view wrapped in IncludeTop1Binding. inflate creates the
 * view tree from R.layout.act_goods_info, and bind resolves nine ids in order before calling the
 * private constructor. The first absent id ends the lookup and becomes the message of a
 * NullPointerException, so a returned binding never holds a null field.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;
import com.youth.banner.Banner;

public final class ActGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvGoutPrice;

  @NonNull
  public final TextView tvGsalenum;

  @NonNull
  public final TextView tvPrice1;

  /**
   * This class only stores the WebView reference; it loads nothing into it and does not manage its
   * lifecycle.
   */
  @NonNull
  public final WebView webview;

  private ActGoodsInfoBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvBuy, @NonNull TextView tvDes,
      @NonNull TextView tvGname, @NonNull TextView tvGoutPrice, @NonNull TextView tvGsalenum,
      @NonNull TextView tvPrice1, @NonNull WebView webview) {
    this.rootView = rootView;
    this.banner = banner;
    this.top = top;
    this.tvBuy = tvBuy;
    this.tvDes = tvDes;
    this.tvGname = tvGname;
    this.tvGoutPrice = tvGoutPrice;
    this.tvGsalenum = tvGsalenum;
    this.tvPrice1 = tvPrice1;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which is what
    // bind expects. When attachToParent is true the root is added afterwards, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.act_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoodsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // banner is checked first and webview last. If, say, tv_des and webview are both absent, id
      // stops at R.id.tv_des, and the exception names tv_des, not webview.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_gname;
      TextView tvGname = ViewBindings.findChildViewById(rootView, id);
      if (tvGname == null) {
        break missingId;
      }

      id = R.id.tv_goutPrice;
      TextView tvGoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoutPrice == null) {
        break missingId;
      }

      id = R.id.tv_gsalenum;
      TextView tvGsalenum = ViewBindings.findChildViewById(rootView, id);
      if (tvGsalenum == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActGoodsInfoBinding((LinearLayout) rootView, banner, binding_top, tvBuy, tvDes,
          tvGname, tvGoutPrice, tvGsalenum, tvPrice1, webview);
    }
    // getResourceName turns the int id back into its resource name, so the message shows the id
    // from the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
