/*
 * Holds the shop screen's root LinearLayout, seven required child views and a nested
 * IncludeTopBinding for the included top section. The views include a Banner, the search field, a
 * category row, and a RecyclerView inside a SmartRefreshLayout and a MultiStateView. inflate
 * creates the layout unattached, optionally adds it to the parent, and then passes the root to
 * bind. bind resolves each id in order, wraps the top view in its own binding, and builds the
 * object only when nothing is missing.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MultiStateView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvalio.hlw.R;
import com.youth.banner.Banner;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final LinearLayout linCategory;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * A nested binding whose root is the view found under R.id.top. It is not a plain view.
   */
  @NonNull
  public final IncludeTopBinding top;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private FragmentShopBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull EditText edContent, @NonNull LinearLayout linCategory,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull IncludeTopBinding top,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.banner = banner;
    this.edContent = edContent;
    this.linCategory = linCategory;
    this.multiStateView = multiStateView;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.top = top;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent only supplies layout params, so the manual addView
    // below is the only way the root joins it.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.lin_category;
      LinearLayout linCategory = ViewBindings.findChildViewById(rootView, id);
      if (linCategory == null) {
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

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The result of IncludeTopBinding.bind is stored as is. Anything that call throws is not
      // caught here, so it leaves this method directly, and tv_type_name is then never looked up.
      IncludeTopBinding binding_top = IncludeTopBinding.bind(top);

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all eight lookups have passed. A root of
      // another type fails here with ClassCastException.
      return new FragmentShopBinding((LinearLayout) rootView, banner, edContent, linCategory,
          multiStateView, recyclerview, smartRefresh, binding_top, tvTypeName);
    }
    // id holds the first id that came back null. If banner is missing, only banner is reported,
    // even when other views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
