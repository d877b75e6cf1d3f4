/*
 * Gives typed access to the act_tyre_repair layout through twelve public fields, including two
 * RoundImageViews, a NestedScrollView and a header include. Unlike the LinearLayout-rooted
 * bindings, its root is a ConstraintLayout, so getRoot returns that type and bind casts to it. The
 * inflate overloads create the tree and delegate to bind. bind checks every child in a fixed order
 * before the private constructor stores them. The first child it fails to find ends bind with a
 * NullPointerException naming that ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.hlw.R;

public final class ActTyreRepairBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, so callers cannot replace the root the other fields
   * were found under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView imageDel1;

  @NonNull
  public final ImageView imageDel2;

  /**
   * RoundImageView comes from cn.pk.mylibrary. bind finds these two by ID like any other view and
   * relies on nothing else about the class.
   */
  @NonNull
  public final RoundImageView imageOrderPic1;

  @NonNull
  public final RoundImageView imageOrderPic2;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout linOrder;

  @NonNull
  public final LinearLayout linOrder1;

  /**
   * Found like the others among the root's descendants, so it need not be a direct child of the
   * root.
   */
  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, reached only from bind after all twelve lookups succeed.
   */
  private ActTyreRepairBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView imageDel1, @NonNull ImageView imageDel2,
      @NonNull RoundImageView imageOrderPic1, @NonNull RoundImageView imageOrderPic2,
      @NonNull ImageView ivStep1, @NonNull LinearLayout lin1, @NonNull LinearLayout linOrder,
      @NonNull LinearLayout linOrder1, @NonNull NestedScrollView nestedscrollview,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.imageDel1 = imageDel1;
    this.imageDel2 = imageDel2;
    this.imageOrderPic1 = imageOrderPic1;
    this.imageOrderPic2 = imageOrderPic2;
    this.ivStep1 = ivStep1;
    this.lin1 = lin1;
    this.linOrder = linOrder;
    this.linOrder1 = linOrder1;
    this.nestedscrollview = nestedscrollview;
    this.top = top;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, so callers can use that type without casting.
    return rootView;
  }

  @NonNull
  public static ActTyreRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form: no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTyreRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true.
    // That path needs a non-null parent.
    View root = inflater.inflate(R.layout.act_tyre_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTyreRepairBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any step jumps to the error path below with id set to that step's ID. If
    // image_del2 and tv_next were both missing, image_del2 comes first in the order and is the one
    // reported.
    missingId: {
      id = R.id.cl_bg;
      // If the view under cl_bg is not a ConstraintLayout, this assignment fails with a
      // ClassCastException rather than the missing-ID error.
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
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

      id = R.id.image_orderPic1;
      RoundImageView imageOrderPic1 = ViewBindings.findChildViewById(rootView, id);
      if (imageOrderPic1 == null) {
        break missingId;
      }

      id = R.id.image_orderPic2;
      RoundImageView imageOrderPic2 = ViewBindings.findChildViewById(rootView, id);
      if (imageOrderPic2 == null) {
        break missingId;
      }

      id = R.id.iv_step1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_order;
      LinearLayout linOrder = ViewBindings.findChildViewById(rootView, id);
      if (linOrder == null) {
        break missingId;
      }

      id = R.id.lin_order1;
      LinearLayout linOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (linOrder1 == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      // The header lookup sits between nestedscrollview and tv_next, so a missing header is
      // reported before a missing tv_next.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Runs only on a header that was found, since the null check comes first.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found. A root of another
      // type throws ClassCastException here, not the missing-ID message.
      return new ActTyreRepairBinding((ConstraintLayout) rootView, clBg, imageDel1, imageDel2,
          imageOrderPic1, imageOrderPic2, ivStep1, lin1, linOrder, linOrder1, nestedscrollview,
          binding_top, tvNext);
    }
    // Builds the message from the resource name of the ID held at the break, such as a name ending
    // in id/cl_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
