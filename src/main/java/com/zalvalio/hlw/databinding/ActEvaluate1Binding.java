/*
 * Turns the act_evaluate1 layout into a typed holder of twenty-three child views: an EditText, a
 * RoundImageView, fifteen star ImageViews, five TextViews and the top include. inflate builds the
 * tree from R.layout.act_evaluate1 and always hands its root to bind, which resolves each view by
 * ID in a fixed order and constructs the holder only if every one is present. A missing view ends
 * the lookup at once and is reported by resource name in a NullPointerException. The holder keeps
 * no state beyond these final references and the root.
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

public final class ActEvaluate1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  /**
   * RoundImageView comes from cn.pk.mylibrary.widget; bind looks it up by R.id.image and assumes
   * the view under that ID has this type.
   */
  @NonNull
  public final RoundImageView image;

  /**
   * The fifteen star fields are named in five groups of three by their IDs, from img_star1,
   * img_star10 and img_star11 through img_star5, img_star50 and img_star51; each must exist in the
   * layout or bind throws.
   */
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
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so a holder is only built by bind after all twenty-three lookups have succeeded
   * against one tree.
   */
  private ActEvaluate1Binding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull RoundImageView image, @NonNull ImageView imgStar1, @NonNull ImageView imgStar10,
      @NonNull ImageView imgStar11, @NonNull ImageView imgStar2, @NonNull ImageView imgStar20,
      @NonNull ImageView imgStar21, @NonNull ImageView imgStar3, @NonNull ImageView imgStar30,
      @NonNull ImageView imgStar31, @NonNull ImageView imgStar4, @NonNull ImageView imgStar40,
      @NonNull ImageView imgStar41, @NonNull ImageView imgStar5, @NonNull ImageView imgStar50,
      @NonNull ImageView imgStar51, @NonNull IncludeTop1Binding top, @NonNull TextView tvDes,
      @NonNull TextView tvGname, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.image = image;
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
    this.top = top;
    this.tvDes = tvDes;
    this.tvGname = tvGname;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActEvaluate1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no container layout parameters and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEvaluate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters; the addView below
    // attaches instead, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_evaluate1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEvaluate1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that failed; for
    // example, if img_star20 is missing, the lookups for ed_content, image, img_star1, img_star10,
    // img_star11 and img_star2 succeed and id is R.id.img_star20 when the block exits.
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

      // Stars are looked up in ID string order, so img_star10 and img_star11 come before
      // img_star2; this order decides which missing star is reported first.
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

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The include is found as a plain View and bound separately, so the top field reaches its
      // children through IncludeTop1Binding rather than through this holder.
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      // Only reached when none of the lookups broke out; the cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActEvaluate1Binding((LinearLayout) rootView, edContent, image, imgStar1,
          imgStar10, imgStar11, imgStar2, imgStar20, imgStar21, imgStar3, imgStar30, imgStar31,
          imgStar4, imgStar40, imgStar41, imgStar5, imgStar50, imgStar51, binding_top, tvDes,
          tvGname, tvPrice, tvStatus, tvSure);
    }
    // The ID left in id is turned into its full resource name for the message, so only the first
    // missing view is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
