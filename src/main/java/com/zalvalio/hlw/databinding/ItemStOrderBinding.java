/*
 * Binds the item_st_order layout, whose root is a FrameLayout, to eleven typed final fields so
 * callers reach its child views without repeated lookups. Both inflate overloads inflate the
 * layout and hand the root to bind. bind finds each child by id and passes them all to the private
 * constructor. bind can also be called directly on a view tree inflated elsewhere. A binding never
 * changes after construction, and every field points into the tree returned by getRoot.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.hlw.R;

public final class ItemStOrderBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and exposed only through getRoot, typed as FrameLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final LinearLayout linPic;

  /**
   * This and recyclerviewPic are two separate lists with ids recyclerview and recyclerview_pic;
   * the binding only holds them, so any adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewPic;

  @NonNull
  public final TextView tvOrderBrandName;

  @NonNull
  public final TextView tvOrderBrandName1;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderGuigeName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  /**
   * Private so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ItemStOrderBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView image,
      @NonNull LinearLayout linPic, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerviewPic, @NonNull TextView tvOrderBrandName,
      @NonNull TextView tvOrderBrandName1, @NonNull TextView tvOrderCount,
      @NonNull TextView tvOrderGuigeName, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvStatus1) {
    this.rootView = rootView;
    this.image = image;
    this.linPic = linPic;
    this.recyclerview = recyclerview;
    this.recyclerviewPic = recyclerviewPic;
    this.tvOrderBrandName = tvOrderBrandName;
    this.tvOrderBrandName1 = tvOrderBrandName1;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderGuigeName = tvOrderGuigeName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below; a non-null parent still supplies the layout
    // params for the root.
    View root = inflater.inflate(R.layout.item_st_order, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block at the first one missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; for
    // example, if tv_orderCount is absent, the six lookups before it succeed, the seventh breaks,
    // and the message below names tv_orderCount.
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lin_pic;
      LinearLayout linPic = ViewBindings.findChildViewById(rootView, id);
      if (linPic == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_pic;
      RecyclerView recyclerviewPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPic == null) {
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

      // This layout's price view uses id tv_Price with a capital P, which is a different id from
      // the tv_price looked up by the other item bindings.
      id = R.id.tv_Price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; a root of another type throws ClassCastException here
      // even when every lookup has succeeded.
      return new ItemStOrderBinding((FrameLayout) rootView, image, linPic, recyclerview,
          recyclerviewPic, tvOrderBrandName, tvOrderBrandName1, tvOrderCount, tvOrderGuigeName,
          tvPrice, tvStatus, tvStatus1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, so a missing view fails at bind time instead of leaving a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
