/*
 * Gives typed access to the views of the act_after_sales_info layout, so callers do not need their
 * own id lookups. Either inflate method builds the view tree and passes its root to bind. bind
 * looks up each required child by id, wraps the included top bar in its own binding, and only then
 * calls the private constructor. bind can also be called directly on a tree that was inflated
 * elsewhere. Each field is set once in the constructor, and bind either returns a binding with all
 * fifteen child references filled or throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

public final class ActAfterSalesInfoBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after the cast to LinearLayout; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutChat;

  @NonNull
  public final FrameLayout layoutPhone;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linBottom1;

  @NonNull
  public final LinearLayout linLoad;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Holds the binding that IncludeTop1Binding.bind returns for the view with id top, not the raw
   * included view.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvKf1;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeft1;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final TextView tvWait1;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   */
  private ActAfterSalesInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layoutChat,
      @NonNull FrameLayout layoutPhone, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linBottom1, @NonNull LinearLayout linLoad,
      @NonNull RecyclerView recyclerview, @NonNull IncludeTop1Binding top, @NonNull TextView tvKf,
      @NonNull TextView tvKf1, @NonNull TextView tvLeft, @NonNull TextView tvLeft1,
      @NonNull TextView tvRight1, @NonNull TextView tvSure, @NonNull TextView tvWait,
      @NonNull TextView tvWait1) {
    this.rootView = rootView;
    this.layoutChat = layoutChat;
    this.layoutPhone = layoutPhone;
    this.linBottom = linBottom;
    this.linBottom1 = linBottom1;
    this.linLoad = linLoad;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvKf = tvKf;
    this.tvKf1 = tvKf1;
    this.tvLeft = tvLeft;
    this.tvLeft1 = tvLeft1;
    this.tvRight1 = tvRight1;
    this.tvSure = tvSure;
    this.tvWait = tvWait;
    this.tvWait1 = tvWait1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAfterSalesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAfterSalesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.act_after_sales_info, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAfterSalesInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, if
    // layout_chat is found but both layout_phone and tv_kf are absent, id still holds
    // R.id.layout_phone when the break happens.
    missingId: {
      id = R.id.layout_chat;
      // findChildViewById searches the children of rootView and returns null when no child has the
      // id, and that null triggers the break.
      FrameLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      FrameLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_bottom1;
      LinearLayout linBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (linBottom1 == null) {
        break missingId;
      }

      id = R.id.lin_load;
      LinearLayout linLoad = ViewBindings.findChildViewById(rootView, id);
      if (linLoad == null) {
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
      // This runs only after the include's view has been found, so IncludeTop1Binding.bind never
      // receives null here.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_kf;
      TextView tvKf = ViewBindings.findChildViewById(rootView, id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tv_kf1;
      TextView tvKf1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKf1 == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_left1;
      TextView tvLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft1 == null) {
        break missingId;
      }

      id = R.id.tv_right1;
      TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.tv_wait1;
      TextView tvWait1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWait1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException even when every child was found.
      return new ActAfterSalesInfoBinding((LinearLayout) rootView, layoutChat, layoutPhone,
          linBottom, linBottom1, linLoad, recyclerview, binding_top, tvKf, tvKf1, tvLeft, tvLeft1,
          tvRight1, tvSure, tvWait, tvWait1);
    }
    // Reached only through a break. getResourceName turns the id into a readable name ending in,
    // say, id/tv_wait1, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partly filled binding, keeps every public field
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
