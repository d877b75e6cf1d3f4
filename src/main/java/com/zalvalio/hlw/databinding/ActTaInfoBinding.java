/*
 * Gives typed access to the act_ta_info layout. Its LinearLayout root contains an image, several
 * LinearLayouts, a MultiStateView, a SmartRefreshLayout, a RecyclerView, the included top layout
 * and a set of TextViews. inflate creates the tree and passes its root to bind. bind finds each
 * child by ID, wraps top in IncludeTop1Binding, and only then calls the private constructor. Every
 * public field is final and non-null once an instance exists, and getRoot returns the root bind
 * was given.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * A view binding class for the layout res/layout/act_ta_info.xml.
 */
@SuppressWarnings("unused")
public final class ActTaInfoBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind; private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /** View binding for the layout element with ID {@code img_head}. */
  @NonNull
  public final ImageView imgHead;

  /**
   * Field names are the IDs in camel case, and capitals already in an ID are kept, so
   * tv_realReviewStar1 becomes tvRealReviewStar1 and tv_avgPrice becomes tvAvgPrice.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout linP;

  /**
   * Typed as the MultiStateView from cn.pk.mylibrary, so its own methods are callable without a
   * cast.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as the scwang SmartRefreshLayout; it is found by its own lookup, independent of
   * recyclerview, and any nesting between them is set by the layout, not by this class.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Nested binding for the view under ID top; the included layout's children are reached through
   * it, not through fields of this class.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAvgPrice;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRealOrderNum;

  @NonNull
  public final TextView tvRealProfile;

  @NonNull
  public final TextView tvRealReviewStar;

  @NonNull
  public final TextView tvRealReviewStar1;

  @NonNull
  public final TextView tvRealReviewStar2;

  @NonNull
  public final TextView tvRescueNumber;

  @NonNull
  public final TextView tvTa;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller and passes views only after each was found, so the fields
   * need no null checks.
   */
  private ActTaInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout linP,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvAvgPrice, @NonNull TextView tvCall, @NonNull TextView tvChat,
      @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull TextView tvNav,
      @NonNull TextView tvNumber, @NonNull TextView tvRealOrderNum, @NonNull TextView tvRealProfile,
      @NonNull TextView tvRealReviewStar, @NonNull TextView tvRealReviewStar1,
      @NonNull TextView tvRealReviewStar2, @NonNull TextView tvRescueNumber, @NonNull TextView tvTa,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.linP = linP;
    this.multiStateView = multiStateView;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.top = top;
    this.tvAvgPrice = tvAvgPrice;
    this.tvCall = tvCall;
    this.tvChat = tvChat;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvNav = tvNav;
    this.tvNumber = tvNumber;
    this.tvRealOrderNum = tvRealOrderNum;
    this.tvRealProfile = tvRealProfile;
    this.tvRealReviewStar = tvRealReviewStar;
    this.tvRealReviewStar1 = tvRealReviewStar1;
    this.tvRealReviewStar2 = tvRealReviewStar2;
    this.tvRescueNumber = tvRescueNumber;
    this.tvTa = tvTa;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object that was passed to bind, already cast.
    return rootView;
  }

  @NonNull
  public static ActTaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned on its own, without layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because attachToRoot true would return parent, and bind
    // would then cast and search the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.act_ta_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTaInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // id records which ID is being looked up, and a break leaves it at the first one not found.
      // With img_head, layout1 and layout2 present but lin_p missing, the error names lin_p, and
      // later lookups are not attempted.
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.lin_p;
      LinearLayout linP = ViewBindings.findChildViewById(rootView, id);
      if (linP == null) {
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
      // findChildViewById looks only below rootView, so the root itself can never satisfy this or
      // any other lookup.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_avgPrice;
      TextView tvAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPrice == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nav;
      TextView tvNav = ViewBindings.findChildViewById(rootView, id);
      if (tvNav == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_realOrderNum;
      TextView tvRealOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRealOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_realProfile;
      TextView tvRealProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvRealProfile == null) {
        break missingId;
      }

      id = R.id.tv_realReviewStar;
      TextView tvRealReviewStar = ViewBindings.findChildViewById(rootView, id);
      if (tvRealReviewStar == null) {
        break missingId;
      }

      id = R.id.tv_realReviewStar1;
      TextView tvRealReviewStar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRealReviewStar1 == null) {
        break missingId;
      }

      id = R.id.tv_realReviewStar2;
      TextView tvRealReviewStar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRealReviewStar2 == null) {
        break missingId;
      }

      id = R.id.tv_rescueNumber;
      TextView tvRescueNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRescueNumber == null) {
        break missingId;
      }

      id = R.id.tv_ta;
      TextView tvTa = ViewBindings.findChildViewById(rootView, id);
      if (tvTa == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The arguments follow the constructor's parameter
      // order, which matches the field order, so adding a view means updating both.
      return new ActTaInfoBinding((LinearLayout) rootView, imgHead, layout1, layout2, linP,
          multiStateView, recyclerview, smartRefresh, binding_top, tvAvgPrice, tvCall, tvChat,
          tvDistance, tvName, tvNav, tvNumber, tvRealOrderNum, tvRealProfile, tvRealReviewStar,
          tvRealReviewStar1, tvRealReviewStar2, tvRescueNumber, tvTa, tvTime);
    }
    // The failed ID is turned into its full resource name in package:id/entry form, for example
    // one ending in id/tv_time when tv_time is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means callers never receive a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
