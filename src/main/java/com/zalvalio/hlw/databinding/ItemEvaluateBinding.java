/*
 * Maps the item_evaluate layout's views onto final fields: the LinearLayout root, a head image, an
 * inner LinearLayout and three text views. Inflating through either inflate overload ends in bind,
 * the one place that checks that every child exists before the private constructor runs. A caller
 * holding an already inflated item_evaluate view can call bind directly. The result exposes the
 * root through getRoot.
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

public final class ItemEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linX;

  @NonNull
  public final TextView tvReMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ItemEvaluateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull LinearLayout lin, @NonNull LinearLayout linX, @NonNull TextView tvReMsg,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.lin = lin;
    this.linX = linX;
    this.tvReMsg = tvReMsg;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since passing true would return the parent
    // instead of the item root. Attachment, when asked for, happens through addView afterwards.
    View root = inflater.inflate(R.layout.item_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // No lookup is made for lin; it reuses the root cast to LinearLayout, so lin and getRoot
      // return the same object.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.lin_x;
      LinearLayout linX = ViewBindings.findChildViewById(rootView, id);
      if (linX == null) {
        break missingId;
      }

      id = R.id.tv_reMsg;
      TextView tvReMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemEvaluateBinding((LinearLayout) rootView, imgHead, lin, linX, tvReMsg, tvTime,
          tvUserName);
    }
    // Only the first missing id in lookup order is reported: with both img_head and tv_userName
    // absent, the break at img_head leaves id on img_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
