/*
 * Gives typed access to the act_submit_success1 layout: a LinearLayout root, the included top
 * layout wrapped in IncludeTop1Binding, and TextViews under IDs tv_des and tv_look. inflate builds
 * the tree, and bind finds the three children before it constructs the object.
 * ActSubmitSuccessBinding and ActSubmitSuccess2Binding have the same fields and differ only in the
 * layout they inflate.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

/**
 * A view binding class for the layout res/layout/act_submit_success1.xml.
 */
@SuppressWarnings("unused")
public final class ActSubmitSuccess1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** View binding for the layout element with top sub-tree. */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLook;

  /**
   * Called only from bind once top, tv_des and tv_look have all been found.
   */
  private ActSubmitSuccess1Binding(@NonNull LinearLayout rootView, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvDes, @NonNull TextView tvLook) {
    this.rootView = rootView;
    this.top = top;
    this.tvDes = tvDes;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSubmitSuccess1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSubmitSuccess1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives this layout's root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.act_submit_success1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSubmitSuccess1Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // top is looked up first, so if top and tv_des are both missing, the message names top.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      return new ActSubmitSuccess1Binding((LinearLayout) rootView, binding_top, tvDes, tvLook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
