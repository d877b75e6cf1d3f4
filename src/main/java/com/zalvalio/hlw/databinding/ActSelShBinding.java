/*
 * Binds the act_sel_sh layout, whose FrameLayout root must contain one required FrameLayout,
 * fl_container1, exposed for callers.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

public final class ActSelShBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer1;

  private ActSelShBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer1) {
    this.rootView = rootView;
    this.flContainer1 = flContainer1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSelShBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelShBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root; addView attaches it
    // afterwards, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.act_sel_sh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelShBinding bind(@NonNull View rootView) {
    // With only one required view, a direct null check replaces the labeled block the larger
    // bindings use.
    int id = R.id.fl_container1;
    FrameLayout flContainer1 = ViewBindings.findChildViewById(rootView, id);
    if (flContainer1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when fl_container1 was found; the cast requires the layout's root to be a
    // FrameLayout.
    return new ActSelShBinding((FrameLayout) rootView, flContainer1);
  }
}
