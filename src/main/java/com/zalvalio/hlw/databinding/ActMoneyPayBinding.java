/*
 * Wraps the view tree inflated from R.layout.act_money_pay with final, typed references to its
 * eight required children, one of them a nested IncludeTop1Binding for the included top section.
 * Both inflate overloads end in bind, which checks each id in order and either returns a complete
 * instance or throws a NullPointerException naming the first missing id, following the same
 * pattern as ActMasterTyreRepairOrderInfoBinding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MaxRecyclerView;

import com.zalvalio.hlw.R;

public final class ActMoneyPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final LinearLayout linDk;

  /**
   * Typed as MaxRecyclerView from cn.pk.mylibrary; bind assigns the view at R.id.recyclerview to
   * that type, so a plain RecyclerView there fails with ClassCastException.
   */
  @NonNull
  public final MaxRecyclerView recyclerview;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvDYPrice;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSure;

  private ActMoneyPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageStatus,
      @NonNull LinearLayout linDk, @NonNull MaxRecyclerView recyclerview,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvDYPrice, @NonNull TextView tvOrderno,
      @NonNull TextView tvPrice, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.imageStatus = imageStatus;
    this.linDk = linDk;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvDYPrice = tvDYPrice;
    this.tvOrderno = tvOrderno;
    this.tvPrice = tvPrice;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMoneyPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMoneyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, parent only supplies LayoutParams here; attaching is a
    // separate addView that needs a non-null parent and happens before bind can fail.
    View root = inflater.inflate(R.layout.act_money_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMoneyPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.lin_dk;
      LinearLayout linDk = ViewBindings.findChildViewById(rootView, id);
      if (linDk == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      MaxRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // This nested binding is built once R.id.top is found, before the remaining four ids are
      // checked.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_d_y_price;
      TextView tvDYPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDYPrice == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; another ViewGroup gets past every lookup and
      // throws ClassCastException here.
      return new ActMoneyPayBinding((LinearLayout) rootView, imageStatus, linDk, recyclerview,
          binding_top, tvDYPrice, tvOrderno, tvPrice, tvSure);
    }
    // id still holds the lookup that broke out of the block, for example R.id.lin_dk when
    // image_status was found but lin_dk was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
