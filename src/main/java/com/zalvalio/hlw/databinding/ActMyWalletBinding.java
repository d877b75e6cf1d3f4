/*
 * Connects the act_my_wallet layout to typed view fields. inflate builds the tree and passes its
 * root to bind, which resolves each required child by id and stops with an exception at the first
 * one absent. The fields cover an image, a multi-state view, a list, a tab bar, two price text
 * views and the binding of the included top section. They are set once in the private constructor
 * and read directly by callers.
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

import com.google.android.material.tabs.TabLayout;
import com.zalvalio.hlw.R;

public final class ActMyWalletBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind's cast means the layout's outermost view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTx;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Built by IncludeTop1Binding.bind from the view with id R.id.top, so callers reach the top
   * section's children through this object.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  private ActMyWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageTx,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerview,
      @NonNull TabLayout tablayout, @NonNull IncludeTop1Binding top, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice1) {
    this.rootView = rootView;
    this.imageTx = imageTx;
    this.multiStateView = multiStateView;
    this.recyclerview = recyclerview;
    this.tablayout = tablayout;
    this.top = top;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false. The root is neither added anywhere nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so root is always the layout's own root. Adding it by hand
    // afterwards keeps that return value. attachToParent true needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.act_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each found view is kept in a local variable until all are present. A null at any step skips
    // the constructor, so no partly filled binding is ever returned.
    missingId: {
      id = R.id.image_tx;
      ImageView imageTx = ViewBindings.findChildViewById(rootView, id);
      if (imageTx == null) {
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

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Runs before tv_price and tv_price1 are checked. Work inside the included layout therefore
      // happens even when a price view turns out to be missing.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      return new ActMyWalletBinding((LinearLayout) rootView, imageTx, multiStateView, recyclerview,
          tablayout, binding_top, tvPrice, tvPrice1);
    }
    // At this point id names the first lookup that returned null. For example, if only tv_price1
    // is absent, the message names id/tv_price1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
