/*
 * Wraps the map_location layout, which references no child views, so the binding keeps only its
 * LinearLayout root. The inflate overloads route through bind, which rejects a null root and casts
 * the rest.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvalio.hlw.R;

public final class MapLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MapLocationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params, and attaching is done by hand below. That makes a
    // non-null parent necessary whenever attachToParent is true.
    View root = inflater.inflate(R.layout.map_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLocationBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast unchanged and leave getRoot returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new MapLocationBinding((LinearLayout) rootView);
  }
}
