/*
 * Exposes ten views of the act_poster layout as typed fields: five ImageViews, two LinearLayouts,
 * two TextViews and the nested IncludeTop1Binding for top. Callers reach it through inflate, which
 * inflates the layout and calls bind, or through bind on an existing tree. bind searches for the
 * ids in declaration order, breaks out at the first one not found, and throws with its resource
 * name. Only when all ten are present does it call the private constructor. An instance holds
 * nothing but these final references.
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

public final class ActPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageCode;

  @NonNull
  public final ImageView imageHb;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout lin1;

  /**
   * Holds the nested binding that IncludeTop1Binding.bind made from the view with id top, not that
   * raw view.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSure;

  /**
   * bind is the sole caller and passes only views it found, so no field can be null. The parameter
   * order must match the call in bind.
   */
  private ActPosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageCode, @NonNull ImageView imageHb, @NonNull ImageView img,
      @NonNull ImageView img1, @NonNull LinearLayout lin, @NonNull LinearLayout lin1,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvNickname, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.image = image;
    this.imageCode = imageCode;
    this.imageHb = imageHb;
    this.img = img;
    this.img1 = img1;
    this.lin = lin;
    this.lin1 = lin1;
    this.top = top;
    this.tvNickname = tvNickname;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the manual addView below attaches it, and throws
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.act_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPosterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break from this block leaves it naming the view that was
    // not found.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_code;
      ImageView imageCode = ViewBindings.findChildViewById(rootView, id);
      if (imageCode == null) {
        break missingId;
      }

      id = R.id.image_hb;
      ImageView imageHb = ViewBindings.findChildViewById(rootView, id);
      if (imageHb == null) {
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

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Called before tv_nickname and tv_sure are searched, so an exception from it stops bind
      // before those checks.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActPosterBinding((LinearLayout) rootView, image, imageCode, imageHb, img,
          img1, lin, lin1, binding_top, tvNickname, tvSure);
    }
    // Example: if img1 is missing, id is R.id.img1 at the break, and the message ends with a
    // resource name ending in id/img1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
