/*
 * Binds the location message content layout, a RelativeLayout holding a LinearLayout and two
 * address text views. inflate builds the tree from R.layout.message_adapter_content_location and
 * always finishes in bind. bind resolves the three children in field order and throws a
 * NullPointerException that names the first missing id.
 */
package com.pk.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pk.im.R;

public final class MessageAdapterContentLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linLocation;

  @NonNull
  public final TextView tvAddrDetail;

  @NonNull
  public final TextView tvAddrTitle;

  /**
   * Only bind calls this, so the three child fields are set only after each lookup succeeds.
   */
  private MessageAdapterContentLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linLocation, @NonNull TextView tvAddrDetail,
      @NonNull TextView tvAddrTitle) {
    this.rootView = rootView;
    this.linLocation = linLocation;
    this.tvAddrDetail = tvAddrDetail;
    this.tvAddrTitle = tvAddrTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped; list items should use the
    // overload that takes a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params, and addView
    // then attaches by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_adapter_content_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is rewritten before each lookup, so a break leaves it naming the view that failed; for
    // example, a missing tv_addrDetail is reported even though lin_location was found.
    missingId: {
      id = R.id.lin_location;
      LinearLayout linLocation = ViewBindings.findChildViewById(rootView, id);
      if (linLocation == null) {
        break missingId;
      }

      id = R.id.tv_addrDetail;
      TextView tvAddrDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrDetail == null) {
        break missingId;
      }

      id = R.id.tv_addrTitle;
      TextView tvAddrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new MessageAdapterContentLocationBinding((RelativeLayout) rootView, linLocation,
          tvAddrDetail, tvAddrTitle);
    }
    // Turns the failing id into its "package:id/name" string so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
