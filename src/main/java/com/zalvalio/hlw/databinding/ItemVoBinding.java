/*
 * Holds typed references to the views of the item_vo layout: an image, two linear layouts and nine
 * text views, so callers skip their own ID lookups. Both inflate overloads end in bind. Bind finds
 * each child by ID under the root and builds an instance only when all eleven are present;
 * otherwise it throws. The root must be a FrameLayout because bind casts it.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

public final class ItemVoBinding implements ViewBinding {
  /**
   * Reached only through getRoot. It is the freshly inflated root when the instance comes from
   * inflate, or the exact view a caller handed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout linP;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealReviewStar;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStatus1;

  private ItemVoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgHead,
      @NonNull LinearLayout layoutPhone, @NonNull LinearLayout linP, @NonNull TextView tvCall,
      @NonNull TextView tvDes, @NonNull TextView tvDistance, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvRealReviewStar, @NonNull TextView tvRemarks,
      @NonNull TextView tvStatus1) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.layoutPhone = layoutPhone;
    this.linP = linP;
    this.tvCall = tvCall;
    this.tvDes = tvDes;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRealReviewStar = tvRealReviewStar;
    this.tvRemarks = tvRemarks;
    this.tvStatus1 = tvStatus1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the root's layout
    // attributes stay unapplied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params here. Attaching
    // happens by hand below. That means attachToParent set to true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_vo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which ID is named when several are absent. With img_head and
   * tv_name both gone, img_head is reported, because its check runs first.
   */
  @NonNull
  public static ItemVoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.lin_p;
      LinearLayout linP = ViewBindings.findChildViewById(rootView, id);
      if (linP == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_realReviewStar;
      TextView tvRealReviewStar = ViewBindings.findChildViewById(rootView, id);
      if (tvRealReviewStar == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      // A root of any class other than FrameLayout throws ClassCastException at this cast.
      return new ItemVoBinding((FrameLayout) rootView, imgHead, layoutPhone, linP, tvCall, tvDes,
          tvDistance, tvName, tvPrice, tvRealReviewStar, tvRemarks, tvStatus1);
    }
    // Here id still holds the ID whose lookup failed, and getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
