/*
 * Holds a header layout whose root is a ConstraintLayout, with a left container, a right image, a
 * right title and a centre title. inflate builds the layout unattached, optionally adds it to the
 * parent, and then calls bind. bind requires all four child ids and reports the first one it
 * cannot find.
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

public final class IncludeImTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linLeft;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances, and each argument has already passed its null check.
   */
  private IncludeImTopBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linLeft,
      @NonNull ImageView rightImg, @NonNull TextView rightTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.linLeft = linLeft;
    this.rightImg = rightImg;
    this.rightTitle = rightTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeImTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeImTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching is a separate addView step, and the parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.include_im_top, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. Otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeImTopBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lin_left;
      LinearLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all four lookups succeed. Any other root
      // type throws ClassCastException here.
      return new IncludeImTopBinding((ConstraintLayout) rootView, linLeft, rightImg, rightTitle,
          title);
    }
    // id is the first absent id in lookup order. With lin_left present but right_img missing, the
    // message names right_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
