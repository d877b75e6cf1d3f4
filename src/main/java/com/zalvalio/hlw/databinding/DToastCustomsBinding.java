/*
 * Binds the d_toast_customs layout: a FrameLayout root with an ImageView under R.id.iv_icon and a
 * TextView under the platform's android.R.id.message. inflate builds the tree, and bind looks up
 * the icon first, then the message. It returns a holder or throws with the name of the first ID
 * not found.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

public final class DToastCustomsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This TextView is found by the platform ID, not an app-defined one.
   */
  @NonNull
  public final TextView message;

  private DToastCustomsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.message = message;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DToastCustomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DToastCustomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root; attaching happens below only on request and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.d_toast_customs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DToastCustomsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // A framework ID, so if this view is missing, getResourceName reports a name in the android
      // package rather than the app's.
      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new DToastCustomsBinding((FrameLayout) rootView, ivIcon, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
