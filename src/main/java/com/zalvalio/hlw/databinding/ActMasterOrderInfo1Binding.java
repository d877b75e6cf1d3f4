/*
 * Binds the act_master_order_info1 layout, an order-detail view with a round image, an
 * appointment-time row, an included top bar and text views for the address, goods name, price,
 * order number, contact mobile and two action labels. Callers reach bind either through inflate or
 * by passing an existing tree. bind walks the children in the order of the constructor's
 * parameters and gives up on the first missing one. For the included top bar it checks only the
 * include's root here and hands that root to IncludeTop1Binding.bind, which supplies the nested
 * object kept in the top field. All references are final, so each object reflects exactly one view
 * tree.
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
 * Fields are non-null whenever an instance exists, because the constructor is reached only after
 * every lookup below has returned a view.
 */
public final class ActMasterOrderInfo1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final LinearLayout linAppointTime;

  /**
   * The top bar's own children are reached through this nested object and have no fields of their
   * own in this class.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAppointTime;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderDes;

  @NonNull
  public final TextView tvOrderGuigeName;

  @NonNull
  public final TextView tvOrderLinkerMobile;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  private ActMasterOrderInfo1Binding(@NonNull LinearLayout rootView, @NonNull RoundImageView image,
      @NonNull LinearLayout linAppointTime, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvAddress, @NonNull TextView tvAppointTime, @NonNull TextView tvGname,
      @NonNull TextView tvLeft, @NonNull TextView tvName, @NonNull TextView tvOrderCount,
      @NonNull TextView tvOrderDes, @NonNull TextView tvOrderGuigeName,
      @NonNull TextView tvOrderLinkerMobile, @NonNull TextView tvOrderno, @NonNull TextView tvPrice,
      @NonNull TextView tvRefuse, @NonNull TextView tvSure, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.image = image;
    this.linAppointTime = linAppointTime;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvAppointTime = tvAppointTime;
    this.tvGname = tvGname;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderDes = tvOrderDes;
    this.tvOrderGuigeName = tvOrderGuigeName;
    this.tvOrderLinkerMobile = tvOrderLinkerMobile;
    this.tvOrderno = tvOrderno;
    this.tvPrice = tvPrice;
    this.tvRefuse = tvRefuse;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMasterOrderInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMasterOrderInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching false gives the root parent-appropriate layout parameters and
    // keeps the returned view the layout root. Adding it to parent afterwards means a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_master_order_info1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMasterOrderInfo1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The id variable always names the lookup in progress, so breaking out of this block leaves
    // the failing id behind for the error below. For example, if image and lin_appointTime are
    // found but top is not, id equals the top id and the message names it.
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lin_appointTime;
      LinearLayout linAppointTime = ViewBindings.findChildViewById(rootView, id);
      if (linAppointTime == null) {
        break missingId;
      }

      id = R.id.top;
      // Only the include's root is needed at this step, so a plain View is enough. The null check
      // comes before the nested bind so that IncludeTop1Binding.bind is never given null.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // This runs before the text-view lookups below, so a failure inside this nested bind is
      // raised ahead of any missing text view further down.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_appointTime;
      TextView tvAppointTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointTime == null) {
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

      id = R.id.tv_orderDes;
      TextView tvOrderDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDes == null) {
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

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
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

      // The root must be a LinearLayout for this cast to succeed; a different root type throws
      // ClassCastException even though every child was found.
      return new ActMasterOrderInfo1Binding((LinearLayout) rootView, image, linAppointTime,
          binding_top, tvAddress, tvAppointTime, tvGname, tvLeft, tvName, tvOrderCount, tvOrderDes,
          tvOrderGuigeName, tvOrderLinkerMobile, tvOrderno, tvPrice, tvRefuse, tvSure, tvTime);
    }
    // This point is reached only through a break. The resource name is looked up from the last id
    // assigned, then prefixed with the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
