/*
 * Binds the item_after_sales_info layout to typed fields so callers can reach its views without
 * repeated findViewById calls. Either inflate overload builds the view tree from that layout and
 * hands the root to bind. bind looks up each required child by id and returns a binding holding
 * them all, or throws naming the first one it could not find. Instances come only from bind, so a
 * returned binding never has a null field. The root must be a LinearLayout, and lin refers to that
 * same root rather than to a child.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MaxRecyclerView;
import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.hlw.R;

public final class ItemAfterSalesInfoBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind stores the same object in lin, so both refer
   * to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imageAvatar;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final LinearLayout layoutQxc;

  @NonNull
  public final LinearLayout layoutUser;

  /**
   * Filled by bind with the root itself rather than a child lookup, so padding, visibility or
   * listeners set through lin apply to the whole item.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linSel;

  @NonNull
  public final LinearLayout linSel1;

  /**
   * Each MaxRecyclerView field is a separate child found under its own id; the binding only holds
   * the reference, and adapters and layout managers are left to the caller.
   */
  @NonNull
  public final MaxRecyclerView recyclerview;

  @NonNull
  public final MaxRecyclerView recyclerview1;

  @NonNull
  public final TextView tvAreaNames;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCsOrderNum;

  @NonNull
  public final TextView tvCsReviewStar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLgDetail;

  @NonNull
  public final TextView tvLgDetail1;

  @NonNull
  public final TextView tvLgMsg;

  @NonNull
  public final TextView tvLgMsg2;

  @NonNull
  public final TextView tvLy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvTq;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View view;

  /**
   * Private so that bind is the only way in, and bind calls it only after every id lookup has
   * succeeded; each argument is stored unchanged in the field of the same name.
   */
  private ItemAfterSalesInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imageAvatar, @NonNull RoundImageView imgHead,
      @NonNull LinearLayout layoutQxc, @NonNull LinearLayout layoutUser, @NonNull LinearLayout lin,
      @NonNull LinearLayout linSel, @NonNull LinearLayout linSel1,
      @NonNull MaxRecyclerView recyclerview, @NonNull MaxRecyclerView recyclerview1,
      @NonNull TextView tvAreaNames, @NonNull TextView tvCreateTime, @NonNull TextView tvCsOrderNum,
      @NonNull TextView tvCsReviewStar, @NonNull TextView tvDistance, @NonNull TextView tvLgDetail,
      @NonNull TextView tvLgDetail1, @NonNull TextView tvLgMsg, @NonNull TextView tvLgMsg2,
      @NonNull TextView tvLy, @NonNull TextView tvName, @NonNull TextView tvT1,
      @NonNull TextView tvT2, @NonNull TextView tvTq, @NonNull TextView tvTypeName,
      @NonNull TextView tvUserName, @NonNull View view) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imgHead = imgHead;
    this.layoutQxc = layoutQxc;
    this.layoutUser = layoutUser;
    this.lin = lin;
    this.linSel = linSel;
    this.linSel1 = linSel1;
    this.recyclerview = recyclerview;
    this.recyclerview1 = recyclerview1;
    this.tvAreaNames = tvAreaNames;
    this.tvCreateTime = tvCreateTime;
    this.tvCsOrderNum = tvCsOrderNum;
    this.tvCsReviewStar = tvCsReviewStar;
    this.tvDistance = tvDistance;
    this.tvLgDetail = tvLgDetail;
    this.tvLgDetail1 = tvLgDetail1;
    this.tvLgMsg = tvLgMsg;
    this.tvLgMsg2 = tvLgMsg2;
    this.tvLy = tvLy;
    this.tvName = tvName;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvTq = tvTq;
    this.tvTypeName = tvTypeName;
    this.tvUserName = tvUserName;
    this.view = view;
  }

  /**
   * Returns LinearLayout rather than View, the type bind cast the root to, so callers can use
   * LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so the root's
   * layout_width and layout_height from the XML are not applied until some container assigns
   * params.
   */
  @NonNull
  public static ItemAfterSalesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSalesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the call
    // returns the item root instead of the parent; attaching, if asked for, is done separately
    // below.
    View root = inflater.inflate(R.layout.item_after_sales_info, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; when false the root stays detached for the caller to add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order and stops at the first absent one, so at most
   * one missing view is reported per call; after that view is restored, the next call may report
   * the following one.
   */
  @NonNull
  public static ItemAfterSalesInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // id is set before each lookup so that a failed lookup breaks out with id still holding the
      // id that failed, which the code after the block turns into a name.
      id = R.id.image_avatar;
      // findChildViewById returns null when no view below the root has this id, and the null check
      // turns that into the break.
      RoundImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.layout_qxc;
      LinearLayout layoutQxc = ViewBindings.findChildViewById(rootView, id);
      if (layoutQxc == null) {
        break missingId;
      }

      id = R.id.layout_user;
      LinearLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      // lin is the root itself, taken with a cast instead of a search because the child search
      // looks only below the root. A root that is not a LinearLayout fails here with
      // ClassCastException before any later child is looked up.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.lin_sel;
      LinearLayout linSel = ViewBindings.findChildViewById(rootView, id);
      if (linSel == null) {
        break missingId;
      }

      id = R.id.lin_sel1;
      LinearLayout linSel1 = ViewBindings.findChildViewById(rootView, id);
      if (linSel1 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      MaxRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview1;
      MaxRecyclerView recyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview1 == null) {
        break missingId;
      }

      id = R.id.tv_areaNames;
      TextView tvAreaNames = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaNames == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_csOrderNum;
      TextView tvCsOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCsOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_csReviewStar;
      TextView tvCsReviewStar = ViewBindings.findChildViewById(rootView, id);
      if (tvCsReviewStar == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_lgDetail;
      TextView tvLgDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLgDetail == null) {
        break missingId;
      }

      id = R.id.tv_lgDetail1;
      TextView tvLgDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLgDetail1 == null) {
        break missingId;
      }

      id = R.id.tv_lgMsg;
      TextView tvLgMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLgMsg == null) {
        break missingId;
      }

      id = R.id.tv_lgMsg2;
      TextView tvLgMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLgMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_ly;
      TextView tvLy = ViewBindings.findChildViewById(rootView, id);
      if (tvLy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_t2;
      TextView tvT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvT2 == null) {
        break missingId;
      }

      id = R.id.tv_tq;
      TextView tvTq = ViewBindings.findChildViewById(rootView, id);
      if (tvTq == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root cast repeats the one made
      // for lin, so rootView and lin hold the same object.
      return new ItemAfterSalesInfoBinding((LinearLayout) rootView, imageAvatar, imgHead,
          layoutQxc, layoutUser, lin, linSel, linSel1, recyclerview, recyclerview1, tvAreaNames,
          tvCreateTime, tvCsOrderNum, tvCsReviewStar, tvDistance, tvLgDetail, tvLgDetail1, tvLgMsg,
          tvLgMsg2, tvLy, tvName, tvT1, tvT2, tvTq, tvTypeName, tvUserName, view);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry.
    // For example, if every earlier view exists but tv_userName does not, id is R.id.tv_userName
    // and the message ends in id/tv_userName.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it passes straight through both inflate overloads to
    // the caller without being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
