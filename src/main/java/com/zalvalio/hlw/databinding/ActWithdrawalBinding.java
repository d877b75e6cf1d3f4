/*
 * Binds the withdrawal screen's layout to typed references. inflate builds the view tree from
 * R.layout.act_withdrawal and hands its root to bind, which finds ten required children beneath it
 * and builds one holder whose fields never change. Callers then read the public final fields and
 * getRoot. The included top bar is wrapped in its own IncludeTop1Binding, so its children are
 * reached through top rather than directly.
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

import cn.pk.mylibrary.widget.MaxRecyclerView;

import com.zalvalio.hlw.R;

public final class ActWithdrawalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPrice;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final LinearLayout linSel;

  @NonNull
  public final MaxRecyclerView recyclerview;

  /**
   * Holds a nested binding, not a View: bind finds the included root by R.id.top and passes it to
   * IncludeTop1Binding.bind.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to create an instance, and every field has been found before
   * the object exists.
   */
  private ActWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull EditText edPrice,
      @NonNull ImageView imageType, @NonNull LinearLayout linSel,
      @NonNull MaxRecyclerView recyclerview, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvAll, @NonNull TextView tvGz, @NonNull TextView tvPrice,
      @NonNull TextView tvSure, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.edPrice = edPrice;
    this.imageType = imageType;
    this.linSel = linSel;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvAll = tvAll;
    this.tvGz = tvGz;
    this.tvPrice = tvPrice;
    this.tvSure = tvSure;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root's layout_ attributes are not turned into
   * LayoutParams; use the three-argument form when the result goes into a known container.
   */
  @NonNull
  public static ActWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so the returned view
    // is the layout's root rather than parent; parent still supplies LayoutParams, and the
    // explicit addView below does the attaching. If attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.act_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWithdrawalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned just before each lookup, so a break out of this block leaves it holding the
    // ID that was not found. For example, if tv_gz is absent, id equals R.id.tv_gz and the message
    // names it.
    missingId: {
      id = R.id.ed_price;
      EditText edPrice = ViewBindings.findChildViewById(rootView, id);
      if (edPrice == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.lin_sel;
      LinearLayout linSel = ViewBindings.findChildViewById(rootView, id);
      if (linSel == null) {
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
      // This call sits outside the null checks, so anything it throws propagates directly rather
      // than through the message below.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_gz;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type makes it throw
      // ClassCastException.
      return new ActWithdrawalBinding((LinearLayout) rootView, edPrice, imageType, linSel,
          recyclerview, binding_top, tvAll, tvGz, tvPrice, tvSure, tvType);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
