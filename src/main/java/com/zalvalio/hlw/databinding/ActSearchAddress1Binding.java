/*
 * Gives typed references to the views of the act_search_address1 layout: a map, a
 * CoordinatorLayout holding a NestedScrollView, a RecyclerView, two LinearLayouts, two TextViews
 * and an included search bar. inflate builds the tree and hands its root to bind. bind resolves
 * nine required ids in a fixed order, wraps the include in an IncludeSearch3Binding, and throws
 * naming the first id it cannot find.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.zalvalio.hlw.R;

public final class ActSearchAddress1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linBottomSheetDes;

  /**
   * The map view is stored exactly as found; nothing here calls any method on it.
   */
  @NonNull
  public final MapView mapCenter;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as IncludeSearch3Binding, unlike the other screens' IncludeTop1Binding, because the
   * include in this layout is bound through that class.
   */
  @NonNull
  public final IncludeSearch3Binding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSure;

  private ActSearchAddress1Binding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull CoordinatorLayout coordinator,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linBottomSheetDes,
      @NonNull MapView mapCenter, @NonNull RecyclerView recyclerview,
      @NonNull IncludeSearch3Binding top, @NonNull TextView tvAddress, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.coordinator = coordinator;
    this.linBottom = linBottom;
    this.linBottomSheetDes = linBottomSheetDes;
    this.mapCenter = mapCenter;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchAddress1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchAddress1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects; attaching
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.act_search_address1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchAddress1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      // Declared as NestedScrollView, so a bottom_sheet of any other class throws
      // ClassCastException rather than breaking out.
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_bottom_sheet_des;
      LinearLayout linBottomSheetDes = ViewBindings.findChildViewById(rootView, id);
      if (linBottomSheetDes == null) {
        break missingId;
      }

      // A missing map_center leaves id as R.id.map_center, and none of the four later ids are
      // checked.
      id = R.id.map_center;
      MapView mapCenter = ViewBindings.findChildViewById(rootView, id);
      if (mapCenter == null) {
        break missingId;
      }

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
      // The included view is converted into its binding here, before tv_address and tv_sure are
      // looked up.
      IncludeSearch3Binding binding_top = IncludeSearch3Binding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all nine lookups found views; the root cast requires a LinearLayout at
      // the top of the layout.
      return new ActSearchAddress1Binding((LinearLayout) rootView, bottomSheet, coordinator,
          linBottom, linBottomSheetDes, mapCenter, recyclerview, binding_top, tvAddress, tvSure);
    }
    // id here is always the id that triggered the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
