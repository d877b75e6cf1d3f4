/*
 * Maps the act_location_map layout to typed fields: a MapView, a nested top binding, three
 * TextViews and a LinearLayout. The inflate overloads build the tree and pass its root to bind.
 * bind checks the six ids in declaration order, stops at the first absent one and reports it by
 * resource name. It then casts the root to FrameLayout.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.zalvalio.hlw.R;

public final class ActLocationMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView map;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAddrDetail;

  @NonNull
  public final TextView tvAddrTitle;

  @NonNull
  public final TextView tvDistance;

  /**
   * Typed as LinearLayout, and bind looks it up as one. The view with id tv_nav must therefore be
   * a LinearLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvNav;

  private ActLocationMapBinding(@NonNull FrameLayout rootView, @NonNull MapView map,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvAddrDetail,
      @NonNull TextView tvAddrTitle, @NonNull TextView tvDistance, @NonNull LinearLayout tvNav) {
    this.rootView = rootView;
    this.map = map;
    this.top = top;
    this.tvAddrDetail = tvAddrDetail;
    this.tvAddrTitle = tvAddrTitle;
    this.tvDistance = tvDistance;
    this.tvNav = tvNav;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the inflated layout root. When attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.act_location_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLocationMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If map is absent, id still holds R.id.map at the break. The message then names map, and
      // none of the later five lookups run.
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The top include is wrapped right after it is found, before the four remaining lookups.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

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

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_nav;
      LinearLayout tvNav = ViewBindings.findChildViewById(rootView, id);
      if (tvNav == null) {
        break missingId;
      }

      return new ActLocationMapBinding((FrameLayout) rootView, map, binding_top, tvAddrDetail,
          tvAddrTitle, tvDistance, tvNav);
    }
    // getResourceName converts the stored int id into its full resource name, such as one ending
    // in id/tv_distance, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
