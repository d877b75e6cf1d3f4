/*
 * Gives typed, final references to the views of the act_refund_info layout, so callers do not have
 * to look them up one by one. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order and wraps the included top layout in
 * its own IncludeTop1Binding. It constructs the object only when every lookup succeeds, so a
 * binding never holds a null view.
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

import cn.pk.mylibrary.widget.MaxRecyclerView;

import com.zalvalio.hlw.R;

public final class ActRefundInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; bind casts the root to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linError;

  @NonNull
  public final MaxRecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerview1;

  /**
   * Holds the included layout's binding rather than a bare View, so the views inside the include
   * are reached through this object.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAfterSaleCause;

  @NonNull
  public final TextView tvAfterSaleMsg;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private ActRefundInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageStatus,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linError,
      @NonNull MaxRecyclerView recyclerview, @NonNull RecyclerView recyclerview1,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvAfterSaleCause,
      @NonNull TextView tvAfterSaleMsg, @NonNull TextView tvDes, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.imageStatus = imageStatus;
    this.linBottom = linBottom;
    this.linError = linError;
    this.recyclerview = recyclerview;
    this.recyclerview1 = recyclerview1;
    this.top = top;
    this.tvAfterSaleCause = tvAfterSaleCause;
    this.tvAfterSaleMsg = tvAfterSaleMsg;
    this.tvDes = tvDes;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRefundInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached, and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRefundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than the parent, and that root is what bind needs; a non-null parent still supplies
    // layout params. Passing true with a null parent fails at addView, so attaching requires a
    // parent.
    View root = inflater.inflate(R.layout.act_refund_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActRefundInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image_status;
      // The generic lookup is assigned to the declared type, so a view that has this id but
      // another class fails here with ClassCastException.
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      // Example: if lin_error is absent, the first two lookups succeed, the break leaves id as
      // R.id.lin_error, and the exception names that entry; later ids are never checked.
      id = R.id.lin_error;
      LinearLayout linError = ViewBindings.findChildViewById(rootView, id);
      if (linError == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      MaxRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview1;
      RecyclerView recyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview1 == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The include's root is found as a plain View and handed to IncludeTop1Binding.bind, whose
      // result is stored in its place; this runs before the remaining text views are looked up.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_afterSaleCause;
      TextView tvAfterSaleCause = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleCause == null) {
        break missingId;
      }

      id = R.id.tv_afterSaleMsg;
      TextView tvAfterSaleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleMsg == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed.
      return new ActRefundInfoBinding((LinearLayout) rootView, imageStatus, linBottom, linError,
          recyclerview, recyclerview1, binding_top, tvAfterSaleCause, tvAfterSaleMsg, tvDes,
          tvLeft, tvRight);
    }
    // Reached only through a break, so id is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
