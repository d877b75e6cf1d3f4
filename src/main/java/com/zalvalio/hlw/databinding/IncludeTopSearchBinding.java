/*
 * Inflates the include_top_search layout, or wraps an existing copy, and exposes five children: an
 * EditText, an ImageView, a ConstraintLayout, a LinearLayout and a TextView. The root is reachable
 * only through getRoot, as no public field holds it. bind resolves each child in order and builds
 * the binding only when none is missing; otherwise it throws a NullPointerException naming the
 * missing ID.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

public final class IncludeTopSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView leftImg;

  /**
   * Declared as ConstraintLayout, so the view found at lin_left has to be one or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linLeft;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final TextView tvSearch;

  private IncludeTopSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView leftImg, @NonNull ConstraintLayout linLeft,
      @NonNull LinearLayout linSearch, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.leftImg = leftImg;
    this.linLeft = linLeft;
    this.linSearch = linSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; adding to parent is a separate
    // step for the true case, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_top_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopSearchBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root is not cast until the constructor call, so every lookup runs before a wrong root
      // type can surface as ClassCastException.
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.lin_left;
      ConstraintLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.lin_search;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        // Example: a layout missing only tv_search passes four lookups and fails on the fifth,
        // with the message naming tv_search.
        break missingId;
      }

      return new IncludeTopSearchBinding((ConstraintLayout) rootView, editSearch, leftImg, linLeft,
          linSearch, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
