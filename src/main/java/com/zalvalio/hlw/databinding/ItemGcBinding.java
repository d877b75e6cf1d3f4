/*
 * Binds the item_gc layout, a LinearLayout root with two text views, to final fields. Either
 * inflate overload inflates the layout and passes the root to bind, which looks up both children
 * and fails with a NullPointerException naming the first one absent.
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

public final class ItemGcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLgName2;

  @NonNull
  public final TextView tvTime;

  private ItemGcBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLgName2,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvLgName2 = tvLgName2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the inflater returns the item root, not the parent; addView attaches
    // it when asked.
    View root = inflater.inflate(R.layout.item_gc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGcBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_lgName2;
      TextView tvLgName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLgName2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only once both lookups succeed, so a missing text view is reported before
      // a non-LinearLayout root would throw ClassCastException.
      return new ItemGcBinding((LinearLayout) rootView, tvLgName2, tvTime);
    }
    // With tv_lgName2 present but tv_time absent, id is tv_time and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
