/*
 * Binds the act_after_sales2 layout to thirteen typed fields: an EditText, a RoundImageView, two
 * LinearLayouts, a RecyclerView, the included top bar and seven TextViews. inflate builds the tree
 * and gives its root to bind. bind resolves each id in declaration order and calls the private
 * constructor only after all of them resolve; an absent id ends in a NullPointerException instead.
 * The picture's id here is image_head, not the img_head used by ActAfterSales1Binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.hlw.R;

public final class ActAfterSales2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edDes;

  /**
   * Looked up as image_head; bind casts the result to RoundImageView, so another view class under
   * that id throws ClassCastException.
   */
  @NonNull
  public final RoundImageView imageHead;

  @NonNull
  public final LinearLayout linOutPrice;

  @NonNull
  public final LinearLayout linSel;

  @NonNull
  public final RecyclerView picRecyclerview;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderGuigeName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSel;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances come only from bind; the argument order must match the field list.
   */
  private ActAfterSales2Binding(@NonNull LinearLayout rootView, @NonNull EditText edDes,
      @NonNull RoundImageView imageHead, @NonNull LinearLayout linOutPrice,
      @NonNull LinearLayout linSel, @NonNull RecyclerView picRecyclerview,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvDes, @NonNull TextView tvGname,
      @NonNull TextView tvOrderCount, @NonNull TextView tvOrderGuigeName, @NonNull TextView tvPrice,
      @NonNull TextView tvSel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edDes = edDes;
    this.imageHead = imageHead;
    this.linOutPrice = linOutPrice;
    this.linSel = linSel;
    this.picRecyclerview = picRecyclerview;
    this.top = top;
    this.tvDes = tvDes;
    this.tvGname = tvGname;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderGuigeName = tvOrderGuigeName;
    this.tvPrice = tvPrice;
    this.tvSel = tvSel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAfterSales2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no container layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAfterSales2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's root for bind; attaching is done by
    // hand afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_after_sales2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAfterSales2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming the last looked-up id.
    int id;
    // Thirteen lookups in field order; the first null jumps out, so with both lin_outPrice and
    // tv_price missing, the message names lin_outPrice.
    missingId: {
      id = R.id.ed_des;
      EditText edDes = ViewBindings.findChildViewById(rootView, id);
      if (edDes == null) {
        break missingId;
      }

      id = R.id.image_head;
      RoundImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.lin_outPrice;
      LinearLayout linOutPrice = ViewBindings.findChildViewById(rootView, id);
      if (linOutPrice == null) {
        break missingId;
      }

      id = R.id.lin_sel;
      LinearLayout linSel = ViewBindings.findChildViewById(rootView, id);
      if (linSel == null) {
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
      // Any exception from IncludeTop1Binding.bind passes straight out, and the seven text views
      // below are not checked.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_gname;
      TextView tvGname = ViewBindings.findChildViewById(rootView, id);
      if (tvGname == null) {
        break missingId;
      }

      id = R.id.tv_orderCount;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_orderGuigeName;
      TextView tvOrderGuigeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGuigeName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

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

      // The root cast needs a LinearLayout at the top of act_after_sales2; a different root type
      // throws ClassCastException even after all lookups pass.
      return new ActAfterSales2Binding((LinearLayout) rootView, edDes, imageHead, linOutPrice,
          linSel, picRecyclerview, binding_top, tvDes, tvGname, tvOrderCount, tvOrderGuigeName,
          tvPrice, tvSel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
