/*
 * Binds the views of the act_order_new layout to typed fields, using the same inflate-then-bind
 * flow. The layout holds a ViewPager2, two image pairs whose names end in nor and sel, their
 * LinearLayout containers, and two plain views. bind fetches each id in turn and throws on the
 * first one missing, so every field of a returned binding is set.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvalio.hlw.R;

public final class ActOrderNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBltNor;

  @NonNull
  public final ImageView imageBltSel;

  @NonNull
  public final ImageView imageSltNor;

  @NonNull
  public final ImageView imageSltSel;

  @NonNull
  public final LinearLayout layoutBlt;

  @NonNull
  public final LinearLayout layoutSlt;

  @NonNull
  public final ImageView rightImg;

  /**
   * viewLeft and viewRight are bound as plain View, so any view type with these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActOrderNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBltNor,
      @NonNull ImageView imageBltSel, @NonNull ImageView imageSltNor,
      @NonNull ImageView imageSltSel, @NonNull LinearLayout layoutBlt,
      @NonNull LinearLayout layoutSlt, @NonNull ImageView rightImg, @NonNull View viewLeft,
      @NonNull View viewRight, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.imageBltNor = imageBltNor;
    this.imageBltSel = imageBltSel;
    this.imageSltNor = imageSltNor;
    this.imageSltSel = imageSltSel;
    this.layoutBlt = layoutBlt;
    this.layoutSlt = layoutSlt;
    this.rightImg = rightImg;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and attached manually, so that bind receives
    // the new root rather than the parent. A non-null parent is required when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.act_order_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null one breaks out of the block with id set to
    // that view's id.
    missingId: {
      id = R.id.image_blt_nor;
      ImageView imageBltNor = ViewBindings.findChildViewById(rootView, id);
      if (imageBltNor == null) {
        break missingId;
      }

      id = R.id.image_blt_sel;
      ImageView imageBltSel = ViewBindings.findChildViewById(rootView, id);
      if (imageBltSel == null) {
        break missingId;
      }

      id = R.id.image_slt_nor;
      ImageView imageSltNor = ViewBindings.findChildViewById(rootView, id);
      if (imageSltNor == null) {
        break missingId;
      }

      id = R.id.image_slt_sel;
      ImageView imageSltSel = ViewBindings.findChildViewById(rootView, id);
      if (imageSltSel == null) {
        break missingId;
      }

      id = R.id.layout_blt;
      LinearLayout layoutBlt = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlt == null) {
        break missingId;
      }

      id = R.id.layout_slt;
      LinearLayout layoutSlt = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlt == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, otherwise a
      // ClassCastException is thrown despite every lookup succeeding.
      return new ActOrderNewBinding((LinearLayout) rootView, imageBltNor, imageBltSel, imageSltNor,
          imageSltSel, layoutBlt, layoutSlt, rightImg, viewLeft, viewRight, viewpager2);
    }
    // Reached only through a break, so the exception names the first id in lookup order that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
