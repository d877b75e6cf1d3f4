/*
 * Holds typed references to the views of the act_tyre_repair_order_info layout, so callers can
 * reach each view without doing their own id lookups. A caller gets an instance from inflate,
 * which builds the view tree from the layout resource, or from bind, which takes a tree that
 * already exists; both paths end in bind. bind looks up each required child by id in a fixed
 * order. It stops at the first one that is absent and throws with that id's resource name;
 * otherwise it passes every view it found to the private constructor. Every field is final and set
 * once, so a binding never changes after it is built.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.hlw.R;

/**
 * Exposes each view as a public final field named after its layout id, and the root through
 * getRoot as ViewBinding requires; the constructor is private, so the static methods below are the
 * only way to get an instance.
 */
public final class ActTyreRepairOrderInfoBinding implements ViewBinding {
  /**
   * The layout's outermost view, handed out only through getRoot; bind casts the view it is given
   * to LinearLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewEdit;

  @NonNull
  public final CardView cardViewInfo;

  @NonNull
  public final CardView cardViewLeft;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView imageFinish1;

  @NonNull
  public final ImageView imageFinish2;

  @NonNull
  public final ImageView imageOrderPic;

  @NonNull
  public final ImageView imageOrderPic2;

  @NonNull
  public final RoundImageView imagePjHead;

  @NonNull
  public final RoundImageView imagePjHead1;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout layoutFinish;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutPj;

  @NonNull
  public final LinearLayout linAppointTime;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linOutPrice;

  @NonNull
  public final LinearLayout linSel;

  @NonNull
  public final LinearLayout linVoList;

  @NonNull
  public final LinearLayout linX;

  @NonNull
  public final LinearLayout linX1;

  /**
   * Only the view is stored; nothing in this class sets an adapter or layout manager on it, so
   * callers attach those before any items can show.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Not a view but a nested binding, built in bind from the view with id top, so its own fields
   * are reached as top.<field> and its root through top.getRoot().
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderGuigeName;

  @NonNull
  public final TextView tvOrderLinkerMobile;

  /**
   * This field and tvPjT are LinearLayout containers despite their tv prefix, so TextView calls
   * such as setText are not available on them.
   */
  @NonNull
  public final LinearLayout tvPjB;

  @NonNull
  public final LinearLayout tvPjT;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReMsg;

  @NonNull
  public final TextView tvReMsg1;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRealProfile;

  @NonNull
  public final TextView tvRealReviewStar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserName1;

  /**
   * Takes one argument per field, in declaration order, and stores each without checking; bind,
   * its only caller, has already rejected null for every view, and the NonNull marks on the fields
   * rely on that.
   */
  private ActTyreRepairOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewEdit, @NonNull CardView cardViewInfo,
      @NonNull CardView cardViewLeft, @NonNull RoundImageView image,
      @NonNull ImageView imageFinish1, @NonNull ImageView imageFinish2,
      @NonNull ImageView imageOrderPic, @NonNull ImageView imageOrderPic2,
      @NonNull RoundImageView imagePjHead, @NonNull RoundImageView imagePjHead1,
      @NonNull ImageView imageStatus, @NonNull ImageView imgHead, @NonNull LinearLayout layoutFinish,
      @NonNull LinearLayout layoutPhone, @NonNull LinearLayout layoutPj,
      @NonNull LinearLayout linAppointTime, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linOutPrice, @NonNull LinearLayout linSel,
      @NonNull LinearLayout linVoList, @NonNull LinearLayout linX, @NonNull LinearLayout linX1,
      @NonNull RecyclerView recyclerview, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvAddress, @NonNull TextView tvDes, @NonNull TextView tvDistance,
      @NonNull TextView tvEdit, @NonNull TextView tvGname, @NonNull TextView tvInfo,
      @NonNull TextView tvLeft, @NonNull TextView tvName, @NonNull TextView tvNav,
      @NonNull TextView tvOrderCount, @NonNull TextView tvOrderGuigeName,
      @NonNull TextView tvOrderLinkerMobile, @NonNull LinearLayout tvPjB,
      @NonNull LinearLayout tvPjT, @NonNull TextView tvPrice, @NonNull TextView tvReMsg,
      @NonNull TextView tvReMsg1, @NonNull TextView tvRealName, @NonNull TextView tvRealProfile,
      @NonNull TextView tvRealReviewStar, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvUserName,
      @NonNull TextView tvUserName1) {
    this.rootView = rootView;
    this.cardViewEdit = cardViewEdit;
    this.cardViewInfo = cardViewInfo;
    this.cardViewLeft = cardViewLeft;
    this.image = image;
    this.imageFinish1 = imageFinish1;
    this.imageFinish2 = imageFinish2;
    this.imageOrderPic = imageOrderPic;
    this.imageOrderPic2 = imageOrderPic2;
    this.imagePjHead = imagePjHead;
    this.imagePjHead1 = imagePjHead1;
    this.imageStatus = imageStatus;
    this.imgHead = imgHead;
    this.layoutFinish = layoutFinish;
    this.layoutPhone = layoutPhone;
    this.layoutPj = layoutPj;
    this.linAppointTime = linAppointTime;
    this.linBottom = linBottom;
    this.linOutPrice = linOutPrice;
    this.linSel = linSel;
    this.linVoList = linVoList;
    this.linX = linX;
    this.linX1 = linX1;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvDes = tvDes;
    this.tvDistance = tvDistance;
    this.tvEdit = tvEdit;
    this.tvGname = tvGname;
    this.tvInfo = tvInfo;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvNav = tvNav;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderGuigeName = tvOrderGuigeName;
    this.tvOrderLinkerMobile = tvOrderLinkerMobile;
    this.tvPjB = tvPjB;
    this.tvPjT = tvPjT;
    this.tvPrice = tvPrice;
    this.tvReMsg = tvReMsg;
    this.tvReMsg1 = tvReMsg1;
    this.tvRealName = tvRealName;
    this.tvRealProfile = tvRealProfile;
    this.tvRealReviewStar = tvRealReviewStar;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvUserName = tvUserName;
    this.tvUserName1 = tvUserName1;
  }

  /**
   * Returns the same root object on every call, so the binding and the view tree it describes stay
   * tied together for the binding's whole life.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to build layout params from and the
   * root's layout_ attributes in the XML are not turned into params.
   */
  @NonNull
  public static ActTyreRepairOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTyreRepairOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is asked for. The inflater still uses parent to make the
    // root's layout params, and the returned view stays the layout's own root rather than parent;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.act_tyre_repair_order_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly;
    // true with a null parent ends in NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so a layout that lacks a required id fails with bind's
    // exception at once rather than leaving a null field to fail later.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a LinearLayout and every id
   * below appears somewhere under it.
   */
  @NonNull
  public static ActTyreRepairOrderInfoBinding bind(@NonNull View rootView) {
    // Written before each lookup and read only after the labeled block is left, so when a lookup
    // fails it still holds the id that was being searched for.
    int id;
    // The labeled block gives all failures one exit: each null check breaks out to the throw at
    // the end, while the success path returns from inside the block and never reaches it.
    missingId: {
      id = R.id.cardView_edit;
      // findChildViewById searches rootView's descendants for the id and returns null if none
      // matches; the result is cast to the variable's type on assignment, so a view of an
      // unrelated class under this id throws ClassCastException instead of breaking out.
      CardView cardViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEdit == null) {
        break missingId;
      }

      id = R.id.cardView_info;
      CardView cardViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInfo == null) {
        break missingId;
      }

      id = R.id.cardView_left;
      CardView cardViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLeft == null) {
        break missingId;
      }

      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_finish1;
      ImageView imageFinish1 = ViewBindings.findChildViewById(rootView, id);
      if (imageFinish1 == null) {
        break missingId;
      }

      id = R.id.image_finish2;
      ImageView imageFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (imageFinish2 == null) {
        break missingId;
      }

      id = R.id.image_orderPic;
      ImageView imageOrderPic = ViewBindings.findChildViewById(rootView, id);
      if (imageOrderPic == null) {
        break missingId;
      }

      id = R.id.image_orderPic2;
      ImageView imageOrderPic2 = ViewBindings.findChildViewById(rootView, id);
      if (imageOrderPic2 == null) {
        break missingId;
      }

      id = R.id.image_pj_head;
      RoundImageView imagePjHead = ViewBindings.findChildViewById(rootView, id);
      if (imagePjHead == null) {
        break missingId;
      }

      id = R.id.image_pj_head1;
      RoundImageView imagePjHead1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePjHead1 == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.layout_finish;
      LinearLayout layoutFinish = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinish == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_pj;
      LinearLayout layoutPj = ViewBindings.findChildViewById(rootView, id);
      if (layoutPj == null) {
        break missingId;
      }

      id = R.id.lin_appointTime;
      LinearLayout linAppointTime = ViewBindings.findChildViewById(rootView, id);
      if (linAppointTime == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_outPrice;
      LinearLayout linOutPrice = ViewBindings.findChildViewById(rootView, id);
      if (linOutPrice == null) {
        break missingId;
      }

      id = R.id.lin_sel;
      LinearLayout linSel = ViewBindings.findChildViewById(rootView, id);
      if (linSel == null) {
        break missingId;
      }

      id = R.id.lin_VoList;
      LinearLayout linVoList = ViewBindings.findChildViewById(rootView, id);
      if (linVoList == null) {
        break missingId;
      }

      id = R.id.lin_x;
      LinearLayout linX = ViewBindings.findChildViewById(rootView, id);
      if (linX == null) {
        break missingId;
      }

      id = R.id.lin_x1;
      LinearLayout linX1 = ViewBindings.findChildViewById(rootView, id);
      if (linX1 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as a plain View because only the include's root is needed here;
      // IncludeTop1Binding.bind works from that view as its own root, so ids inside the included
      // layout are not checked by this method.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_gname;
      TextView tvGname = ViewBindings.findChildViewById(rootView, id);
      if (tvGname == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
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

      id = R.id.tv_orderCount;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_orderGuigeName;
      TextView tvOrderGuigeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGuigeName == null) {
        break missingId;
      }

      id = R.id.tv_orderLinkerMobile;
      TextView tvOrderLinkerMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLinkerMobile == null) {
        break missingId;
      }

      // Bound as a LinearLayout like tvPjT, so the layout must place a LinearLayout, or a subclass
      // of it, under tv_pj_b.
      id = R.id.tv_pj_b;
      LinearLayout tvPjB = ViewBindings.findChildViewById(rootView, id);
      if (tvPjB == null) {
        break missingId;
      }

      id = R.id.tv_pj_t;
      LinearLayout tvPjT = ViewBindings.findChildViewById(rootView, id);
      if (tvPjT == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reMsg;
      TextView tvReMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReMsg == null) {
        break missingId;
      }

      id = R.id.tv_reMsg1;
      TextView tvReMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReMsg1 == null) {
        break missingId;
      }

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

      id = R.id.tv_realReviewStar;
      TextView tvRealReviewStar = ViewBindings.findChildViewById(rootView, id);
      if (tvRealReviewStar == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The order of the checks only decides which id the message names. For example, if tv_time1
      // and tv_userName1 are both absent, the break happens at tv_time1, so only tv_time1 appears
      // in the exception and tv_userName1 is never searched.
      id = R.id.tv_userName1;
      TextView tvUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName1 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. rootView itself is cast only here, so a root
      // that is not a LinearLayout but has all the ids throws ClassCastException rather than the
      // missing-view exception.
      return new ActTyreRepairOrderInfoBinding((LinearLayout) rootView, cardViewEdit, cardViewInfo,
          cardViewLeft, image, imageFinish1, imageFinish2, imageOrderPic, imageOrderPic2,
          imagePjHead, imagePjHead1, imageStatus, imgHead, layoutFinish, layoutPhone, layoutPj,
          linAppointTime, linBottom, linOutPrice, linSel, linVoList, linX, linX1, recyclerview,
          binding_top, tvAddress, tvDes, tvDistance, tvEdit, tvGname, tvInfo, tvLeft, tvName, tvNav,
          tvOrderCount, tvOrderGuigeName, tvOrderLinkerMobile, tvPjB, tvPjT, tvPrice, tvReMsg,
          tvReMsg1, tvRealName, tvRealProfile, tvRealReviewStar, tvStatus, tvTime, tvTime1,
          tvTime2, tvUserName, tvUserName1);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // tv_time gives "Missing required view with ID: com.zalvalio.hlw:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so it reaches callers of inflate and bind without any
    // throws clause, and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
