/*
 * Binds the fragment_find1 layout: a LinearLayout root with image views, several LinearLayout
 * sections, a MapView, a MultiStateView, a RecyclerView, a SmartRefreshLayout, an included top bar
 * and many TextViews. inflate creates the tree and hands it to bind, which looks up the 24
 * required children in field order and stops at the first one absent. The included top view is
 * wrapped in its own IncludeTop4Binding rather than kept as a View. Every field is final and set
 * once by the private constructor, so a binding exists only when every view was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MultiStateView;
import cn.pk.mylibrary.widget.RoundImageView;

import com.amap.api.maps.MapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvalio.hlw.R;

public final class FragmentFind1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView imageChat;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layoutChange;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final MapView map;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Holds a binding of the included top layout rather than its View, so views inside the include
   * are reached through this object.
   */
  @NonNull
  public final IncludeTop4Binding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuthorize;

  @NonNull
  public final TextView tvOrderBrandName;

  @NonNull
  public final TextView tvOrderBrandName1;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderGuigeName;

  @NonNull
  public final TextView tvOuNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  /**
   * Called only from bind, after every argument has been found; it stores the references and does
   * no lookups of its own.
   */
  private FragmentFind1Binding(@NonNull LinearLayout rootView, @NonNull RoundImageView image,
      @NonNull ImageView imageChat, @NonNull ImageView ivRing, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layoutChange, @NonNull LinearLayout layoutLocation,
      @NonNull MapView map, @NonNull MultiStateView multiStateView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull IncludeTop4Binding top, @NonNull TextView tvAddress, @NonNull TextView tvAuthorize,
      @NonNull TextView tvOrderBrandName, @NonNull TextView tvOrderBrandName1,
      @NonNull TextView tvOrderCount, @NonNull TextView tvOrderGuigeName,
      @NonNull TextView tvOuNumber, @NonNull TextView tvPrice, @NonNull TextView tvRemarks,
      @NonNull TextView tvT1, @NonNull TextView tvT2) {
    this.rootView = rootView;
    this.image = image;
    this.imageChat = imageChat;
    this.ivRing = ivRing;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutChange = layoutChange;
    this.layoutLocation = layoutLocation;
    this.map = map;
    this.multiStateView = multiStateView;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvAuthorize = tvAuthorize;
    this.tvOrderBrandName = tvOrderBrandName;
    this.tvOrderBrandName1 = tvOrderBrandName1;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderGuigeName = tvOrderGuigeName;
    this.tvOuNumber = tvOuNumber;
    this.tvPrice = tvPrice;
    this.tvRemarks = tvRemarks;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent means the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentFind1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFind1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching on its own. addView below does the attaching, and it
    // throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_find1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all 24 children exist under rootView; otherwise it throws before
   * any binding is built.
   */
  @NonNull
  public static FragmentFind1Binding bind(@NonNull View rootView) {
    // The first view not found leaves the block; its id is reported below.
    int id;
    // Children are searched in field order. If image and image_chat are found but iv_ring is not,
    // id is left at R.id.iv_ring and no later lookup runs.
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_chat;
      ImageView imageChat = ViewBindings.findChildViewById(rootView, id);
      if (imageChat == null) {
        break missingId;
      }

      id = R.id.iv_ring;
      ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_change;
      LinearLayout layoutChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutChange == null) {
        break missingId;
      }

      id = R.id.layout_location;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      // The generic lookup is cast to the declared type at this assignment. A view with this id
      // but of another class throws ClassCastException rather than breaking out.
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.top;
      // The include is fetched as a plain View and then passed to IncludeTop4Binding.bind. The
      // resulting binding, not the View, goes into the constructor.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // This inner binding is built before tv_address and the later ids are checked, so if one of
      // them is absent it is dropped with everything else.
      IncludeTop4Binding binding_top = IncludeTop4Binding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_authorize;
      TextView tvAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorize == null) {
        break missingId;
      }

      // tv_orderBrandName and tv_orderBrandName1 are distinct ids, and both must be present.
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

      id = R.id.tv_ouNumber;
      TextView tvOuNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOuNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_t2;
      TextView tvT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvT2 == null) {
        break missingId;
      }

      // The root cast runs only after all children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentFind1Binding((LinearLayout) rootView, image, imageChat, ivRing, layout1,
          layout2, layout3, layoutChange, layoutLocation, map, multiStateView, recyclerview,
          smartRefresh, binding_top, tvAddress, tvAuthorize, tvOrderBrandName, tvOrderBrandName1,
          tvOrderCount, tvOrderGuigeName, tvOuNumber, tvPrice, tvRemarks, tvT1, tvT2);
    }
    // getResourceName turns the failing id into its package:id/entry name, for example one ending
    // in id/tv_t2 when tv_t2 is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
