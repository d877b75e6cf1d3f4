/*
 * Binds the act_chat layout, whose root is a LinearLayout, and exposes emptyView plus the header
 * included at R.id.lin_top as an IncludeImTopBinding. inflate creates the layout and calls bind.
 * bind checks both ids in order and builds the binding only when both are found; otherwise it
 * throws a NullPointerException naming the absent id.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

public final class ActChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final IncludeImTopBinding linTop;

  private ActChatBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout emptyView,
      @NonNull IncludeImTopBinding linTop) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.linTop = linTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the view. parent, if given, only shapes the root's layout
    // params, and attaching is done by hand below; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.act_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChatBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lin_top;
      // Found as a plain View because only IncludeImTopBinding.bind uses it. empty_view has
      // already been checked by this point.
      View linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }
      IncludeImTopBinding binding_linTop = IncludeImTopBinding.bind(linTop);

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActChatBinding((LinearLayout) rootView, emptyView, binding_linTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
