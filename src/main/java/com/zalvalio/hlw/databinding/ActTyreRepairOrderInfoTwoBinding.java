/*
 * Gives typed access to the views of the act_tyre_repair_order_info_two layout, so screen code can
 * read and update them without looking each one up by id. Either inflate method builds the view
 * tree from the layout resource and hands its root to bind. bind finds each required child by id,
 * binds the included top section through IncludeTop1Binding, and passes everything to the private
 * constructor, which stores the references in final fields. If any required child is missing, bind
 * throws instead of returning, so a binding that exists holds every view. getRoot returns the root
 * that was bound, for use as the content view or as a child of another container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MapContainer;
import cn.pk.mylibrary.widget.RoundImageView;

import com.amap.api.maps.MapView;
import com.zalvalio.hlw.R;

/**
 * Holds one final reference per required view plus the root, all set once and never reassigned.
 * The constructor is private, so instances come only from bind, directly or through inflate, which
 * means every field has passed bind's null checks.
 */
public final class ActTyreRepairOrderInfoTwoBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout there, so the root element of the bound layout
   * must be a LinearLayout. getRoot hands this same object back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child found under the matching id in bind; for example
   * cardViewInfo comes from R.id.cardView_info and tvUserName1 from R.id.tv_userName1. Renaming an
   * id in the layout means changing the field, the constructor parameter and the lookup in bind
   * together.
   */
  @NonNull
  public final CardView cardViewInfo;

  @NonNull
  public final CardView cardViewLeft;

  @NonNull
  public final CardView cardViewLeft1;

  @NonNull
  public final CardView cardViewTa;

  /**
   * Typed as RoundImageView from the cn.pk widget library, like imagePjHead and imagePjHead1. The
   * view under R.id.image must be that class or a subclass, or the typed lookup in bind fails with
   * a cast error.
   */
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
  public final ImageView ivRing;

  @NonNull
  public final LinearLayout layoutFinish;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutPj;

  @NonNull
  public final LinearLayout linAppointTime;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linDeductionMoney;

  @NonNull
  public final LinearLayout linP;

  @NonNull
  public final LinearLayout linRefundMoney;

  @NonNull
  public final LinearLayout linSel;

  @NonNull
  public final LinearLayout linX;

  @NonNull
  public final LinearLayout linX1;

  /**
   * Holds the AMap MapView found in the layout. The binding only stores the reference; any
   * lifecycle calls the map view needs are left to the code that uses the binding.
   */
  @NonNull
  public final MapView map;

  /**
   * Typed as MapContainer from the cn.pk widget library and looked up under R.id.map_center like
   * the other views.
   */
  @NonNull
  public final MapContainer mapCenter;

  /**
   * Not a view but a nested binding for the section under R.id.top. Its own fields reach into that
   * section, and the section's root is found in bind as a plain View before being bound.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuthorize;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDeductionMoney;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeft1;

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
   * Declared as LinearLayout despite the tv prefix, as is tvPjT, so TextView methods such as
   * setText are not available on these two fields.
   */
  @NonNull
  public final LinearLayout tvPjB;

  @NonNull
  public final LinearLayout tvPjT;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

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
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvTa;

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
   * Takes one argument per field, in the order bind passes them. A mismatch between the order here
   * and the argument order at the end of bind would silently assign views of the same type to the
   * wrong fields, since many parameters share the types TextView or LinearLayout.
   */
  private ActTyreRepairOrderInfoTwoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewInfo, @NonNull CardView cardViewLeft,
      @NonNull CardView cardViewLeft1, @NonNull CardView cardViewTa,
      @NonNull RoundImageView image, @NonNull ImageView imageFinish1,
      @NonNull ImageView imageFinish2, @NonNull ImageView imageOrderPic,
      @NonNull ImageView imageOrderPic2, @NonNull RoundImageView imagePjHead,
      @NonNull RoundImageView imagePjHead1, @NonNull ImageView imageStatus,
      @NonNull ImageView imgHead, @NonNull ImageView ivRing, @NonNull LinearLayout layoutFinish,
      @NonNull LinearLayout layoutLocation, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout layoutPj, @NonNull LinearLayout linAppointTime,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linDeductionMoney,
      @NonNull LinearLayout linP, @NonNull LinearLayout linRefundMoney,
      @NonNull LinearLayout linSel, @NonNull LinearLayout linX, @NonNull LinearLayout linX1,
      @NonNull MapView map, @NonNull MapContainer mapCenter, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvAddress, @NonNull TextView tvAuthorize, @NonNull TextView tvCall,
      @NonNull TextView tvDeductionMoney, @NonNull TextView tvDes, @NonNull TextView tvDistance,
      @NonNull TextView tvGname, @NonNull TextView tvInfo, @NonNull TextView tvLeft,
      @NonNull TextView tvLeft1, @NonNull TextView tvName, @NonNull TextView tvNav,
      @NonNull TextView tvOrderCount, @NonNull TextView tvOrderGuigeName,
      @NonNull TextView tvOrderLinkerMobile, @NonNull LinearLayout tvPjB,
      @NonNull LinearLayout tvPjT, @NonNull TextView tvPrice, @NonNull TextView tvPrice1,
      @NonNull TextView tvReMsg, @NonNull TextView tvReMsg1, @NonNull TextView tvRealName,
      @NonNull TextView tvRealProfile, @NonNull TextView tvRealReviewStar,
      @NonNull TextView tvRefundMoney, @NonNull TextView tvRemarks, @NonNull TextView tvStatus,
      @NonNull TextView tvStatus1, @NonNull TextView tvTa, @NonNull TextView tvTime,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvUserName,
      @NonNull TextView tvUserName1) {
    // Plain assignments with no checks; the non-null guarantee for every field comes from bind,
    // which is the only caller.
    this.rootView = rootView;
    this.cardViewInfo = cardViewInfo;
    this.cardViewLeft = cardViewLeft;
    this.cardViewLeft1 = cardViewLeft1;
    this.cardViewTa = cardViewTa;
    this.image = image;
    this.imageFinish1 = imageFinish1;
    this.imageFinish2 = imageFinish2;
    this.imageOrderPic = imageOrderPic;
    this.imageOrderPic2 = imageOrderPic2;
    this.imagePjHead = imagePjHead;
    this.imagePjHead1 = imagePjHead1;
    this.imageStatus = imageStatus;
    this.imgHead = imgHead;
    this.ivRing = ivRing;
    this.layoutFinish = layoutFinish;
    this.layoutLocation = layoutLocation;
    this.layoutPhone = layoutPhone;
    this.layoutPj = layoutPj;
    this.linAppointTime = linAppointTime;
    this.linBottom = linBottom;
    this.linDeductionMoney = linDeductionMoney;
    this.linP = linP;
    this.linRefundMoney = linRefundMoney;
    this.linSel = linSel;
    this.linX = linX;
    this.linX1 = linX1;
    this.map = map;
    this.mapCenter = mapCenter;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvAuthorize = tvAuthorize;
    this.tvCall = tvCall;
    this.tvDeductionMoney = tvDeductionMoney;
    this.tvDes = tvDes;
    this.tvDistance = tvDistance;
    this.tvGname = tvGname;
    this.tvInfo = tvInfo;
    this.tvLeft = tvLeft;
    this.tvLeft1 = tvLeft1;
    this.tvName = tvName;
    this.tvNav = tvNav;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderGuigeName = tvOrderGuigeName;
    this.tvOrderLinkerMobile = tvOrderLinkerMobile;
    this.tvPjB = tvPjB;
    this.tvPjT = tvPjT;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvReMsg = tvReMsg;
    this.tvReMsg1 = tvReMsg1;
    this.tvRealName = tvRealName;
    this.tvRealProfile = tvRealProfile;
    this.tvRealReviewStar = tvRealReviewStar;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRemarks = tvRemarks;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvTa = tvTa;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvUserName = tvUserName;
    this.tvUserName1 = tvUserName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, which is the same view that was passed to bind or created by
    // inflate.
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Because no parent is supplied, LayoutInflater has
   * nothing from which to build layout params for the root, so layout_ attributes on the root
   * element are not applied until the caller adds the view to a container.
   */
  @NonNull
  public static ActTyreRepairOrderInfoTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because the parent is then used
   * directly for addView. When parent is given but attachToParent is false, the parent only
   * supplies layout params for the root.
   */
  @NonNull
  public static ActTyreRepairOrderInfoTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that LayoutInflater returns the layout's own root
    // rather than the parent. bind needs the root LinearLayout, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.act_tyre_repair_order_info_two, parent, false);
    if (attachToParent) {
      // Attaches after inflation. The layout params generated from the parent during inflation are
      // kept on the root, so they still apply when it is added here.
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout missing a required id fails at inflation time
    // with the same exception that a direct bind call would raise.
    return bind(root);
  }

  /**
   * Expects rootView to be the root LinearLayout of this layout. Each of the 63 required ids is
   * searched among the descendants of rootView through ViewBindings.findChildViewById. The method
   * either returns a fully populated binding or throws; it never returns null.
   */
  @NonNull
  public static ActTyreRepairOrderInfoTwoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // The labeled block gives the method exactly two exits. The success path returns from inside
    // the block, so the code after the block runs only after a break, and id then still holds the
    // id whose lookup came back null.
    missingId: {
      // id is set before each lookup so that a break reports the view just searched. If
      // cardView_info and cardView_left are found but cardView_left1 is not, the break leaves id
      // equal to R.id.cardView_left1 and the message names that entry.
      id = R.id.cardView_info;
      // The lookup is generic and returns whatever type the local variable declares. A view that
      // exists under this id but is of an unrelated class therefore fails with a
      // ClassCastException on assignment, not with the missing-view message below.
      CardView cardViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInfo == null) {
        break missingId;
      }

      id = R.id.cardView_left;
      CardView cardViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLeft == null) {
        break missingId;
      }

      id = R.id.cardView_left1;
      CardView cardViewLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLeft1 == null) {
        break missingId;
      }

      id = R.id.cardView_ta;
      CardView cardViewTa = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTa == null) {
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

      id = R.id.iv_ring;
      ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.layout_finish;
      LinearLayout layoutFinish = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinish == null) {
        break missingId;
      }

      id = R.id.layout_location;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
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

      id = R.id.lin_deductionMoney;
      LinearLayout linDeductionMoney = ViewBindings.findChildViewById(rootView, id);
      if (linDeductionMoney == null) {
        break missingId;
      }

      id = R.id.lin_p;
      LinearLayout linP = ViewBindings.findChildViewById(rootView, id);
      if (linP == null) {
        break missingId;
      }

      id = R.id.lin_refundMoney;
      LinearLayout linRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (linRefundMoney == null) {
        break missingId;
      }

      id = R.id.lin_sel;
      LinearLayout linSel = ViewBindings.findChildViewById(rootView, id);
      if (linSel == null) {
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

      // The map view is required like any other child. A layout variant without R.id.map makes
      // bind throw rather than leave the field null.
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_center;
      MapContainer mapCenter = ViewBindings.findChildViewById(rootView, id);
      if (mapCenter == null) {
        break missingId;
      }

      id = R.id.top;
      // The included section is found as a plain View because only its presence is checked here;
      // typing its contents is left to IncludeTop1Binding.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining TextView
      // lookups. Whatever IncludeTop1Binding.bind checks or throws therefore happens at this point
      // in the sequence.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_authorize;
      TextView tvAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorize == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_deductionMoney;
      TextView tvDeductionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionMoney == null) {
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

      id = R.id.tv_left1;
      TextView tvLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft1 == null) {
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

      // Found as a LinearLayout even though the name starts with tv, matching the field type. The
      // same holds for tv_pj_t below.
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

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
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

      id = R.id.tv_refundMoney;
      TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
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

      // The last required lookup. Reaching the return below means all 63 children were found and
      // id is no longer needed.
      id = R.id.tv_userName1;
      TextView tvUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has succeeded. A root
      // of another class therefore surfaces as a ClassCastException, and only when all ids are
      // present. The arguments must follow the constructor's parameter order exactly.
      return new ActTyreRepairOrderInfoTwoBinding((LinearLayout) rootView, cardViewInfo,
          cardViewLeft, cardViewLeft1, cardViewTa, image, imageFinish1, imageFinish2, imageOrderPic,
          imageOrderPic2, imagePjHead, imagePjHead1, imageStatus, imgHead, ivRing, layoutFinish,
          layoutLocation, layoutPhone, layoutPj, linAppointTime, linBottom, linDeductionMoney, linP,
          linRefundMoney, linSel, linX, linX1, map, mapCenter, binding_top, tvAddress, tvAuthorize,
          tvCall, tvDeductionMoney, tvDes, tvDistance, tvGname, tvInfo, tvLeft, tvLeft1, tvName,
          tvNav, tvOrderCount, tvOrderGuigeName, tvOrderLinkerMobile, tvPjB, tvPjT, tvPrice,
          tvPrice1, tvReMsg, tvReMsg1, tvRealName, tvRealProfile, tvRealReviewStar, tvRefundMoney,
          tvRemarks, tvStatus, tvStatus1, tvTa, tvTime, tvTime1, tvTime2, tvUserName, tvUserName1);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name of
    // the form package:id/entry, so a missing tv_time2 is reported by that readable name rather
    // than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message names the id,
    // for example "Missing required view with ID: " followed by the resource name of tv_time2.
    // Callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
