package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.hlw.R;

/**
 * A view binding for the {@code item_sc_order.xml} view resource.
 * <p>
 * To get an instance of this class, call the static {@code inflate} methods of
 * this class, or call the {@code bind} static methods with an already-inflated
 * or newly-created view of the corresponding layout resource.
 */
@SuppressWarnings("unused")
public final class ItemScOrderBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A RoundImageView rather than a plain ImageView; a view with this id of another type fails the
   * cast inside bind.
   */
  @NonNull
  public final RoundImageView image;

  /**
   * A RecyclerView nested inside this item. It is required like every other child here.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGorderCount;

  @NonNull
  public final TextView tvGoutPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  private ItemScOrderBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView image,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvDes, @NonNull TextView tvGorderCount,
      @NonNull TextView tvGoutPrice, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvStatus1) {
    // All eight children are required, so no field is ever null after construction.
    this.rootView = rootView;
    this.image = image;
    this.recyclerview = recyclerview;
    this.tvDes = tvDes;
    this.tvGorderCount = tvGorderCount;
    this.tvGoutPrice = tvGoutPrice;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new instance of {@link ItemScOrderBinding}.
   *
   * @param layoutInflater the {@link LayoutInflater} to use to inflate
   * the binding's root {@link View}
   * @return a new instance of {@link ItemScOrderBinding}
   */
  @NonNull
  public static ItemScOrderBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates with no parent and no attachment.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflate and bind a new instance of {@link ItemScOrderBinding}.
   *
   * @param layoutInflater the {@link LayoutInflater} to use to inflate
   * the binding's root {@link View}
   * @param parent an optional {@link ViewGroup} to use as the parent of
   * the root {@link View} for attaching
   * @param attachToParent whether inflated root {@link View} should be
   * immediately attached to {@code parent}
   * @return a new instance of {@link ItemScOrderBinding}
   */
  @NonNull
  public static ItemScOrderBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout params for the root.
    View root = layoutInflater.inflate(R.layout.item_sc_order, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} hierarchy to a new instance of
   * {@link ItemScOrderBinding}.
   *
   * @param view the view hierarchy to bind. The root of the hierarchy must
   * be the {@link FrameLayout} root represented by this binding class. This {@code View} will be
   * set as  the {@code rootView} field in the returned binding instance.
   * @return a new instance of {@link ItemScOrderBinding}
   * @see #getRoot()
   */
  @NonNull
  public static ItemScOrderBinding bind(@NonNull View view) {
    // Check each subview referenced by Id.
    int id;
    // Eight lookups run in field order, and the first absent id leaves the block. Views missing
    // after it are not reported.
    missingId: {
      // findChildViewById casts to RoundImageView on assignment, so a plain ImageView with this id
      // throws ClassCastException.
      RoundImageView image = ViewBindings.findChildViewById(view, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      RecyclerView recyclerview = ViewBindings.findChildViewById(view, R.id.recyclerview);
      if (recyclerview == null) {
        id = R.id.recyclerview;
        break missingId;
      }

      TextView tvDes = ViewBindings.findChildViewById(view, R.id.tv_des);
      if (tvDes == null) {
        id = R.id.tv_des;
        break missingId;
      }

      // The id keeps its mixed case, tv_gorderCount, while the field uses camel case.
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

      TextView tvName = ViewBindings.findChildViewById(view, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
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

      // Reached only when all eight views were found. Throws ClassCastException if the root is not
      // a FrameLayout.
      return new ItemScOrderBinding((FrameLayout) view, image, recyclerview, tvDes, tvGorderCount,
          tvGoutPrice, tvName, tvStatus, tvStatus1);
    }
    // id is always set on this path, because every break assigns it first.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
