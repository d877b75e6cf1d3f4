/*
 * Holds a header layout whose root is a ConstraintLayout, with a left image and container, a right
 * container, a right image and title, and a centre title. The root also appears as the
 * constraintlayout field. inflate creates the layout unattached, optionally adds it to the parent,
 * and then calls bind. FragmentSendBinding.bind also calls bind directly on its included top view,
 * so exceptions from here surface through that call.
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

public final class IncludeTop1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed publicly because the layout's root carries this id.
   */
  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout linLeft;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind makes instances. rootView and constraintlayout are passed the same view.
   */
  private IncludeTop1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayout, @NonNull ImageView leftImg,
      @NonNull LinearLayout linLeft, @NonNull LinearLayout linRight, @NonNull ImageView rightImg,
      @NonNull TextView rightTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.constraintlayout = constraintlayout;
    this.leftImg = leftImg;
    this.linLeft = linLeft;
    this.linRight = linRight;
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
  public static IncludeTop1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTop1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. A supplied parent is used only for layout params.
    View root = inflater.inflate(R.layout.include_top1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTop1Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException at once, before any missing child is reported.
      final ConstraintLayout constraintlayout = (ConstraintLayout) rootView;

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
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

      // This cast repeats the one at the top of the method, so rootView and constraintlayout end
      // up holding the same view.
      return new IncludeTop1Binding((ConstraintLayout) rootView, constraintlayout, leftImg, linLeft,
          linRight, rightImg, rightTitle, title);
    }
    // id is the first of the six child ids whose lookup returned null. If left_img is missing, it
    // is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
