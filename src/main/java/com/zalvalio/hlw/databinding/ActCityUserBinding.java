/*
 * Binds the act_city_user layout: a LinearLayout root with a header include, a TabLayout, a
 * SmartRefreshLayout, a RecyclerView and a MultiStateView. The inflate methods build the tree and
 * call bind. bind resolves each id in a fixed order, wraps the include in an IncludeTop1Binding
 * and fills the final fields through the private constructor. A missing id raises a
 * NullPointerException before any binding object exists.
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

import cn.pk.mylibrary.widget.MultiStateView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvalio.hlw.R;

public final class ActCityUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final IncludeTop1Binding top;

  private ActCityUserBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TabLayout tablayout,
      @NonNull IncludeTop1Binding top) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.tablayout = tablayout;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching is left to the check below.
    View root = inflater.inflate(R.layout.act_city_user, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCityUserBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.multiStateView;
      // Each lookup is cast to its variable's type on assignment, so a view of another class under
      // the same id throws ClassCastException instead of being reported as missing.
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The header is wrapped last, after the four direct views, so a missing direct view is
      // reported before the include's own bind runs.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      // Every argument is non-null here, matching the @NonNull fields. rootView must be a
      // LinearLayout for the cast.
      return new ActCityUserBinding((LinearLayout) rootView, multiStateView, recyclerview,
          smartRefresh, tablayout, binding_top);
    }
    // The id left from the last lookup is the one that failed, e.g.
    // "com.zalvalio.hlw:id/tablayout" if only tablayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
