/*
 * Gives typed access to the eight views that bind looks up in the act_pay_result1 layout, with top
 * wrapped in a nested IncludeTop1Binding. Both inflate methods inflate that layout and end in
 * bind. bind searches for each id in turn and throws with the name of the first missing one. Its
 * fields and checks match ActPayResultBinding; only the inflated layout differs.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

public final class ActPayResult1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linShop;

  /**
   * Holds the nested binding that IncludeTop1Binding.bind made from the view with id top.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Reached only from bind once all eight views exist, so none of these final fields is ever null.
   * The argument order must match the call in bind.
   */
  private ActPayResult1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout linShop,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvLook, @NonNull TextView tvOrderno,
      @NonNull TextView tvPrice, @NonNull TextView tvSure, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.linShop = linShop;
    this.top = top;
    this.tvLook = tvLook;
    this.tvOrderno = tvOrderno;
    this.tvPrice = tvPrice;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPayResult1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPayResult1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed to the inflater so the root comes back itself; addView then
    // attaches it, which throws if parent is null.
    View root = inflater.inflate(R.layout.act_pay_result1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPayResult1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return, so control reaches the throw with id set to the
    // id whose search failed.
    missingId: {
      id = R.id.lin_shop;
      LinearLayout linShop = ViewBindings.findChildViewById(rootView, id);
      if (linShop == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Any exception from this call stops bind before tv_look and the later ids are searched.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActPayResult1Binding((LinearLayout) rootView, linShop, binding_top, tvLook,
          tvOrderno, tvPrice, tvSure, tvTime, tvType);
    }
    // Example: a layout without tv_price leaves id at R.id.tv_price, so the message ends with a
    // resource name ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
