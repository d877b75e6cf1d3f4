/*
 * Binds the item_find_order1 layout, whose root is a FrameLayout, to final fields for its
 * RoundImageView and eight text views. Either inflate overload inflates the layout and passes the
 * root to bind. bind resolves the nine children by id in declaration order and builds the binding
 * once all are found. The FrameLayout root has no field of its own beyond the private one behind
 * getRoot. It has no lin-style self reference like the LinearLayout bindings.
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

public final class ItemFindOrder1Binding implements ViewBinding {
  /**
   * Reachable from outside only through getRoot, whose return type is narrowed to FrameLayout so
   * callers need no cast.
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
  public final TextView tvPrice;

  private ItemFindOrder1Binding(@NonNull FrameLayout rootView, @NonNull RoundImageView image,
      @NonNull TextView tvChat, @NonNull TextView tvDistance, @NonNull TextView tvEditPrice,
      @NonNull TextView tvOrderBrandName, @NonNull TextView tvOrderBrandName1,
      @NonNull TextView tvOrderCount, @NonNull TextView tvOrderGuigeName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.image = image;
    this.tvChat = tvChat;
    this.tvDistance = tvDistance;
    this.tvEditPrice = tvEditPrice;
    this.tvOrderBrandName = tvOrderBrandName;
    this.tvOrderBrandName1 = tvOrderBrandName1;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderGuigeName = tvOrderGuigeName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindOrder1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindOrder1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because attaching would return the parent and bind would
    // search the wrong tree. The parent only supplies layout params, and addView attaches
    // afterwards when requested.
    View root = inflater.inflate(R.layout.item_find_order1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindOrder1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.image;
      // The target type comes from the declared variable through the generic lookup, so a child
      // with this id but another view type throws ClassCastException on this line.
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup succeeded. A layout with all
      // children but a different root type therefore fails with ClassCastException, while a
      // missing child is reported first.
      return new ItemFindOrder1Binding((FrameLayout) rootView, image, tvChat, tvDistance,
          tvEditPrice, tvOrderBrandName, tvOrderBrandName1, tvOrderCount, tvOrderGuigeName,
          tvPrice);
    }
    // id is whatever lookup broke out. If tv_orderCount alone is absent, the message gets that
    // id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
