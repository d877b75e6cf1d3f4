/*
 * Binds the item_find_order layout, a FrameLayout root with a RoundImageView and eight text views,
 * including a status field in place of a price field. Inflation through either inflate overload
 * always finishes in bind, which finds each child by id in a fixed order. bind fails on the first
 * one absent and otherwise passes all of them to the private constructor. Fields are final, so a
 * binding describes one inflated tree for its whole life.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.hlw.R;

public final class ItemFindOrderBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEditPrice;

  @NonNull
  public final TextView tvOrderBrandName;

  @NonNull
  public final TextView tvOrderBrandName1;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderGuigeName;

  @NonNull
  public final TextView tvStatus;

  private ItemFindOrderBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView image,
      @NonNull TextView tvChat, @NonNull TextView tvDistance, @NonNull TextView tvEditPrice,
      @NonNull TextView tvOrderBrandName, @NonNull TextView tvOrderBrandName1,
      @NonNull TextView tvOrderCount, @NonNull TextView tvOrderGuigeName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.image = image;
    this.tvChat = tvChat;
    this.tvDistance = tvDistance;
    this.tvEditPrice = tvEditPrice;
    this.tvOrderBrandName = tvOrderBrandName;
    this.tvOrderBrandName1 = tvOrderBrandName1;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderGuigeName = tvOrderGuigeName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no layout params from a container, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside the inflater would make it return the parent rather than this item's root,
    // so it is left to addView. The parent still decides the layout params.
    View root = inflater.inflate(R.layout.item_find_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.image;
      // The generic lookup infers RoundImageView from this declaration, so a child with this id of
      // any other type throws ClassCastException here.
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_edit_price;
      TextView tvEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPrice == null) {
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

      // tv_status is checked last, so it is reported only if all eight earlier children were
      // found.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all nine lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ItemFindOrderBinding((FrameLayout) rootView, image, tvChat, tvDistance, tvEditPrice,
          tvOrderBrandName, tvOrderBrandName1, tvOrderCount, tvOrderGuigeName, tvStatus);
    }
    // The failing id survives the break. For example, with tv_edit_price missing, the message
    // carries tv_edit_price's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
