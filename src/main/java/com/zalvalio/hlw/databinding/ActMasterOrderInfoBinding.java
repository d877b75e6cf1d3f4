/*
 * Binds the act_master_order_info layout and exposes its round image, included top bar and text
 * views for address, goods name, price, order number, contact mobile, time and a confirm label.
 * The inflate methods feed the inflated root into bind, and bind can also be called on an existing
 * tree. It resolves each child in turn, builds the included bar's nested binding through
 * IncludeTop1Binding.bind, and stops at the first missing view with an exception naming it. There
 * is no appointment-time row or refuse label here, so the field set is smaller than the one the
 * act_master_order_info1 layout yields.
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

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.hlw.R;

/**
 * Every field is final and non-null, because the private constructor runs only after bind has
 * found every child.
 */
public final class ActMasterOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView image;

  /**
   * Holds the nested binding for the included top bar; the bar's inner views are reached through
   * it.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderGuigeName;

  @NonNull
  public final TextView tvOrderLinkerMobile;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  private ActMasterOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView image,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvAddress, @NonNull TextView tvGname,
      @NonNull TextView tvLeft, @NonNull TextView tvName, @NonNull TextView tvOrderCount,
      @NonNull TextView tvOrderGuigeName, @NonNull TextView tvOrderLinkerMobile,
      @NonNull TextView tvOrderno, @NonNull TextView tvPrice, @NonNull TextView tvSure,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.image = image;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvGname = tvGname;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderGuigeName = tvOrderGuigeName;
    this.tvOrderLinkerMobile = tvOrderLinkerMobile;
    this.tvOrderno = tvOrderno;
    this.tvPrice = tvPrice;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMasterOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMasterOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false during inflation so the returned view is this layout's root, yet the
    // parent still shapes its layout parameters. When attachToParent is true, the root is then
    // added to parent, which must not be null.
    View root = inflater.inflate(R.layout.act_master_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMasterOrderInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step sets id before it searches, so a break out of this labeled block carries the id of
    // the view that was not found. For example, if every view up to tv_orderLinkerMobile is
    // present but tv_orderno is missing, the exception names tv_orderno, and tv_price, tv_sure and
    // tv_time are never checked.
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.top;
      // The include is found as a plain View and is null-checked before its root goes to
      // IncludeTop1Binding.bind, which then binds the bar's inner views.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_gname;
      TextView tvGname = ViewBindings.findChildViewById(rootView, id);
      if (tvGname == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_orderCount;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_orderGuigeName;
      TextView tvOrderGuigeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGuigeName == null) {
        break missingId;
      }

      id = R.id.tv_orderLinkerMobile;
      TextView tvOrderLinkerMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLinkerMobile == null) {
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

      // This cast needs the layout root to be a LinearLayout, matching the rootView field type.
      return new ActMasterOrderInfoBinding((LinearLayout) rootView, image, binding_top, tvAddress,
          tvGname, tvLeft, tvName, tvOrderCount, tvOrderGuigeName, tvOrderLinkerMobile, tvOrderno,
          tvPrice, tvSure, tvTime);
    }
    // Only a break reaches this line, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
