/*
 * Binds a FrameLayout-rooted item layout holding a CardView, a RoundImageView from a library and
 * six text views. inflate builds R.layout.message_adapter_item_job and always ends in bind. bind
 * finds the eight children by id in field order and throws a NullPointerException that names the
 * first one missing. Each field is final and non-null once construction succeeds, so callers can
 * use them directly without checks.
 */
package com.pk.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.pk.im.R;

public final class MessageAdapterItemJobBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardViewRight;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView tvOrderBrandName;

  @NonNull
  public final TextView tvOrderBrandName1;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderGuigeName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRight;

  /**
   * Reached only from bind, after all eight lookups have returned non-null views.
   */
  private MessageAdapterItemJobBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardViewRight, @NonNull RoundImageView image,
      @NonNull TextView tvOrderBrandName, @NonNull TextView tvOrderBrandName1,
      @NonNull TextView tvOrderCount, @NonNull TextView tvOrderGuigeName,
      @NonNull TextView tvPrice, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.cardViewRight = cardViewRight;
    this.image = image;
    this.tvOrderBrandName = tvOrderBrandName;
    this.tvOrderBrandName1 = tvOrderBrandName1;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderGuigeName = tvOrderGuigeName;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes from the XML are not applied; use the
    // three-argument overload when a container is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attach is fixed to false; attaching
    // happens through addView, which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.message_adapter_item_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemJobBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block sends every failed lookup to one error path, with id naming the view that
    // failed. Lookups run in field order, so a layout lacking both tv_orderCount and tv_price
    // reports only tv_orderCount.
    missingId: {
      id = R.id.cardView_right;
      CardView cardViewRight = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRight == null) {
        break missingId;
      }

      id = R.id.image;
      // The assignment casts to RoundImageView, so a plain ImageView carrying this id throws
      // ClassCastException rather than being reported as missing.
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_orderBrandName;
      TextView tvOrderBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBrandName == null) {
        break missingId;
      }

      // tv_orderBrandName1 is a separate id from tv_orderBrandName, and both must be present for
      // binding to succeed.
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException after all child
      // lookups have passed.
      return new MessageAdapterItemJobBinding((FrameLayout) rootView, cardViewRight, image,
          tvOrderBrandName, tvOrderBrandName1, tvOrderCount, tvOrderGuigeName, tvPrice, tvRight);
    }
    // getResourceName gives "package:id/name", so the thrown message names the exact view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
