/*
 * Binds the act_yuyin layout: inflate builds the view tree, and bind collects a start Button, a
 * SpreadView, the top include and three TextViews into one holder with public final fields. bind
 * checks each view in a fixed order and stops at the first absent one, so an instance only exists
 * when all six were found. getRoot returns the LinearLayout at the layout's root.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;
import com.zalvalio.hlw.widget.SpreadView;

public final class ActYuyinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonStart;

  /**
   * Typed as SpreadView, so the element under R.id.spreadView must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SpreadView spreadView;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvT3;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private ActYuyinBinding(@NonNull LinearLayout rootView, @NonNull Button buttonStart,
      @NonNull SpreadView spreadView, @NonNull IncludeTop1Binding top, @NonNull TextView tvT1,
      @NonNull TextView tvT2, @NonNull TextView tvT3) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.spreadView = spreadView;
    this.top = top;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so root-level layout_ attributes in the XML are not applied.
   */
  @NonNull
  public static ActYuyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActYuyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root instead of parent; attachment is
    // done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_yuyin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActYuyinBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_start;
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.spreadView;
      SpreadView spreadView = ViewBindings.findChildViewById(rootView, id);
      if (spreadView == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Wraps the included top bar in its own binding; nothing this call throws is turned into the
      // missing-ID message.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_t1;
      TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_t2;
      TextView tvT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvT2 == null) {
        break missingId;
      }

      id = R.id.tv_t3;
      TextView tvT3 = ViewBindings.findChildViewById(rootView, id);
      if (tvT3 == null) {
        break missingId;
      }

      return new ActYuyinBinding((LinearLayout) rootView, buttonStart, spreadView, binding_top,
          tvT1, tvT2, tvT3);
    }
    // Only reached through a break; the name comes from the id left by the failed lookup, e.g.
    // R.id.tv_t2 when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
