/*
 * Binds the small act_apply_agent_success layout: the included top bar, two text views and a
 * LinearLayout root. inflate builds the tree and calls bind, which finds the three children by id
 * in order and throws a NullPointerException naming the first one that is absent.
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

public final class ActApplyAgentSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvSure;

  /**
   * Called only from bind with references that were all found.
   */
  private ActApplyAgentSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvLook, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.top = top;
    this.tvLook = tvLook;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActApplyAgentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActApplyAgentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root; a true flag needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.act_apply_agent_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActApplyAgentSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If top exists but tv_look does not, the break leaves id as R.id.tv_look for the message.
    missingId: {
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a LinearLayout.
      return new ActApplyAgentSuccessBinding((LinearLayout) rootView, binding_top, tvLook, tvSure);
    }
    // getResourceName turns the missing id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
