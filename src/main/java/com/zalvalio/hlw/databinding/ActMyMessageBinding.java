/*
 * Keeps typed references to the views of the act_my_message layout, whose root must be a
 * LinearLayout: an EditText, a LinearLayout, a MultiStateView, a RecyclerView, a
 * SmartRefreshLayout, three TextViews and a nested IncludeTop1Binding for the views under
 * R.id.top. Both inflate methods end in bind, which checks each view by id before the private
 * constructor runs and throws a NullPointerException naming the first absent one.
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

public final class ActMyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final LinearLayout linBg;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as the SmartRefreshLayout from com.scwang.smart.refresh; the layout must use this class
   * at R.id.smartRefresh or the lookup cast fails.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeSystem;

  @NonNull
  public final TextView tvTypeUser;

  private ActMyMessageBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull LinearLayout linBg, @NonNull MultiStateView multiStateView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvType, @NonNull TextView tvTypeSystem,
      @NonNull TextView tvTypeUser) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.linBg = linBg;
    this.multiStateView = multiStateView;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.top = top;
    this.tvType = tvType;
    this.tvTypeSystem = tvTypeSystem;
    this.tvTypeUser = tvTypeUser;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own LinearLayout root; attachment, if
    // asked for, happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyMessageBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // A break from this block skips the return and lands on the error path, with id holding the
    // last id tried: with ed_content and lin_bg present but multiStateView absent, id ends as
    // R.id.multiStateView.
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.lin_bg;
      LinearLayout linBg = ViewBindings.findChildViewById(rootView, id);
      if (linBg == null) {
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
      // The include is looked up as a plain View and bound through IncludeTop1Binding.bind only
      // after its null check, so a missing include is reported as R.id.top.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_system;
      TextView tvTypeSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSystem == null) {
        break missingId;
      }

      id = R.id.tv_type_user;
      TextView tvTypeUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeUser == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActMyMessageBinding((LinearLayout) rootView, edContent, linBg, multiStateView,
          recyclerview, smartRefresh, binding_top, tvType, tvTypeSystem, tvTypeUser);
    }
    // The message reads as Missing required view with ID: followed by a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
