/*
 * Binds six views of the act_pic_preview layout to typed fields: two containers, one image and
 * three texts. It has no nested binding. inflate inflates the layout and hands the root to bind,
 * which searches for each id in order. bind returns an instance only when all six are found and
 * otherwise throws naming the first absent id.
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

public final class ActPicPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view found under lin_left must be one.
   */
  @NonNull
  public final ConstraintLayout linLeft;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final ImageView previewBannerImage;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNum;

  /**
   * Only bind calls this, with every view already checked for null, so each field stays non-null.
   * The argument order must match bind.
   */
  private ActPicPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout linLeft, @NonNull LinearLayout linRight,
      @NonNull ImageView previewBannerImage, @NonNull TextView rightTitle, @NonNull TextView title,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.linLeft = linLeft;
    this.linRight = linRight;
    this.previewBannerImage = previewBannerImage;
    this.rightTitle = rightTitle;
    this.title = title;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_pic_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPicPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lin_left;
      // The assignment casts the found view to ConstraintLayout, so a view of another class under
      // lin_left throws ClassCastException, not the missing-id exception.
      ConstraintLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.lin_right;
      LinearLayout linRight = ViewBindings.findChildViewById(rootView, id);
      if (linRight == null) {
        break missingId;
      }

      id = R.id.preview_banner_image;
      ImageView previewBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (previewBannerImage == null) {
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout or this cast throws ClassCastException.
      return new ActPicPreviewBinding((LinearLayout) rootView, linLeft, linRight,
          previewBannerImage, rightTitle, title, tvNum);
    }
    // Example: without tv_num, id is left at R.id.tv_num, and the message ends with a resource
    // name ending in id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
