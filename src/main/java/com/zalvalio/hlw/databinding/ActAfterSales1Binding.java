/*
 * Binds the act_after_sales1 layout to typed fields, including a RoundImageView from
 * cn.pk.mylibrary, a NestedScrollView, a RecyclerView and the included top bar. Either inflate
 * overload builds the tree and hands its root to bind. bind checks ten ids in a fixed order and
 * calls the private constructor only when every one resolves. Callers reach the widgets through
 * the public final fields and the root through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.hlw.R;

/**
 * Holds the views of the act_after_sales1 layout. bind sets all ten fields or throws, so none is
 * ever null.
 */
public final class ActAfterSales1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edDes;

  /**
   * bind casts the lookup result to this library class, so the view under img_head must be a
   * RoundImageView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final LinearLayout linSel;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final RecyclerView picRecyclerview;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRealProfile;

  @NonNull
  public final TextView tvSel;

  @NonNull
  public final TextView tvSure;

  private ActAfterSales1Binding(@NonNull LinearLayout rootView, @NonNull EditText edDes,
      @NonNull RoundImageView imgHead, @NonNull LinearLayout linSel,
      @NonNull NestedScrollView nestedscrollview, @NonNull RecyclerView picRecyclerview,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvRealName,
      @NonNull TextView tvRealProfile, @NonNull TextView tvSel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edDes = edDes;
    this.imgHead = imgHead;
    this.linSel = linSel;
    this.nestedscrollview = nestedscrollview;
    this.picRecyclerview = picRecyclerview;
    this.top = top;
    this.tvRealName = tvRealName;
    this.tvRealProfile = tvRealProfile;
    this.tvSel = tvSel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAfterSales1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAfterSales1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the layout's own root, which bind
    // needs; the inflater would return parent if asked to attach. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.act_after_sales1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAfterSales1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming the last looked-up id.
    int id;
    // id is reassigned just before each lookup and the first null jumps out, so a layout lacking
    // both pic_recyclerview and tv_sure reports only pic_recyclerview.
    missingId: {
      id = R.id.ed_des;
      EditText edDes = ViewBindings.findChildViewById(rootView, id);
      if (edDes == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.lin_sel;
      LinearLayout linSel = ViewBindings.findChildViewById(rootView, id);
      if (linSel == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      // Found from rootView directly: findChildViewById searches all descendants, so only the id's
      // presence below the root matters, not how deeply the view is nested.
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.pic_recyclerview;
      RecyclerView picRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (picRecyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Wrapping top happens mid-sequence; if IncludeTop1Binding.bind throws, the four text views
      // after it are never looked up.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_realName;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_realProfile;
      TextView tvRealProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvRealProfile == null) {
        break missingId;
      }

      id = R.id.tv_sel;
      TextView tvSel = ViewBindings.findChildViewById(rootView, id);
      if (tvSel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or the cast throws even after every child was
      // found.
      return new ActAfterSales1Binding((LinearLayout) rootView, edDes, imgHead, linSel,
          nestedscrollview, picRecyclerview, binding_top, tvRealName, tvRealProfile, tvSel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
