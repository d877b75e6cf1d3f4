/*
 * Keeps typed references to the views of the act_evaluate6 layout, including two RoundImageView
 * children, a nested binding for the included top layout and a set of text and star image views.
 * inflate builds the tree from R.layout.act_evaluate6 and passes its root to bind, which looks up
 * each id in a fixed order and hands every found view to the private constructor. Any absent view
 * stops the sequence at that point and throws a NullPointerException naming the first missing id
 * in that order. Instances therefore exist only with every field set, and the root is reached
 * through getRoot.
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

public final class ActEvaluate6Binding implements ViewBinding {
  /**
   * Root passed to bind. It is exposed only through getRoot, and bind's cast requires the layout's
   * outermost element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  /**
   * image and imgHead are both declared as RoundImageView, and bind assigns each lookup result to
   * that type. A view of another class under id image or img_head fails with a ClassCastException
   * at that assignment in bind.
   */
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final RoundImageView imgHead;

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
   * This holds the binding of the included layout found under id top, not a View, so its children
   * are reached through that binding's fields.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOrderBrandName;

  /**
   * This is a separate view from tvOrderBrandName, looked up under its own id tv_orderBrandName1.
   * bind requires both.
   */
  @NonNull
  public final TextView tvOrderBrandName1;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderGuigeName;

  @NonNull
  public final TextView tvOuPrice;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRealProfile;

  @NonNull
  public final TextView tvRealReviewStar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSure;

  /**
   * The parameter order must match the argument order of the single call in bind. Because many
   * parameters share the types ImageView and TextView, swapping two would still compile and bind
   * the wrong view to a field.
   */
  private ActEvaluate6Binding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull RoundImageView image, @NonNull RoundImageView imgHead, @NonNull ImageView imgStar1,
      @NonNull ImageView imgStar10, @NonNull ImageView imgStar11, @NonNull ImageView imgStar2,
      @NonNull ImageView imgStar20, @NonNull ImageView imgStar21, @NonNull ImageView imgStar3,
      @NonNull ImageView imgStar30, @NonNull ImageView imgStar31, @NonNull ImageView imgStar4,
      @NonNull ImageView imgStar40, @NonNull ImageView imgStar41, @NonNull ImageView imgStar5,
      @NonNull ImageView imgStar50, @NonNull ImageView imgStar51, @NonNull LinearLayout linOutPrice,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvDistance,
      @NonNull TextView tvOrderBrandName, @NonNull TextView tvOrderBrandName1,
      @NonNull TextView tvOrderCount, @NonNull TextView tvOrderGuigeName,
      @NonNull TextView tvOuPrice, @NonNull TextView tvRealName, @NonNull TextView tvRealProfile,
      @NonNull TextView tvRealReviewStar, @NonNull TextView tvStatus, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.image = image;
    this.imgHead = imgHead;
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
    this.tvDistance = tvDistance;
    this.tvOrderBrandName = tvOrderBrandName;
    this.tvOrderBrandName1 = tvOrderBrandName1;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderGuigeName = tvOrderGuigeName;
    this.tvOuPrice = tvOuPrice;
    this.tvRealName = tvRealName;
    this.tvRealProfile = tvRealProfile;
    this.tvRealReviewStar = tvRealReviewStar;
    this.tvStatus = tvStatus;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEvaluate6Binding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's own layout params from the layout file are not applied. Use
    // the three-argument overload when the view will go into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEvaluate6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call always passes false here so that inflate returns the layout root rather than
    // parent. parent is passed only so layout params suitable for it are created.
    View root = inflater.inflate(R.layout.act_evaluate6, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it without
      // a check.
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached. If a view is missing, the root has
    // already been added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActEvaluate6Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    // Every break leaves this labelled block with id set to the value assigned just before the
    // failed lookup. The code after the block depends on that value being current.
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Example: with ed_content and image present but img_head absent, the third check breaks out
      // with id set to R.id.img_head. The message names img_head even if star views are also
      // missing, because those are never searched.
      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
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
      // This is found as a plain View because IncludeTop1Binding.bind expects the root of the
      // included layout rather than a specific widget type.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives a non-null root. The
      // resulting binding is stored in the top field instead of the raw view.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_orderBrandName;
      TextView tvOrderBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBrandName == null) {
        break missingId;
      }

      id = R.id.tv_orderBrandName1;
      TextView tvOrderBrandName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBrandName1 == null) {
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

      id = R.id.tv_ouPrice;
      TextView tvOuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOuPrice == null) {
        break missingId;
      }

      id = R.id.tv_realName;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_realProfile;
      TextView tvRealProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvRealProfile == null) {
        break missingId;
      }

      id = R.id.tv_realReviewStar;
      TextView tvRealReviewStar = ViewBindings.findChildViewById(rootView, id);
      if (tvRealReviewStar == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // This is reached only when all lookups succeeded, so every argument is non-null. The
      // LinearLayout cast throws ClassCastException if the inflated root is a different ViewGroup.
      return new ActEvaluate6Binding((LinearLayout) rootView, edContent, image, imgHead, imgStar1,
          imgStar10, imgStar11, imgStar2, imgStar20, imgStar21, imgStar3, imgStar30, imgStar31,
          imgStar4, imgStar40, imgStar41, imgStar5, imgStar50, imgStar51, linOutPrice, binding_top,
          tvDistance, tvOrderBrandName, tvOrderBrandName1, tvOrderCount, tvOrderGuigeName, tvOuPrice,
          tvRealName, tvRealProfile, tvRealReviewStar, tvStatus, tvSure);
    }
    // Only a break reaches this line. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a binding with only
    // some fields filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
