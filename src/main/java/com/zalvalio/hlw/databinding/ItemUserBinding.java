/*
 * Binds the item_user layout, rooted at a LinearLayout, to seven fields: one ImageView and six
 * TextViews. Both inflate overloads inflate the layout and defer to bind. bind finds each view by
 * id in field order and stops at the first one that is absent. When every view is found, bind
 * passes them to the private constructor, and the binding never changes afterward.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView, found by id img_head; the binding does not load or set any image.
   */
  @NonNull
  public final ImageView imgHead;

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
  public final TextView tvSure;

  /**
   * Only bind calls this, after all seven lookups have returned views.
   */
  private ItemUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull TextView tvDes, @NonNull TextView tvDistance, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvRealReviewStar, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvDes = tvDes;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRealReviewStar = tvRealReviewStar;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; the root is then added by hand
    // when attachToParent is true, which needs a non-null parent to avoid NullPointerException.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block at the first one missing.
    int id;
    // id tracks the current lookup; if tv_realReviewStar is absent, the five lookups before it
    // succeed and the exception names tv_realReviewStar.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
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

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after all lookups
      // pass.
      return new ItemUserBinding((LinearLayout) rootView, imgHead, tvDes, tvDistance, tvName, tvPrice,
          tvRealReviewStar, tvSure);
    }
    // Builds the message from the resource name of the id left by the failed lookup, so a missing
    // view fails here instead of leaving a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
