/*
 * Binds the act_customer layout, exposing an ImageView, an inner LinearLayout, a TextView and the
 * header include as an IncludeTop1Binding. inflate hands the new root to bind. bind looks up
 * img_code, lin, top and tv_sure in that order and builds the binding only if all four exist, so
 * callers never get a partly filled instance.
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

public final class ActCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCode;

  /**
   * Found by the lookup under the root, so it is a separate view from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvSure;

  private ActCustomerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCode,
      @NonNull LinearLayout lin, @NonNull IncludeTop1Binding top, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.imgCode = imgCode;
    this.lin = lin;
    this.top = top;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the single addView below is the only attach. A second
    // attach would throw, because a view can have only one parent.
    View root = inflater.inflate(R.layout.act_customer, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCustomerBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The nested binding is created before tv_sure is checked, so anything it throws comes
      // first.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires act_customer's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActCustomerBinding((LinearLayout) rootView, imgCode, lin, binding_top, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
