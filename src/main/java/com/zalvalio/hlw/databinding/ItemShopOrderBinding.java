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

import com.pk.im.view.SwipeMenuLayout;
import com.zalvalio.hlw.R;

/**
 * A view binding for the {@code item_shop_order.xml} view resource.
 * <p>
 * To get an instance of this class, call the static {@code inflate} methods of
 * this class, or call the {@code bind} static methods with an already-inflated
 * or newly-created view of the corresponding layout resource.
 */
@SuppressWarnings("unused")
public final class ItemShopOrderBinding implements ViewBinding {
  /**
   * The root is a SwipeMenuLayout, so getRoot returns that type instead of a framework layout.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RoundImageView image;

  /**
   * Filled from the id layout, not layout_2. The constructor parameter layout2 maps to this field.
   */
  @NonNull
  public final FrameLayout layout_2;

  /**
   * Same object as rootView; bind casts the root rather than looking this up by id.
   */
  @NonNull
  public final SwipeMenuLayout swipemenulayout;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGorderCount;

  @NonNull
  public final TextView tvGoutPrice;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeft1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  private ItemShopOrderBinding(@NonNull SwipeMenuLayout rootView, @NonNull RoundImageView image,
      @NonNull FrameLayout layout2, @NonNull SwipeMenuLayout swipemenulayout,
      @NonNull TextView tvDel, @NonNull TextView tvDes, @NonNull TextView tvGorderCount,
      @NonNull TextView tvGoutPrice, @NonNull TextView tvLeft, @NonNull TextView tvLeft1,
      @NonNull TextView tvName, @NonNull TextView tvRight, @NonNull TextView tvStatus,
      @NonNull TextView tvStatus1) {
    // Twelve children are required, so every field except the root alias is a distinct found view
    // and none is null.
    this.rootView = rootView;
    this.image = image;
    this.layout_2 = layout2;
    this.swipemenulayout = swipemenulayout;
    this.tvDel = tvDel;
    this.tvDes = tvDes;
    this.tvGorderCount = tvGorderCount;
    this.tvGoutPrice = tvGoutPrice;
    this.tvLeft = tvLeft;
    this.tvLeft1 = tvLeft1;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new instance of {@link ItemShopOrderBinding}.
   *
   * @param layoutInflater the {@link LayoutInflater} to use to inflate
   * the binding's root {@link View}
   * @return a new instance of {@link ItemShopOrderBinding}
   */
  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflate and bind a new instance of {@link ItemShopOrderBinding}.
   *
   * @param layoutInflater the {@link LayoutInflater} to use to inflate
   * the binding's root {@link View}
   * @param parent an optional {@link ViewGroup} to use as the parent of
   * the root {@link View} for attaching
   * @param attachToParent whether inflated root {@link View} should be
   * immediately attached to {@code parent}
   * @return a new instance of {@link ItemShopOrderBinding}
   */
  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false for the inflater; the root is added to parent below when
    // requested.
    View root = layoutInflater.inflate(R.layout.item_shop_order, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} hierarchy to a new instance of
   * {@link ItemShopOrderBinding}.
   *
   * @param view the view hierarchy to bind. The root of the hierarchy must
   * be the {@link SwipeMenuLayout} root represented by this binding class. This {@code View} will
   * be set as  the {@code rootView} field in the returned binding instance.
   * @return a new instance of {@link ItemShopOrderBinding}
   * @see #getRoot()
   */
  @NonNull
  public static ItemShopOrderBinding bind(@NonNull View view) {
    // Check each subview referenced by Id.
    int id;
    // The first of the twelve lookups to find nothing leaves the block with its id. Later missing
    // views go unreported, and lookups run in field order.
    missingId: {
      // Cast to RoundImageView on assignment, so a plain ImageView with this id throws
      // ClassCastException.
      RoundImageView image = ViewBindings.findChildViewById(view, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      // Looked up by R.id.layout and must be a FrameLayout; the local name layout2 does not follow
      // the id.
      FrameLayout layout2 = ViewBindings.findChildViewById(view, R.id.layout);
      if (layout2 == null) {
        id = R.id.layout;
        break missingId;
      }

      // Not a lookup: the root itself is cast, so a root that is not a SwipeMenuLayout throws
      // ClassCastException here, before the remaining checks run.
      SwipeMenuLayout swipemenulayout = (SwipeMenuLayout) view;

      TextView tvDel = ViewBindings.findChildViewById(view, R.id.tv_del);
      if (tvDel == null) {
        id = R.id.tv_del;
        break missingId;
      }

      TextView tvDes = ViewBindings.findChildViewById(view, R.id.tv_des);
      if (tvDes == null) {
        id = R.id.tv_des;
        break missingId;
      }

      TextView tvGorderCount = ViewBindings.findChildViewById(view, R.id.tv_gorderCount);
      if (tvGorderCount == null) {
        id = R.id.tv_gorderCount;
        break missingId;
      }

      TextView tvGoutPrice = ViewBindings.findChildViewById(view, R.id.tv_goutPrice);
      if (tvGoutPrice == null) {
        id = R.id.tv_goutPrice;
        break missingId;
      }

      TextView tvLeft = ViewBindings.findChildViewById(view, R.id.tv_left);
      if (tvLeft == null) {
        id = R.id.tv_left;
        break missingId;
      }

      TextView tvLeft1 = ViewBindings.findChildViewById(view, R.id.tv_left1);
      if (tvLeft1 == null) {
        id = R.id.tv_left1;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(view, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvRight = ViewBindings.findChildViewById(view, R.id.tv_right);
      if (tvRight == null) {
        id = R.id.tv_right;
        break missingId;
      }

      TextView tvStatus = ViewBindings.findChildViewById(view, R.id.tv_status);
      if (tvStatus == null) {
        id = R.id.tv_status;
        break missingId;
      }

      TextView tvStatus1 = ViewBindings.findChildViewById(view, R.id.tv_status1);
      if (tvStatus1 == null) {
        id = R.id.tv_status1;
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, as rootView and as
      // swipemenulayout.
      return new ItemShopOrderBinding((SwipeMenuLayout) view, image, layout2, swipemenulayout, tvDel,
          tvDes, tvGorderCount, tvGoutPrice, tvLeft, tvLeft1, tvName, tvRight, tvStatus, tvStatus1);
    }
    // id is definitely assigned here, because each break sets it just before leaving the block.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
