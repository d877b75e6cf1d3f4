/*
 * Inflates the include_top4 layout, or binds an already inflated copy, and keeps the root
 * ConstraintLayout and seven children, three image views, two linear layouts and two text views,
 * in final fields. Data flows one way: inflate builds the view tree, and bind walks the required
 * IDs in order and stores what it found through the private constructor. Binding either yields a
 * complete object or throws, naming the first absent ID in a NullPointerException.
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

public final class IncludeTop4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root again under a public name; it and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView leftImg1;

  @NonNull
  public final LinearLayout linLeft;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCityName;

  private IncludeTop4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayout, @NonNull ImageView leftImg,
      @NonNull ImageView leftImg1, @NonNull LinearLayout linLeft, @NonNull LinearLayout linRight,
      @NonNull ImageView rightImg, @NonNull TextView title, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.constraintlayout = constraintlayout;
    this.leftImg = leftImg;
    this.leftImg1 = leftImg1;
    this.linLeft = linLeft;
    this.linRight = linRight;
    this.rightImg = rightImg;
    this.title = title;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTop4Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTop4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's root even when parent is
    // given, which bind depends on; parent then only shapes layout params.
    View root = inflater.inflate(R.layout.include_top4, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTop4Binding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      ConstraintLayout constraintlayout = (ConstraintLayout) rootView;

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      // left_img and left_img1 are separate IDs, both required; with left_img present but
      // left_img1 absent the message names left_img1.
      id = R.id.left_img1;
      ImageView leftImg1 = ViewBindings.findChildViewById(rootView, id);
      if (leftImg1 == null) {
        break missingId;
      }

      id = R.id.lin_left;
      LinearLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.lin_right;
      LinearLayout linRight = ViewBindings.findChildViewById(rootView, id);
      if (linRight == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      return new IncludeTop4Binding((ConstraintLayout) rootView, constraintlayout, leftImg,
          leftImg1, linLeft, linRight, rightImg, title, tvCityName);
    }
    // getResourceName gives the package:type/entry form, so a missing lin_right reads as a name
    // ending in id/lin_right in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
