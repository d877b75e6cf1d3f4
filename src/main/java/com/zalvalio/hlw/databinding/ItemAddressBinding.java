/*
 * Inflates the item_address layout, or wraps an existing copy, and exposes its root LinearLayout
 * plus thirteen required children: three ConstraintLayouts, three ImageViews, one more
 * LinearLayout and six TextViews, with the root itself also stored as lin. inflate always hands
 * its view to bind, which checks the children in a fixed order, casting the root partway through,
 * and calls the private constructor only when all are present. The first missing child stops
 * binding with a NullPointerException naming its ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintDel;

  @NonNull
  public final ConstraintLayout constraintEdit;

  @NonNull
  public final ConstraintLayout constraintSet;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * Same view as rootView and getRoot; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserMobile;

  private ItemAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintDel, @NonNull ConstraintLayout constraintEdit,
      @NonNull ConstraintLayout constraintSet, @NonNull ImageView img, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull LinearLayout lin, @NonNull LinearLayout linBottom,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvUserMobile) {
    this.rootView = rootView;
    this.constraintDel = constraintDel;
    this.constraintEdit = constraintEdit;
    this.constraintSet = constraintSet;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.lin = lin;
    this.linBottom = linBottom;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvUserMobile = tvUserMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item with no parent; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the item's own root even when parent is given, and
    // parent's layout params still apply; bind requires that root.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.constraint_del;
      ConstraintLayout constraintDel = ViewBindings.findChildViewById(rootView, id);
      if (constraintDel == null) {
        break missingId;
      }

      id = R.id.constraint_edit;
      ConstraintLayout constraintEdit = ViewBindings.findChildViewById(rootView, id);
      if (constraintEdit == null) {
        break missingId;
      }

      id = R.id.constraint_set;
      ConstraintLayout constraintSet = ViewBindings.findChildViewById(rootView, id);
      if (constraintSet == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // The root cast sits after six lookups: a root that is some other ViewGroup with those six
      // children throws ClassCastException here, while one lacking constraint_del fails earlier
      // with the missing-ID error.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_userMobile;
      TextView tvUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobile == null) {
        // Last check; if only tv_userMobile is absent, twelve lookups succeed and the error names
        // tv_userMobile.
        break missingId;
      }

      // Arguments follow constructor order, where lin and the first argument are the same root
      // object.
      return new ItemAddressBinding((LinearLayout) rootView, constraintDel, constraintEdit,
          constraintSet, img, img1, img2, lin, linBottom, tv, tv1, tv2, tvAddress, tvName,
          tvUserMobile);
    }
    // id keeps the value set just before the failed lookup, because each assignment precedes its
    // check; reordering them would report the wrong ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
