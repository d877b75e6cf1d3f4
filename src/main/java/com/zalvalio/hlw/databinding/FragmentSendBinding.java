/*
 * Holds the send screen's root LinearLayout, thirteen required child views and a nested
 * IncludeTop1Binding for the included header. inflate builds the layout unattached, optionally
 * adds it to the parent, and then calls bind. bind looks up each id in a fixed order and collects
 * the views. When it reaches the header, it hands the header view to IncludeTop1Binding.bind, so
 * the header's own children are checked there. The object is built only when every lookup,
 * including the nested bind, succeeds.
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

public final class FragmentSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edOrderCount;

  @NonNull
  public final EditText edOrderDes;

  @NonNull
  public final ImageView imageDel1;

  @NonNull
  public final ImageView imageDel2;

  @NonNull
  public final ImageView imageOrderPic;

  @NonNull
  public final ImageView imageOrderPic2;

  @NonNull
  public final ImageView ivLtXh;

  @NonNull
  public final ImageView ivQcXh;

  @NonNull
  public final LinearLayout linOrderBrand;

  @NonNull
  public final LinearLayout linOrderGuige;

  /**
   * This field is a nested binding, not a view. Its getRoot is the view found under R.id.top.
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
   * Private, so only bind can create an instance. Every argument has already been checked for
   * null.
   */
  private FragmentSendBinding(@NonNull LinearLayout rootView, @NonNull EditText edOrderCount,
      @NonNull EditText edOrderDes, @NonNull ImageView imageDel1, @NonNull ImageView imageDel2,
      @NonNull ImageView imageOrderPic, @NonNull ImageView imageOrderPic2,
      @NonNull ImageView ivLtXh, @NonNull ImageView ivQcXh, @NonNull LinearLayout linOrderBrand,
      @NonNull LinearLayout linOrderGuige, @NonNull IncludeTop1Binding top, @NonNull TextView tvNext,
      @NonNull TextView tvOrderBrand, @NonNull TextView tvOrderGuige) {
    this.rootView = rootView;
    this.edOrderCount = edOrderCount;
    this.edOrderDes = edOrderDes;
    this.imageDel1 = imageDel1;
    this.imageDel2 = imageDel2;
    this.imageOrderPic = imageOrderPic;
    this.imageOrderPic2 = imageOrderPic2;
    this.ivLtXh = ivLtXh;
    this.ivQcXh = ivQcXh;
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
  public static FragmentSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only shapes the layout params,
    // and attaching happens manually after this.
    View root = inflater.inflate(R.layout.fragment_send, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. Otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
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

      id = R.id.image_del1;
      ImageView imageDel1 = ViewBindings.findChildViewById(rootView, id);
      if (imageDel1 == null) {
        break missingId;
      }

      id = R.id.image_del2;
      ImageView imageDel2 = ViewBindings.findChildViewById(rootView, id);
      if (imageDel2 == null) {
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

      id = R.id.iv_lt_xh;
      ImageView ivLtXh = ViewBindings.findChildViewById(rootView, id);
      if (ivLtXh == null) {
        break missingId;
      }

      id = R.id.iv_qc_xh;
      ImageView ivQcXh = ViewBindings.findChildViewById(rootView, id);
      if (ivQcXh == null) {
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

      id = R.id.top;
      // Typed as a plain View because only the nested binding checks what the header contains.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // IncludeTop1Binding.bind casts this view to ConstraintLayout and checks six inner ids. A
      // failure there throws from that call and names the inner id instead of going through
      // missingId. tv_next and the later ids are then never checked.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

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

      // The root is cast only at this point, so a non-LinearLayout root throws ClassCastException
      // after all fourteen lookups have succeeded.
      return new FragmentSendBinding((LinearLayout) rootView, edOrderCount, edOrderDes, imageDel1,
          imageDel2, imageOrderPic, imageOrderPic2, ivLtXh, ivQcXh, linOrderBrand, linOrderGuige,
          binding_top, tvNext, tvOrderBrand, tvOrderGuige);
    }
    // id holds the first id whose lookup returned null. For example, if image_del1 is absent, the
    // message names image_del1 even when later views such as tv_next are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
