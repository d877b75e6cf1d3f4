/*
 * Wraps one inflated act_main layout and holds typed references to its container, send image,
 * bottom bar and four text views. Both inflate methods end in bind, and callers can also call bind
 * directly on a tree they have already inflated. bind looks up every required child in a fixed
 * order and stops at the first lookup that returns null, throwing with that view's resource name.
 * A finished object cannot change: every field is final and is set only by the private
 * constructor.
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

public final class ActMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imageSend;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvT3;

  @NonNull
  public final TextView tvT4;

  private ActMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView imageSend, @NonNull FrameLayout layoutBottom, @NonNull TextView tvT1,
      @NonNull TextView tvT2, @NonNull TextView tvT3, @NonNull TextView tvT4) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.imageSend = imageSend;
    this.layoutBottom = layoutBottom;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is false, so the root gets layout parameters that suit
    // the parent, and inflate returns the layout's own root rather than the parent. Attaching is
    // then done by hand. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block while id still holds that lookup's id,
    // so the lines after the block run only on failure. For example, if fl_container through tv_t2
    // are found but tv_t3 is not, id is tv_t3 and the message ends in a name of the form
    // package:id/tv_t3.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.image_send;
      ImageView imageSend = ViewBindings.findChildViewById(rootView, id);
      if (imageSend == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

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

      id = R.id.tv_t4;
      TextView tvT4 = ViewBindings.findChildViewById(rootView, id);
      if (tvT4 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActMainBinding((FrameLayout) rootView, flContainer, imageSend, layoutBottom, tvT1,
          tvT2, tvT3, tvT4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
