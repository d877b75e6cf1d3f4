/*
 * Binds the item_bt_order layout, whose root is a FrameLayout, to a RoundImageView, a
 * LinearLayout, two RecyclerViews and six TextViews. inflate builds the tree from the layout and
 * hands the root to bind. bind searches for each child by id in a fixed order and either returns a
 * binding with every field set or throws naming the first id it could not find. The constructor is
 * private, so bind is the only way to obtain an instance.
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

public final class ItemBtOrderBinding implements ViewBinding {
  /**
   * A FrameLayout, unlike the LinearLayout roots bound in the other files; getRoot returns this
   * narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final LinearLayout linPic;

  /**
   * Both list fields are plain androidx RecyclerViews found under separate ids, recyclerview and
   * recyclerview_pic; the binding only holds them, and the caller sets adapters and layout
   * managers.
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
  public final TextView tvStatus1;

  /**
   * Stores the ten children and the root exactly as bind found them; nothing is copied or checked
   * here, because bind has already ruled out nulls.
   */
  private ItemBtOrderBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView image,
      @NonNull LinearLayout linPic, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerviewPic, @NonNull TextView tvOrderBrandName,
      @NonNull TextView tvOrderBrandName1, @NonNull TextView tvOrderCount,
      @NonNull TextView tvOrderGuigeName, @NonNull TextView tvPrice, @NonNull TextView tvStatus1) {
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
    this.tvStatus1 = tvStatus1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBtOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the FrameLayout root and the parent only
    // supplies layout params; the first overload passes a null parent, in which case the root gets
    // no params from a container.
    View root = inflater.inflate(R.layout.item_bt_order, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // id always holds the id currently being searched, so a break at any lookup leaves it naming
      // the view that was absent.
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root is cast to FrameLayout here, so a
      // root of any other type fails with ClassCastException at this point.
      return new ItemBtOrderBinding((FrameLayout) rootView, image, linPic, recyclerview,
          recyclerviewPic, tvOrderBrandName, tvOrderBrandName1, tvOrderCount, tvOrderGuigeName,
          tvPrice, tvStatus1);
    }
    // For example, if tv_price is absent while every earlier view exists, id is R.id.tv_price and
    // getResourceName yields a name ending in id/tv_price, which is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
