/*
 * Keeps typed references to the views of the act_evaluate4 layout so callers can reach them
 * without lookups of their own. Either inflate overload builds the view tree from
 * R.layout.act_evaluate4 and hands its root to bind. bind finds every required child by id, binds
 * the included top layout through IncludeTop1Binding, and passes all the results to the private
 * constructor. Because the constructor is private and every field is final, an instance exists
 * only after every lookup in bind has succeeded. A single absent id ends construction with a
 * NullPointerException that names that id.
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

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.hlw.R;

public final class ActEvaluate4Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the root
   * view to LinearLayout, so the layout's top-level element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final RoundImageView imageHead;

  @NonNull
  public final ImageView imgStar1;

  @NonNull
  public final ImageView imgStar10;

  @NonNull
  public final ImageView imgStar11;

  @NonNull
  public final ImageView imgStar2;

  @NonNull
  public final ImageView imgStar20;

  @NonNull
  public final ImageView imgStar21;

  @NonNull
  public final ImageView imgStar3;

  @NonNull
  public final ImageView imgStar30;

  @NonNull
  public final ImageView imgStar31;

  @NonNull
  public final ImageView imgStar4;

  @NonNull
  public final ImageView imgStar40;

  @NonNull
  public final ImageView imgStar41;

  @NonNull
  public final ImageView imgStar5;

  @NonNull
  public final ImageView imgStar50;

  @NonNull
  public final ImageView imgStar51;

  @NonNull
  public final LinearLayout linOutPrice;

  /**
   * This holds the binding for the included layout under id top, not the view itself, so the
   * children of that layout are reached through this object's own fields.
   */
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
  public final TextView tvSure;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so the NonNull marks on
   * the fields hold for every instance.
   */
  private ActEvaluate4Binding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull RoundImageView imageHead, @NonNull ImageView imgStar1, @NonNull ImageView imgStar10,
      @NonNull ImageView imgStar11, @NonNull ImageView imgStar2, @NonNull ImageView imgStar20,
      @NonNull ImageView imgStar21, @NonNull ImageView imgStar3, @NonNull ImageView imgStar30,
      @NonNull ImageView imgStar31, @NonNull ImageView imgStar4, @NonNull ImageView imgStar40,
      @NonNull ImageView imgStar41, @NonNull ImageView imgStar5, @NonNull ImageView imgStar50,
      @NonNull ImageView imgStar51, @NonNull LinearLayout linOutPrice,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvDes, @NonNull TextView tvGname,
      @NonNull TextView tvOrderCount, @NonNull TextView tvOrderGuigeName, @NonNull TextView tvPrice,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.imageHead = imageHead;
    this.imgStar1 = imgStar1;
    this.imgStar10 = imgStar10;
    this.imgStar11 = imgStar11;
    this.imgStar2 = imgStar2;
    this.imgStar20 = imgStar20;
    this.imgStar21 = imgStar21;
    this.imgStar3 = imgStar3;
    this.imgStar30 = imgStar30;
    this.imgStar31 = imgStar31;
    this.imgStar4 = imgStar4;
    this.imgStar40 = imgStar40;
    this.imgStar41 = imgStar41;
    this.imgStar5 = imgStar5;
    this.imgStar50 = imgStar50;
    this.imgStar51 = imgStar51;
    this.linOutPrice = linOutPrice;
    this.top = top;
    this.tvDes = tvDes;
    this.tvGname = tvGname;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderGuigeName = tvOrderGuigeName;
    this.tvPrice = tvPrice;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEvaluate4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from any container. Use the
    // three-argument form when the view will be placed in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEvaluate4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call passes false even when the caller asked to attach, so inflate returns the layout
    // root rather than parent. parent is still passed so the root receives layout params built for
    // that container, and the view is added by hand below.
    View root = inflater.inflate(R.layout.act_evaluate4, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws only once the view is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActEvaluate4Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    // id is assigned before each lookup, so after any break it still holds the id whose view was
    // not found. That is why the variable is declared outside the labelled block.
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      // Example: if ed_content is found but image_head is not, id keeps R.id.image_head and
      // control jumps past the return. The exception message then ends with image_head's resource
      // name, and none of the later views are searched.
      id = R.id.image_head;
      RoundImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.img_star1;
      ImageView imgStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar1 == null) {
        break missingId;
      }

      id = R.id.img_star10;
      ImageView imgStar10 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar10 == null) {
        break missingId;
      }

      id = R.id.img_star11;
      ImageView imgStar11 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar11 == null) {
        break missingId;
      }

      id = R.id.img_star2;
      ImageView imgStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar2 == null) {
        break missingId;
      }

      id = R.id.img_star20;
      ImageView imgStar20 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar20 == null) {
        break missingId;
      }

      id = R.id.img_star21;
      ImageView imgStar21 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar21 == null) {
        break missingId;
      }

      id = R.id.img_star3;
      ImageView imgStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar3 == null) {
        break missingId;
      }

      id = R.id.img_star30;
      ImageView imgStar30 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar30 == null) {
        break missingId;
      }

      id = R.id.img_star31;
      ImageView imgStar31 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar31 == null) {
        break missingId;
      }

      id = R.id.img_star4;
      ImageView imgStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar4 == null) {
        break missingId;
      }

      id = R.id.img_star40;
      ImageView imgStar40 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar40 == null) {
        break missingId;
      }

      id = R.id.img_star41;
      ImageView imgStar41 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar41 == null) {
        break missingId;
      }

      id = R.id.img_star5;
      ImageView imgStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar5 == null) {
        break missingId;
      }

      id = R.id.img_star50;
      ImageView imgStar50 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar50 == null) {
        break missingId;
      }

      id = R.id.img_star51;
      ImageView imgStar51 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar51 == null) {
        break missingId;
      }

      id = R.id.lin_outPrice;
      LinearLayout linOutPrice = ViewBindings.findChildViewById(rootView, id);
      if (linOutPrice == null) {
        break missingId;
      }

      id = R.id.top;
      // This is fetched as a plain View because only its presence is checked here.
      // IncludeTop1Binding then looks up the children of the included layout.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // This must follow the null check, since IncludeTop1Binding.bind is given the found view as
      // its root.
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

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires rootView to be a LinearLayout,
      // otherwise a ClassCastException is thrown instead of the NullPointerException below.
      return new ActEvaluate4Binding((LinearLayout) rootView, edContent, imageHead, imgStar1,
          imgStar10, imgStar11, imgStar2, imgStar20, imgStar21, imgStar3, imgStar30, imgStar31,
          imgStar4, imgStar40, imgStar41, imgStar5, imgStar50, imgStar51, linOutPrice, binding_top,
          tvDes, tvGname, tvOrderCount, tvOrderGuigeName, tvPrice, tvSure);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
