/*
 * Holds the order screen's root LinearLayout and six required child views, including the search
 * box, the tab strip, the refresh container and the list. Callers get an instance from inflate,
 * which builds the layout and then calls bind, or from bind on a view that already exists. Either
 * way, every field is set before the object is returned. bind checks the ids in a fixed order and
 * stops at the first one it cannot find, so the reported id is the earliest missing view in that
 * order.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Private, so only bind can create an instance, and it does so only after every lookup has
   * succeeded.
   */
  private FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull LinearLayout linSearch, @NonNull MultiStateView multiStateView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.linSearch = linSearch;
    this.multiStateView = multiStateView;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. A given parent only supplies layout params, and attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.lin_search;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.multiStateView;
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

      // The cast runs only after all six lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentOrderBinding((LinearLayout) rootView, edContent, linSearch,
          multiStateView, recyclerview, smartRefresh, tablayout);
    }
    // Reached only through a break, while id still holds the first absent view. For example, if
    // ed_content is found but lin_search is not, the message ends with lin_search's full name,
    // such as package:id/lin_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
