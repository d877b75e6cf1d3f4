/*
 * Binds the item_tyre_repair_order layout, whose root is a SwipeMenuLayout, to twenty-two typed
 * fields. These are five CardViews, a RoundImageView, a FrameLayout, the root again, and fourteen
 * TextViews. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each child by id in field order and stops at the first one absent, reporting its name in a
 * NullPointerException. When every lookup succeeds, bind builds the binding through the private
 * constructor. The binding never changes afterward, and all fields point into the tree returned by
 * getRoot.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.pk.im.view.SwipeMenuLayout;
import com.zalvalio.hlw.R;

/**
 * Typed as SwipeMenuLayout throughout because bind casts the root to that class twice.
 */
public final class ItemTyreRepairOrderBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final CardView cardViewEdit;

  @NonNull
  public final CardView cardViewInfo;

  @NonNull
  public final CardView cardViewLeft;

  @NonNull
  public final CardView cardViewRight;

  @NonNull
  public final CardView cardViewRight1;

  @NonNull
  public final RoundImageView image;

  /**
   * Filled from the view with id layout; neither this field name nor the constructor parameter
   * layout2 matches an id of its own.
   */
  @NonNull
  public final FrameLayout layout_2;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final SwipeMenuLayout swipemenulayout;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLeft;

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
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvStatus1;

  /**
   * Private so instances come only from bind, with every argument already checked for null.
   */
  private ItemTyreRepairOrderBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull CardView cardViewEdit, @NonNull CardView cardViewInfo, @NonNull CardView cardViewLeft,
      @NonNull CardView cardViewRight, @NonNull CardView cardViewRight1,
      @NonNull RoundImageView image, @NonNull FrameLayout layout2,
      @NonNull SwipeMenuLayout swipemenulayout, @NonNull TextView tvDel, @NonNull TextView tvEdit,
      @NonNull TextView tvInfo, @NonNull TextView tvLeft, @NonNull TextView tvOrderBrandName,
      @NonNull TextView tvOrderBrandName1, @NonNull TextView tvOrderCount,
      @NonNull TextView tvOrderGuigeName, @NonNull TextView tvOuNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvRemarks, @NonNull TextView tvRight, @NonNull TextView tvRight1,
      @NonNull TextView tvStatus1) {
    this.rootView = rootView;
    this.cardViewEdit = cardViewEdit;
    this.cardViewInfo = cardViewInfo;
    this.cardViewLeft = cardViewLeft;
    this.cardViewRight = cardViewRight;
    this.cardViewRight1 = cardViewRight1;
    this.image = image;
    this.layout_2 = layout2;
    this.swipemenulayout = swipemenulayout;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvInfo = tvInfo;
    this.tvLeft = tvLeft;
    this.tvOrderBrandName = tvOrderBrandName;
    this.tvOrderBrandName1 = tvOrderBrandName1;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderGuigeName = tvOrderGuigeName;
    this.tvOuNumber = tvOuNumber;
    this.tvPrice = tvPrice;
    this.tvRemarks = tvRemarks;
    this.tvRight = tvRight;
    this.tvRight1 = tvRight1;
    this.tvStatus1 = tvStatus1;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTyreRepairOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTyreRepairOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; a non-null parent still supplies layout params, and the root is
    // added by hand below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tyre_repair_order, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTyreRepairOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block at the first one missing.
    int id;
    // id is updated before each lookup so that a break leaves it at the failing id; for example,
    // if tv_del is absent, the seven lookups from cardView_edit through layout succeed and the
    // message names tv_del.
    missingId: {
      id = R.id.cardView_edit;
      CardView cardViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEdit == null) {
        break missingId;
      }

      id = R.id.cardView_info;
      CardView cardViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInfo == null) {
        break missingId;
      }

      id = R.id.cardView_left;
      CardView cardViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLeft == null) {
        break missingId;
      }

      id = R.id.cardView_right;
      CardView cardViewRight = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRight == null) {
        break missingId;
      }

      id = R.id.cardView_right1;
      CardView cardViewRight1 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRight1 == null) {
        break missingId;
      }

      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The id here is layout, stored in the local layout2 and later in the field layout_2.
      id = R.id.layout;
      FrameLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // No lookup: the root itself becomes this field. The cast sits between lookups, so a root of
      // the wrong class throws ClassCastException after the first seven lookups pass but before
      // any TextView is checked.
      SwipeMenuLayout swipemenulayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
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

      id = R.id.tv_ouNumber;
      TextView tvOuNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOuNumber == null) {
        break missingId;
      }

      // Lowercase tv_price here, unlike the tv_Price id used by the st_order item binding.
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

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right1;
      TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once through swipemenulayout, so both
      // fields hold the same object.
      return new ItemTyreRepairOrderBinding((SwipeMenuLayout) rootView, cardViewEdit, cardViewInfo,
          cardViewLeft, cardViewRight, cardViewRight1, image, layout2, swipemenulayout, tvDel, tvEdit,
          tvInfo, tvLeft, tvOrderBrandName, tvOrderBrandName1, tvOrderCount, tvOrderGuigeName,
          tvOuNumber, tvPrice, tvRemarks, tvRight, tvRight1, tvStatus1);
    }
    // Reached only through a break; getResourceName converts the retained id into its resource
    // name so the exception identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
