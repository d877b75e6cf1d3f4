/*
 * Binds the act_shop_order layout to typed fields: an EditText, a LinearLayout, a MultiStateView
 * from cn.pk.mylibrary, a RecyclerView, a SmartRefreshLayout, a Material TabLayout and the
 * included top view. Inflate creates the tree and forwards its root to bind. Bind checks the seven
 * children one by one and builds the binding only if all of them are present, turning the top view
 * into its own IncludeTop1Binding during that pass.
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

public final class ActShopOrderBinding implements ViewBinding {
  /**
   * Private root, handed back by getRoot.
   */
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
   * Nested binding that wraps the included view found under R.id.top.
   */
  @NonNull
  public final IncludeTop1Binding top;

  /**
   * Reached only from bind, after each child argument has passed its null check.
   */
  private ActShopOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull LinearLayout linSearch, @NonNull MultiStateView multiStateView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TabLayout tablayout, @NonNull IncludeTop1Binding top) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.linSearch = linSearch;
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
  public static ActShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params; addView below does any attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_shop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after addView, so if a view is missing, the exception comes with the root already
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActShopOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so the error below can name it.
    int id;
    // Stops at the first child not found; when several are missing, only the earliest in this
    // order is named.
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

      // Top is the last lookup here, so IncludeTop1Binding.bind runs only after the other six
      // views were found.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding topBinding = IncludeTop1Binding.bind(top);

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ActShopOrderBinding((LinearLayout) rootView, edContent, linSearch, multiStateView,
          recyclerview, smartRefresh, tablayout, topBinding);
    }
    // Example: if only smartRefresh is absent, the lookups for ed_content through recyclerview
    // pass, id is R.id.smartRefresh at the break, and the message names it as
    // package:id/smartRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
