/*
 * Binds the act_after_sales layout to eight typed fields: two EditTexts, a LinearLayout, a
 * NestedScrollView, a RecyclerView, the included top bar and two TextViews. inflate creates the
 * views and hands the root to bind. bind checks each id in order and builds the holder only if all
 * are present; otherwise it throws a NullPointerException naming the missing id.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

public final class ActAfterSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edDes;

  @NonNull
  public final EditText edRefundMoney;

  @NonNull
  public final LinearLayout linSel;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final RecyclerView picRecyclerview;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvSel;

  @NonNull
  public final TextView tvSure;

  private ActAfterSalesBinding(@NonNull LinearLayout rootView, @NonNull EditText edDes,
      @NonNull EditText edRefundMoney, @NonNull LinearLayout linSel,
      @NonNull NestedScrollView nestedscrollview, @NonNull RecyclerView picRecyclerview,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvSel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edDes = edDes;
    this.edRefundMoney = edRefundMoney;
    this.linSel = linSel;
    this.nestedscrollview = nestedscrollview;
    this.picRecyclerview = picRecyclerview;
    this.top = top;
    this.tvSel = tvSel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps root as the layout root that bind
    // expects; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_after_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAfterSalesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming the last looked-up id.
    int id;
    // The first absent id in field order is the one reported: if ed_refundMoney and tv_sel are
    // both missing, the message names ed_refundMoney.
    missingId: {
      id = R.id.ed_des;
      EditText edDes = ViewBindings.findChildViewById(rootView, id);
      if (edDes == null) {
        break missingId;
      }

      id = R.id.ed_refundMoney;
      // The result is cast on assignment, so a non-EditText under ed_refundMoney throws
      // ClassCastException; only an absent view reaches the break.
      EditText edRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (edRefundMoney == null) {
        break missingId;
      }

      id = R.id.lin_sel;
      LinearLayout linSel = ViewBindings.findChildViewById(rootView, id);
      if (linSel == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.pic_recyclerview;
      RecyclerView picRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (picRecyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The field holds the binding built from the found view; if that call throws, tv_sel and
      // tv_sure are never looked up.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_sel;
      TextView tvSel = ViewBindings.findChildViewById(rootView, id);
      if (tvSel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or the cast throws.
      return new ActAfterSalesBinding((LinearLayout) rootView, edDes, edRefundMoney, linSel,
          nestedscrollview, picRecyclerview, binding_top, tvSel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
