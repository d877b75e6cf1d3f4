/*
 * Wraps the views of the act_tyre_repair_order_success layout in one object, so callers reach each
 * view through a typed field instead of repeated lookups. Either inflate overload turns the layout
 * resource into a view tree and hands its root to bind. bind looks up every required view by id,
 * wraps the included top view in an IncludeTop1Binding, and only then builds the instance through
 * the private constructor. A missing view stops binding with a NullPointerException naming that
 * id, so a caller gets either every field filled or no binding at all.
 */
package com.zalvalio.hlw.databinding;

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

import com.zalvalio.hlw.R;

/**
 * A view binding for the layout named <b>act_tyre_repair_order_success</b>.
 */
public final class ActTyreRepairOrderSuccessBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, returned by getRoot; bind casts whatever root it
   * receives to LinearLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Holds the binding for the included header rather than the raw view; bind finds the view under
   * R.id.top and passes it to IncludeTop1Binding.bind.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvOrderBrandName;

  @NonNull
  public final TextView tvOrderBrandName1;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderGuigeName;

  @NonNull
  public final TextView tvOrderLinker;

  @NonNull
  public final TextView tvOrderLinkerMobile;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null once
   * construction succeeds; the fields are final and never reassigned afterwards.
   */
  private ActTyreRepairOrderSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvAddress, @NonNull TextView tvLook,
      @NonNull TextView tvOrderBrandName, @NonNull TextView tvOrderBrandName1,
      @NonNull TextView tvOrderCount, @NonNull TextView tvOrderGuigeName,
      @NonNull TextView tvOrderLinker, @NonNull TextView tvOrderLinkerMobile,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPrice, @NonNull TextView tvShare,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.image = image;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvLook = tvLook;
    this.tvOrderBrandName = tvOrderBrandName;
    this.tvOrderBrandName1 = tvOrderBrandName1;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderGuigeName = tvOrderGuigeName;
    this.tvOrderLinker = tvOrderLinker;
    this.tvOrderLinkerMobile = tvOrderLinkerMobile;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must place it, for example through setContentView.
   */
  @NonNull
  public static ActTyreRepairOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTyreRepairOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can use it to build the root's layout
    // parameters without attaching it. Attaching is done separately below, which makes inflate
    // return the layout's own root rather than the parent, and bind needs that root. When
    // attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_tyre_repair_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTyreRepairOrderSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id first and then breaks out of this labeled block on a null
    // result, so after a break id holds the first missing view's id. Lookups run in the order
    // shown and stop at the first miss: if tv_address is present but tv_look is absent, the break
    // happens with id equal to R.id.tv_look, and the later views are never searched.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as a plain View because it is stored through its own binding class, not as a
      // typed widget.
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

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_orderBrandName;
      TextView tvOrderBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBrandName == null) {
        break missingId;
      }

      id = R.id.tv_orderBrandName1;
      TextView tvOrderBrandName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBrandName1 == null) {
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

      id = R.id.tv_orderLinker;
      TextView tvOrderLinker = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLinker == null) {
        break missingId;
      }

      id = R.id.tv_orderLinkerMobile;
      TextView tvOrderLinkerMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLinkerMobile == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ActTyreRepairOrderSuccessBinding((LinearLayout) rootView, image, binding_top,
          tvAddress, tvLook, tvOrderBrandName, tvOrderBrandName1, tvOrderCount, tvOrderGuigeName,
          tvOrderLinker, tvOrderLinkerMobile, tvOrderNo, tvPrice, tvShare, tvTime);
    }
    // Runs only after a break. getResourceName turns the integer id into its full resource name,
    // such as com.zalvalio.hlw:id/tv_price, so the exception message names the view instead of
    // showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
