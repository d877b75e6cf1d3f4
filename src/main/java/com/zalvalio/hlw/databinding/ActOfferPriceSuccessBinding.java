/*
 * Connects the act_offer_price_success layout to typed view fields. inflate creates the tree and
 * passes its root to bind. bind finds each required child by id in a fixed order and throws naming
 * the first one it cannot find. The binding holds a LinearLayout root, a rounded image, the
 * included top section's binding and nine text views for order and price details plus two action
 * labels. All fields are final and set only by the private constructor, which bind calls after
 * every lookup succeeds.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.hlw.R;

public final class ActOfferPriceSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. Binding a tree rooted at any other view type throws
   * ClassCastException at the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RoundImageView from the project library, found by R.id.image.
   */
  @NonNull
  public final RoundImageView image;

  /**
   * Holds the included top section's own binding, so its children are reached through this field
   * instead of by id.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOrderBrandName;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderDes;

  @NonNull
  public final TextView tvOrderGuigeName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSure;

  /**
   * Receives views that bind has already checked for null and stores each reference unchanged.
   */
  private ActOfferPriceSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView image, @NonNull IncludeTop1Binding top, @NonNull TextView tvLeft,
      @NonNull TextView tvOrderBrandName, @NonNull TextView tvOrderCount,
      @NonNull TextView tvOrderDes, @NonNull TextView tvOrderGuigeName, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice1, @NonNull TextView tvShare, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.image = image;
    this.top = top;
    this.tvLeft = tvLeft;
    this.tvOrderBrandName = tvOrderBrandName;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderDes = tvOrderDes;
    this.tvOrderGuigeName = tvOrderGuigeName;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvShare = tvShare;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOfferPriceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root is created free-standing without
    // a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOfferPriceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach off, so the return value is the layout root itself. The optional
    // addView below does the attaching. That step dereferences parent, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.act_offer_price_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOfferPriceSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run from image through tv_sure. Only the first missing view is reported: if tv_share
    // and tv_sure were both absent, id would hold R.id.tv_share when the block is left.
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The included layout is bound second, right after its container view is found and before
      // any text view is checked. Lookups inside it are handled by IncludeTop1Binding.bind.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_orderBrandName;
      TextView tvOrderBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBrandName == null) {
        break missingId;
      }

      id = R.id.tv_orderCount;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_orderDes;
      TextView tvOrderDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDes == null) {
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

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The top argument is the included
      // binding, not the raw view.
      return new ActOfferPriceSuccessBinding((LinearLayout) rootView, image, binding_top, tvLeft,
          tvOrderBrandName, tvOrderCount, tvOrderDes, tvOrderGuigeName, tvPrice, tvPrice1,
          tvShare, tvSure);
    }
    // getResourceName gives a readable package:type/entry name for id. A missing tv_orderDes, for
    // example, produces a message ending in id/tv_orderDes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
