/*
 * Holds typed references to the views of the act_send_order layout, so callers reach them without
 * their own lookups. Either inflate overload builds the view tree and hands its root to bind. Bind
 * finds each required child by ID, wraps the included top view in its own IncludeTop1Binding, and
 * only then calls the private constructor. An instance exists only when all ten child views were
 * found, and getRoot hands back the LinearLayout that bind received.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

public final class ActSendOrderBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edOrderCount;

  @NonNull
  public final EditText edOrderDes;

  @NonNull
  public final ImageView imageOrderPic;

  @NonNull
  public final ImageView imageOrderPic2;

  @NonNull
  public final LinearLayout linOrderBrand;

  @NonNull
  public final LinearLayout linOrderGuige;

  /**
   * Holds a nested binding for the included top view rather than a plain View, so its children are
   * reached through this object.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOrderBrand;

  @NonNull
  public final TextView tvOrderGuige;

  /**
   * Private, so every instance comes from bind, which has already checked each child argument for
   * null.
   */
  private ActSendOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText edOrderCount,
      @NonNull EditText edOrderDes, @NonNull ImageView imageOrderPic,
      @NonNull ImageView imageOrderPic2, @NonNull LinearLayout linOrderBrand,
      @NonNull LinearLayout linOrderGuige, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvNext, @NonNull TextView tvOrderBrand, @NonNull TextView tvOrderGuige) {
    this.rootView = rootView;
    this.edOrderCount = edOrderCount;
    this.edOrderDes = edOrderDes;
    this.imageOrderPic = imageOrderPic;
    this.imageOrderPic2 = imageOrderPic2;
    this.linOrderBrand = linOrderBrand;
    this.linOrderGuige = linOrderGuige;
    this.top = top;
    this.tvNext = tvNext;
    this.tvOrderBrand = tvOrderBrand;
    this.tvOrderGuige = tvOrderGuige;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSendOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, but attaching is always left to addView below.
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.act_send_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, so if a view is missing, the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActSendOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so the error below can name it.
    int id;
    // Lookups run in a fixed order and stop at the first view not found, so only that one ID is
    // reported even when several are missing.
    missingId: {
      id = R.id.ed_orderCount;
      EditText edOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (edOrderCount == null) {
        break missingId;
      }

      id = R.id.ed_orderDes;
      EditText edOrderDes = ViewBindings.findChildViewById(rootView, id);
      if (edOrderDes == null) {
        break missingId;
      }

      id = R.id.image_orderPic;
      ImageView imageOrderPic = ViewBindings.findChildViewById(rootView, id);
      if (imageOrderPic == null) {
        break missingId;
      }

      id = R.id.image_orderPic2;
      ImageView imageOrderPic2 = ViewBindings.findChildViewById(rootView, id);
      if (imageOrderPic2 == null) {
        break missingId;
      }

      id = R.id.lin_order_brand;
      LinearLayout linOrderBrand = ViewBindings.findChildViewById(rootView, id);
      if (linOrderBrand == null) {
        break missingId;
      }

      id = R.id.lin_order_guige;
      LinearLayout linOrderGuige = ViewBindings.findChildViewById(rootView, id);
      if (linOrderGuige == null) {
        break missingId;
      }

      // The top view is fetched as a plain View and bound through IncludeTop1Binding before the
      // remaining lookups. That nested bind therefore runs even when a later view such as tv_next
      // turns out to be missing.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding topBinding = IncludeTop1Binding.bind(top);

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_order_brand;
      TextView tvOrderBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBrand == null) {
        break missingId;
      }

      id = R.id.tv_order_guige;
      TextView tvOrderGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGuige == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here, after all children were found.
      return new ActSendOrderBinding((LinearLayout) rootView, edOrderCount, edOrderDes,
          imageOrderPic, imageOrderPic2, linOrderBrand, linOrderGuige, topBinding, tvNext,
          tvOrderBrand, tvOrderGuige);
    }
    // Example: if ed_orderCount is found but ed_orderDes is not, id still holds R.id.ed_orderDes,
    // getResourceName returns a name of the form package:id/ed_orderDes, and that name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
