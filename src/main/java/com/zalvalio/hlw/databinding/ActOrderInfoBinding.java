/*
 * Binds the views of the act_order_info layout to typed fields, so screen code can reach them
 * without its own findViewById calls. Both inflate overloads build the layout from
 * R.layout.act_order_info and then call bind on its root. bind looks up every child id in field
 * order. It stops at the first one that is absent and throws an exception naming it, so a returned
 * binding always has every field set. The included top layout is wrapped in its own
 * IncludeTop1Binding instead of being kept as a bare view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.hlw.R;

public final class ActOrderInfoBinding implements ViewBinding {
  /**
   * This view is never looked up by id: it is the view handed to bind, cast to LinearLayout, and
   * it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView image;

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
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutPj;

  @NonNull
  public final LinearLayout linAppointTime;

  @NonNull
  public final LinearLayout linOutPrice;

  @NonNull
  public final LinearLayout linP;

  @NonNull
  public final LinearLayout linSel;

  @NonNull
  public final LinearLayout linX;

  @NonNull
  public final LinearLayout linX1;

  /**
   * This is a nested binding rather than a view, so the included layout's own children are reached
   * through it, not through fields of this class.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAppointTime;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGname;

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

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvOuPrice;

  /**
   * tvPjB and tvPjT are typed LinearLayout despite their prefix, so they are containers and offer
   * no setText.
   */
  @NonNull
  public final LinearLayout tvPjB;

  @NonNull
  public final LinearLayout tvPjT;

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
  public final TextView tvSure;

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
   * The argument order must match the call at the end of bind exactly. Many neighbouring
   * parameters share a type, so swapping two of them would still compile but would wire the wrong
   * views into the fields.
   */
  private ActOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView image,
      @NonNull ImageView imageOrderPic, @NonNull ImageView imageOrderPic2,
      @NonNull RoundImageView imagePjHead, @NonNull RoundImageView imagePjHead1,
      @NonNull ImageView imageStatus, @NonNull ImageView imgHead, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout layoutPj, @NonNull LinearLayout linAppointTime,
      @NonNull LinearLayout linOutPrice, @NonNull LinearLayout linP, @NonNull LinearLayout linSel,
      @NonNull LinearLayout linX, @NonNull LinearLayout linX1, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvAddress, @NonNull TextView tvAppointTime, @NonNull TextView tvCall,
      @NonNull TextView tvDes, @NonNull TextView tvDistance, @NonNull TextView tvGname,
      @NonNull TextView tvLeft, @NonNull TextView tvName, @NonNull TextView tvNav,
      @NonNull TextView tvOrderCount, @NonNull TextView tvOrderGuigeName,
      @NonNull TextView tvOrderLinkerMobile, @NonNull TextView tvOrderno,
      @NonNull TextView tvOuPrice, @NonNull LinearLayout tvPjB, @NonNull LinearLayout tvPjT,
      @NonNull TextView tvReMsg, @NonNull TextView tvReMsg1, @NonNull TextView tvRealName,
      @NonNull TextView tvRealProfile, @NonNull TextView tvRealReviewStar,
      @NonNull TextView tvStatus, @NonNull TextView tvSure, @NonNull TextView tvTime,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvUserName,
      @NonNull TextView tvUserName1) {
    this.rootView = rootView;
    this.image = image;
    this.imageOrderPic = imageOrderPic;
    this.imageOrderPic2 = imageOrderPic2;
    this.imagePjHead = imagePjHead;
    this.imagePjHead1 = imagePjHead1;
    this.imageStatus = imageStatus;
    this.imgHead = imgHead;
    this.layoutPhone = layoutPhone;
    this.layoutPj = layoutPj;
    this.linAppointTime = linAppointTime;
    this.linOutPrice = linOutPrice;
    this.linP = linP;
    this.linSel = linSel;
    this.linX = linX;
    this.linX1 = linX1;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvAppointTime = tvAppointTime;
    this.tvCall = tvCall;
    this.tvDes = tvDes;
    this.tvDistance = tvDistance;
    this.tvGname = tvGname;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvNav = tvNav;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderGuigeName = tvOrderGuigeName;
    this.tvOrderLinkerMobile = tvOrderLinkerMobile;
    this.tvOrderno = tvOrderno;
    this.tvOuPrice = tvOuPrice;
    this.tvPjB = tvPjB;
    this.tvPjT = tvPjT;
    this.tvReMsg = tvReMsg;
    this.tvReMsg1 = tvReMsg1;
    this.tvRealName = tvRealName;
    this.tvRealProfile = tvRealProfile;
    this.tvRealReviewStar = tvRealReviewStar;
    this.tvStatus = tvStatus;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvUserName = tvUserName;
    this.tvUserName1 = tvUserName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, which is the root of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and the caller must add getRoot to a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given, because
    // inflating with true returns the parent rather than the new root, and bind needs the root.
    // The parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.act_order_info, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to parent, so if a view is missing, the
    // exception is thrown while the root stays attached.
    return bind(root);
  }

  @NonNull
  public static ActOrderInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the exception.
    int id;
    // The labeled block is the only way to reach the throw below. Every failed lookup breaks out
    // of it, while full success returns from inside it, and id still holds the id of the lookup
    // that failed.
    missingId: {
      id = R.id.image;
      // Lookups run in field order and stop at the first null. For example, if both tv_call and
      // tv_time were absent, only tv_call would be reported, because it is checked earlier.
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.lin_outPrice;
      LinearLayout linOutPrice = ViewBindings.findChildViewById(rootView, id);
      if (linOutPrice == null) {
        break missingId;
      }

      id = R.id.lin_p;
      LinearLayout linP = ViewBindings.findChildViewById(rootView, id);
      if (linP == null) {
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

      id = R.id.top;
      // The include's root is found as a plain View, since its concrete type is resolved by
      // IncludeTop1Binding rather than here.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The nested binding is built straight away, before the remaining lookups of this layout
      // run.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_appointTime;
      TextView tvAppointTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointTime == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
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

      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_ouPrice;
      TextView tvOuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOuPrice == null) {
        break missingId;
      }

      id = R.id.tv_pj_b;
      // This id is bound as a LinearLayout, matching the field type declared above.
      LinearLayout tvPjB = ViewBindings.findChildViewById(rootView, id);
      if (tvPjB == null) {
        break missingId;
      }

      id = R.id.tv_pj_t;
      LinearLayout tvPjT = ViewBindings.findChildViewById(rootView, id);
      if (tvPjT == null) {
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

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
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

      id = R.id.tv_userName1;
      TextView tvUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type would
      // throw a ClassCastException here even though every child was found.
      return new ActOrderInfoBinding((LinearLayout) rootView, image, imageOrderPic, imageOrderPic2,
          imagePjHead, imagePjHead1, imageStatus, imgHead, layoutPhone, layoutPj, linAppointTime,
          linOutPrice, linP, linSel, linX, linX1, binding_top, tvAddress, tvAppointTime, tvCall,
          tvDes, tvDistance, tvGname, tvLeft, tvName, tvNav, tvOrderCount, tvOrderGuigeName,
          tvOrderLinkerMobile, tvOrderno, tvOuPrice, tvPjB, tvPjT, tvReMsg, tvReMsg1, tvRealName,
          tvRealProfile, tvRealReviewStar, tvStatus, tvSure, tvTime, tvTime1, tvTime2, tvUserName,
          tvUserName1);
    }
    // Resolves the numeric id to its full resource name, in the form package:id/entry, for example
    // com.zalvalio.hlw:id/tv_call, so the message names the view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by an exception rather than by returning null, so callers never receive
    // a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
