/*
 * Maps the act_pay_result layout onto typed fields: one LinearLayout, the nested
 * IncludeTop1Binding for top, and six TextViews. Callers get an instance from inflate, which
 * inflates the layout and delegates to bind, or from bind directly on an existing tree. bind
 * checks the ids one after another and builds the object only when all are present. Apart from the
 * layout resource, it behaves exactly like ActPayResult1Binding.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

public final class ActPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linShop;

  /**
   * Comes from IncludeTop1Binding.bind applied to the view found under id top.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind's null checks are the only way to create an instance, and every field is
   * guaranteed set. Keep the parameter order aligned with bind's call.
   */
  private ActPayResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linShop,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvLook, @NonNull TextView tvOrderno,
      @NonNull TextView tvPrice, @NonNull TextView tvSure, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.linShop = linShop;
    this.top = top;
    this.tvLook = tvLook;
    this.tvOrderno = tvOrderno;
    this.tvPrice = tvPrice;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets addView below do the attach. A true
    // attachToParent with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.act_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPayResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed search jump past the return to the throw, with id still holding
    // the failing id.
    missingId: {
      id = R.id.lin_shop;
      LinearLayout linShop = ViewBindings.findChildViewById(rootView, id);
      if (linShop == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Built before tv_look is searched, so an exception raised here hides any later missing ids.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ActPayResultBinding((LinearLayout) rootView, linShop, binding_top, tvLook,
          tvOrderno, tvPrice, tvSure, tvTime, tvType);
    }
    // Example: when tv_type is missing, id equals R.id.tv_type, and the message ends with its
    // resource name ending in id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
