/*
 * Binds the act_evaluate_info layout: inflate builds it from R.layout.act_evaluate_info, and bind
 * looks up the RecyclerView with id recyclerview and the included top view, wrapping the latter in
 * IncludeTop1Binding. If either id is absent under the root, bind stops at that id and throws a
 * NullPointerException carrying its resource name. A returned binding therefore has both fields
 * set.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

public final class ActEvaluateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final IncludeTop1Binding top;

  private ActEvaluateInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull IncludeTop1Binding top) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEvaluateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEvaluateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout root, then attaches manually
    // only when asked. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_evaluate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEvaluateInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // recyclerview is checked before top, so when both are missing the message names
      // recyclerview.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      return new ActEvaluateInfoBinding((LinearLayout) rootView, recyclerview, binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
