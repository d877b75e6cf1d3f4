/*
 * Binds the item_city_order layout's LinearLayout root and four children: image, tvDes,
 * tvGoutPrice and tvName. inflate builds the tree from the layout, and bind finds each child by
 * id, returning a full binding or throwing with the name of the first missing one.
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

public final class ItemCityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGoutPrice;

  @NonNull
  public final TextView tvName;

  private ItemCityOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvDes, @NonNull TextView tvGoutPrice, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.tvDes = tvDes;
    this.tvGoutPrice = tvGoutPrice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the item root, not the parent, is returned; the manual
    // addView that follows requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_city_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view that could not
      // be found.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_goutPrice;
      TextView tvGoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoutPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after all four children were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemCityOrderBinding((LinearLayout) rootView, image, tvDes, tvGoutPrice, tvName);
    }
    // getResourceName maps the numeric id to a package:type/entry name, e.g. one ending in
    // id/tv_goutPrice when that is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
