/*
 * Wraps the view tree of the fragment_hall layout in one object whose public final fields hold its
 * required views, so callers read views by field instead of searching for them. Both inflate
 * methods end in bind, and a caller holding an already inflated root can call bind directly. bind
 * looks up twenty views below the root in a fixed order and binds the top include through
 * IncludeTop3Binding. Only after every lookup succeeds does it call the private constructor, so a
 * built instance never has a missing view.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentHallBinding implements ViewBinding {
  /**
   * The layout root itself, kept private and handed out through getRoot; bind casts the view it
   * receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once, in the constructor, from a lookup that bind has already
   * checked for null.
   */
  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView imageBltNor;

  @NonNull
  public final ImageView imageBltSel;

  @NonNull
  public final ImageView imageChat;

  @NonNull
  public final ImageView imageSltNor;

  @NonNull
  public final ImageView imageSltSel;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layoutBlt;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutSlt;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Holds a binding rather than a View: bind finds the view under R.id.top and passes it to
   * IncludeTop3Binding.bind, and stores that result here.
   */
  @NonNull
  public final IncludeTop3Binding top;

  @NonNull
  public final TextView tvAuthorize;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Private, so bind is the only way to build an instance; it stores the references as given and
   * checks nothing itself.
   */
  private FragmentHallBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull ImageView imageBltNor, @NonNull ImageView imageBltSel, @NonNull ImageView imageChat,
      @NonNull ImageView imageSltNor, @NonNull ImageView imageSltSel, @NonNull ImageView ivRing,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layoutBlt, @NonNull LinearLayout layoutLocation,
      @NonNull LinearLayout layoutSlt, @NonNull MultiStateView multiStateView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull IncludeTop3Binding top, @NonNull TextView tvAuthorize, @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.imageBltNor = imageBltNor;
    this.imageBltSel = imageBltSel;
    this.imageChat = imageChat;
    this.imageSltNor = imageSltNor;
    this.imageSltSel = imageSltSel;
    this.ivRing = ivRing;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutBlt = layoutBlt;
    this.layoutLocation = layoutLocation;
    this.layoutSlt = layoutSlt;
    this.multiStateView = multiStateView;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.top = top;
    this.tvAuthorize = tvAuthorize;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the attach step calls
   * parent.addView directly; when it is false, parent may be null.
   */
  @NonNull
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, because LayoutInflater with attach set returns
    // the parent instead of the inflated root, and bind needs the layout's own root. The parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of fragment_hall: the final step casts it, so a root of
   * another type fails with ClassCastException, but only after all lookups have succeeded.
   */
  @NonNull
  public static FragmentHallBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is declared outside the labeled block so its value survives the break and reaches the
    // error path. Each step assigns id before its lookup, which is what makes the reported ID the
    // one that failed.
    missingId: {
      id = R.id.ed_content;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view has the ID.
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.image_blt_nor;
      ImageView imageBltNor = ViewBindings.findChildViewById(rootView, id);
      if (imageBltNor == null) {
        break missingId;
      }

      id = R.id.image_blt_sel;
      ImageView imageBltSel = ViewBindings.findChildViewById(rootView, id);
      if (imageBltSel == null) {
        break missingId;
      }

      id = R.id.image_chat;
      ImageView imageChat = ViewBindings.findChildViewById(rootView, id);
      if (imageChat == null) {
        break missingId;
      }

      id = R.id.image_slt_nor;
      ImageView imageSltNor = ViewBindings.findChildViewById(rootView, id);
      if (imageSltNor == null) {
        break missingId;
      }

      id = R.id.image_slt_sel;
      ImageView imageSltSel = ViewBindings.findChildViewById(rootView, id);
      if (imageSltSel == null) {
        break missingId;
      }

      id = R.id.iv_ring;
      ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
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

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_blt;
      LinearLayout layoutBlt = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlt == null) {
        break missingId;
      }

      id = R.id.layout_location;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_slt;
      LinearLayout layoutSlt = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlt == null) {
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
      // Checked for null before binding, so a missing include is reported under R.id.top instead
      // of reaching IncludeTop3Binding.bind.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop3Binding binding_top = IncludeTop3Binding.bind(top);

      id = R.id.tv_authorize;
      TextView tvAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorize == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      return new FragmentHallBinding((LinearLayout) rootView, edContent, imageBltNor, imageBltSel,
          imageChat, imageSltNor, imageSltSel, ivRing, layout1, layout2, layout3, layoutBlt,
          layoutLocation, layoutSlt, multiStateView, recyclerview, smartRefresh, binding_top,
          tvAuthorize, viewLeft, viewRight);
    }
    // Example: if every lookup up to layout3 succeeds but layout_blt is absent, id still holds
    // R.id.layout_blt. getResourceName then gives a name in package:id/layout_blt form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises an exception rather than producing a null return, so callers never
    // receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
