/*
 * Wraps the view tree inflated from R.layout.act_master_tyre_repair_order_info in an object that
 * holds a typed, final reference to each required child view, plus a nested IncludeTop1Binding for
 * the included top section. Callers can use either inflate overload, and both end in bind, or they
 * can call bind directly on a view tree they already have. bind looks up every id in a fixed
 * order. It either returns a fully populated instance or throws a NullPointerException naming the
 * first id it could not find, so none of the looked-up views in a returned binding is null.
 * Instances cannot change after construction and expose the views only through these fields and
 * getRoot.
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
 * Every field is final and assigned only in the private constructor, so instances come only from
 * bind, directly or through inflate, and the view references cannot be replaced afterwards.
 */
public final class ActMasterTyreRepairOrderInfoBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout, and exposed only through getRoot; because of this
   * type, bind can only succeed on a root that is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The CardView fields, like every other view field here, point at views that already sit inside
   * the root's tree; the binding only holds references, so changing a field's view changes the
   * live screen.
   */
  @NonNull
  public final CardView cardViewInfo;

  @NonNull
  public final CardView cardViewLeft;

  @NonNull
  public final CardView cardViewRight;

  /**
   * Declared as RoundImageView from cn.pk.mylibrary rather than ImageView; bind assigns whatever
   * view carries this id to a RoundImageView local, so a layout with a plain ImageView at that id
   * fails with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView imageOrderPic;

  @NonNull
  public final ImageView imageOrderPic2;

  @NonNull
  public final ImageView imagePic1;

  @NonNull
  public final ImageView imagePic2;

  @NonNull
  public final RoundImageView imagePjHead;

  @NonNull
  public final RoundImageView imagePjHead1;

  /**
   * R.id.image_status is the same app-wide id constant that ActMoneyPayBinding.imageStatus uses;
   * each binding searches only beneath its own root, so the two lookups do not interfere.
   */
  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final RoundImageView imgHead;

  /**
   * Found by id only; the binding sets no adapter or layout manager, so this RecyclerView lays out
   * nothing until the caller supplies both.
   */
  @NonNull
  public final RecyclerView lastGdPic;

  /**
   * The LinearLayout fields are containers whose visibility and children the binding never
   * touches, so their initial state comes entirely from the XML layout.
   */
  @NonNull
  public final LinearLayout layoutFinishPic;

  @NonNull
  public final LinearLayout layoutPj;

  @NonNull
  public final LinearLayout layoutTail;

  @NonNull
  public final LinearLayout linAppointTime;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linGetmoney;

  @NonNull
  public final LinearLayout linOtherGdPic;

  @NonNull
  public final LinearLayout linReason;

  @NonNull
  public final LinearLayout linX;

  @NonNull
  public final LinearLayout linX1;

  @NonNull
  public final LinearLayout linpic;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llTail;

  @NonNull
  public final LinearLayout llTailBottom;

  @NonNull
  public final LinearLayout llTailTipOtherGd;

  @NonNull
  public final LinearLayout llTailTipOtherRk;

  /**
   * Second RecyclerView, with the same condition as lastGdPic: it needs an adapter and a layout
   * manager from the caller.
   */
  @NonNull
  public final RecyclerView picOtherGd;

  /**
   * Not a View but a nested binding for the included top section, built in bind from the view
   * carrying R.id.top; that section's children are reached through this object's own fields.
   */
  @NonNull
  public final IncludeTop1Binding top;

  /**
   * Each TextView field is matched by id and then assigned as TextView, so a non-TextView at one
   * of these ids makes bind throw ClassCastException instead of returning.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCheckDes;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGetOrderMoney;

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

  @NonNull
  public final TextView tvOtherGdDes;

  @NonNull
  public final TextView tvOtherGdTime;

  @NonNull
  public final TextView tvOtherRkDes;

  @NonNull
  public final TextView tvOtherRkTime;

  /**
   * Despite the tv prefix, this holds a LinearLayout, matching the lookup of R.id.tv_pj_b in bind;
   * only LinearLayout and ViewGroup methods apply, so setText is not available on it.
   */
  @NonNull
  public final LinearLayout tvPjB;

  /**
   * Likewise a LinearLayout, found at R.id.tv_pj_t.
   */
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
  public final TextView tvRight;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTailStatus;

  @NonNull
  public final TextView tvTailTipStatus;

  @NonNull
  public final TextView tvTailTipTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTmeDes;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TextView tvtailcycle;

  @NonNull
  public final TextView tvtailprice;

  private ActMasterTyreRepairOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewInfo, @NonNull CardView cardViewLeft,
      @NonNull CardView cardViewRight, @NonNull RoundImageView image,
      @NonNull ImageView imageOrderPic, @NonNull ImageView imageOrderPic2,
      @NonNull ImageView imagePic1, @NonNull ImageView imagePic2,
      @NonNull RoundImageView imagePjHead, @NonNull RoundImageView imagePjHead1,
      @NonNull ImageView imageStatus, @NonNull RoundImageView imgHead,
      @NonNull RecyclerView lastGdPic, @NonNull LinearLayout layoutFinishPic,
      @NonNull LinearLayout layoutPj, @NonNull LinearLayout layoutTail,
      @NonNull LinearLayout linAppointTime, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linGetmoney, @NonNull LinearLayout linOtherGdPic,
      @NonNull LinearLayout linReason, @NonNull LinearLayout linX, @NonNull LinearLayout linX1,
      @NonNull LinearLayout linpic, @NonNull LinearLayout llCheck, @NonNull LinearLayout llTail,
      @NonNull LinearLayout llTailBottom, @NonNull LinearLayout llTailTipOtherGd,
      @NonNull LinearLayout llTailTipOtherRk, @NonNull RecyclerView picOtherGd,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvAddress, @NonNull TextView tvCall,
      @NonNull TextView tvCheckDes, @NonNull TextView tvDes, @NonNull TextView tvGetOrderMoney,
      @NonNull TextView tvGname, @NonNull TextView tvInfo, @NonNull TextView tvLeft,
      @NonNull TextView tvName, @NonNull TextView tvNav, @NonNull TextView tvOrderCount,
      @NonNull TextView tvOrderGuigeName, @NonNull TextView tvOrderLinkerMobile,
      @NonNull TextView tvOtherGdDes, @NonNull TextView tvOtherGdTime,
      @NonNull TextView tvOtherRkDes, @NonNull TextView tvOtherRkTime, @NonNull LinearLayout tvPjB,
      @NonNull LinearLayout tvPjT, @NonNull TextView tvPrice, @NonNull TextView tvReMsg,
      @NonNull TextView tvReMsg1, @NonNull TextView tvRealName, @NonNull TextView tvRealProfile,
      @NonNull TextView tvRight, @NonNull TextView tvStatus, @NonNull TextView tvTailStatus,
      @NonNull TextView tvTailTipStatus, @NonNull TextView tvTailTipTime, @NonNull TextView tvTime,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTmeDes,
      @NonNull TextView tvUserName, @NonNull TextView tvUserName1, @NonNull TextView tvtailcycle,
      @NonNull TextView tvtailprice) {
    // Each parameter goes to the field of the same name. Most parameters share a type such as
    // TextView or LinearLayout, so a mismatch between this parameter order and the argument order
    // in bind would still compile and silently wire views to the wrong fields.
    this.rootView = rootView;
    this.cardViewInfo = cardViewInfo;
    this.cardViewLeft = cardViewLeft;
    this.cardViewRight = cardViewRight;
    this.image = image;
    this.imageOrderPic = imageOrderPic;
    this.imageOrderPic2 = imageOrderPic2;
    this.imagePic1 = imagePic1;
    this.imagePic2 = imagePic2;
    this.imagePjHead = imagePjHead;
    this.imagePjHead1 = imagePjHead1;
    this.imageStatus = imageStatus;
    this.imgHead = imgHead;
    this.lastGdPic = lastGdPic;
    this.layoutFinishPic = layoutFinishPic;
    this.layoutPj = layoutPj;
    this.layoutTail = layoutTail;
    this.linAppointTime = linAppointTime;
    this.linBottom = linBottom;
    this.linGetmoney = linGetmoney;
    this.linOtherGdPic = linOtherGdPic;
    this.linReason = linReason;
    this.linX = linX;
    this.linX1 = linX1;
    this.linpic = linpic;
    this.llCheck = llCheck;
    this.llTail = llTail;
    this.llTailBottom = llTailBottom;
    this.llTailTipOtherGd = llTailTipOtherGd;
    this.llTailTipOtherRk = llTailTipOtherRk;
    this.picOtherGd = picOtherGd;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvCall = tvCall;
    this.tvCheckDes = tvCheckDes;
    this.tvDes = tvDes;
    this.tvGetOrderMoney = tvGetOrderMoney;
    this.tvGname = tvGname;
    this.tvInfo = tvInfo;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvNav = tvNav;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderGuigeName = tvOrderGuigeName;
    this.tvOrderLinkerMobile = tvOrderLinkerMobile;
    this.tvOtherGdDes = tvOtherGdDes;
    this.tvOtherGdTime = tvOtherGdTime;
    this.tvOtherRkDes = tvOtherRkDes;
    this.tvOtherRkTime = tvOtherRkTime;
    this.tvPjB = tvPjB;
    this.tvPjT = tvPjT;
    this.tvPrice = tvPrice;
    this.tvReMsg = tvReMsg;
    this.tvReMsg1 = tvReMsg1;
    this.tvRealName = tvRealName;
    this.tvRealProfile = tvRealProfile;
    this.tvRight = tvRight;
    this.tvStatus = tvStatus;
    this.tvTailStatus = tvTailStatus;
    this.tvTailTipStatus = tvTailTipStatus;
    this.tvTailTipTime = tvTailTipTime;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTmeDes = tvTmeDes;
    this.tvUserName = tvUserName;
    this.tvUserName1 = tvUserName1;
    this.tvtailcycle = tvtailcycle;
    this.tvtailprice = tvtailprice;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the exact root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to create LayoutParams from, so layout_width,
   * layout_height and the other layout_ attributes on the root element are not applied until other
   * code adds the root to a parent.
   */
  @NonNull
  public static ActMasterTyreRepairOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMasterTyreRepairOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with the attach flag fixed to false, so the inflater can still build
    // LayoutParams of the parent's type while returning the inflated root; passing true would make
    // inflate return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.act_master_tyre_repair_order_info, parent, false);
    // Attaching is done here explicitly, so a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind then throws for a missing id, the incomplete
    // view has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout with every listed id somewhere beneath it;
   * the root can come from inflate or from code that inflated the same layout itself.
   */
  @NonNull
  public static ActMasterTyreRepairOrderInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as the single failure exit: each lookup that returns null breaks out,
    // skipping the return and falling through to the throw after the block, while id keeps the
    // value of the lookup that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if cardView_info
      // is found but cardView_left is not, the break happens with id equal to R.id.cardView_left
      // and no later id is checked, so only that name is reported even if several views are
      // missing.
      id = R.id.cardView_info;
      // findChildViewById searches only the views beneath rootView and returns null when none has
      // this id; it does not match rootView itself, so an id placed on the root element would be
      // reported as missing.
      CardView cardViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInfo == null) {
        break missingId;
      }

      id = R.id.cardView_left;
      CardView cardViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLeft == null) {
        break missingId;
      }

      id = R.id.cardView_right;
      CardView cardViewRight = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRight == null) {
        break missingId;
      }

      id = R.id.image;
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

      id = R.id.image_pic1;
      ImageView imagePic1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePic1 == null) {
        break missingId;
      }

      id = R.id.image_pic2;
      ImageView imagePic2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePic2 == null) {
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
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.last_gd_pic;
      RecyclerView lastGdPic = ViewBindings.findChildViewById(rootView, id);
      if (lastGdPic == null) {
        break missingId;
      }

      id = R.id.layout_finish_pic;
      LinearLayout layoutFinishPic = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinishPic == null) {
        break missingId;
      }

      id = R.id.layout_pj;
      LinearLayout layoutPj = ViewBindings.findChildViewById(rootView, id);
      if (layoutPj == null) {
        break missingId;
      }

      id = R.id.layout_tail;
      LinearLayout layoutTail = ViewBindings.findChildViewById(rootView, id);
      if (layoutTail == null) {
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

      id = R.id.lin_getmoney;
      LinearLayout linGetmoney = ViewBindings.findChildViewById(rootView, id);
      if (linGetmoney == null) {
        break missingId;
      }

      id = R.id.lin_other_gd_pic;
      LinearLayout linOtherGdPic = ViewBindings.findChildViewById(rootView, id);
      if (linOtherGdPic == null) {
        break missingId;
      }

      id = R.id.lin_reason;
      LinearLayout linReason = ViewBindings.findChildViewById(rootView, id);
      if (linReason == null) {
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

      id = R.id.linpic;
      LinearLayout linpic = ViewBindings.findChildViewById(rootView, id);
      if (linpic == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_tail;
      LinearLayout llTail = ViewBindings.findChildViewById(rootView, id);
      if (llTail == null) {
        break missingId;
      }

      id = R.id.ll_tail_bottom;
      LinearLayout llTailBottom = ViewBindings.findChildViewById(rootView, id);
      if (llTailBottom == null) {
        break missingId;
      }

      id = R.id.ll_tail_tip_other_gd;
      LinearLayout llTailTipOtherGd = ViewBindings.findChildViewById(rootView, id);
      if (llTailTipOtherGd == null) {
        break missingId;
      }

      id = R.id.ll_tail_tip_other_rk;
      LinearLayout llTailTipOtherRk = ViewBindings.findChildViewById(rootView, id);
      if (llTailTipOtherRk == null) {
        break missingId;
      }

      id = R.id.pic_other_gd;
      RecyclerView picOtherGd = ViewBindings.findChildViewById(rootView, id);
      if (picOtherGd == null) {
        break missingId;
      }

      id = R.id.top;
      // The included layout is first found as a plain View, because IncludeTop1Binding binds its
      // children separately.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The include is bound partway through the sequence, before the remaining ids are checked;
      // if a later id is missing, this nested binding is discarded along with everything else
      // found so far.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_check_des;
      TextView tvCheckDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDes == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_getOrderMoney;
      TextView tvGetOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetOrderMoney == null) {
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

      id = R.id.tv_other_gd_des;
      TextView tvOtherGdDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherGdDes == null) {
        break missingId;
      }

      id = R.id.tv_other_gd_time;
      TextView tvOtherGdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherGdTime == null) {
        break missingId;
      }

      id = R.id.tv_other_rk_des;
      TextView tvOtherRkDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRkDes == null) {
        break missingId;
      }

      id = R.id.tv_other_rk_time;
      TextView tvOtherRkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRkTime == null) {
        break missingId;
      }

      // Looked up as LinearLayout to match the tvPjB field type; a TextView at R.id.tv_pj_b would
      // fail with ClassCastException rather than with the missing-view error.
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

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tail_status;
      TextView tvTailStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTailStatus == null) {
        break missingId;
      }

      id = R.id.tv_tail_tip_status;
      TextView tvTailTipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTailTipStatus == null) {
        break missingId;
      }

      id = R.id.tv_tail_tip_time;
      TextView tvTailTipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTailTipTime == null) {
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

      id = R.id.tv_tme_des;
      TextView tvTmeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTmeDes == null) {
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

      id = R.id.tvtailcycle;
      TextView tvtailcycle = ViewBindings.findChildViewById(rootView, id);
      if (tvtailcycle == null) {
        break missingId;
      }

      id = R.id.tvtailprice;
      TextView tvtailprice = ViewBindings.findChildViewById(rootView, id);
      if (tvtailprice == null) {
        break missingId;
      }

      // Every lookup succeeded. rootView is cast to LinearLayout only now, so a root that is some
      // other ViewGroup passes every lookup and throws ClassCastException here, while a root that
      // is not a ViewGroup at all already fails the first lookup as missing.
      return new ActMasterTyreRepairOrderInfoBinding((LinearLayout) rootView, cardViewInfo,
          cardViewLeft, cardViewRight, image, imageOrderPic, imageOrderPic2, imagePic1, imagePic2,
          imagePjHead, imagePjHead1, imageStatus, imgHead, lastGdPic, layoutFinishPic, layoutPj,
          layoutTail, linAppointTime, linBottom, linGetmoney, linOtherGdPic, linReason, linX, linX1,
          linpic, llCheck, llTail, llTailBottom, llTailTipOtherGd, llTailTipOtherRk, picOtherGd,
          binding_top, tvAddress, tvCall, tvCheckDes, tvDes, tvGetOrderMoney, tvGname, tvInfo,
          tvLeft, tvName, tvNav, tvOrderCount, tvOrderGuigeName, tvOrderLinkerMobile, tvOtherGdDes,
          tvOtherGdTime, tvOtherRkDes, tvOtherRkTime, tvPjB, tvPjT, tvPrice, tvReMsg, tvReMsg1,
          tvRealName, tvRealProfile, tvRight, tvStatus, tvTailStatus, tvTailTipStatus,
          tvTailTipTime, tvTime, tvTime1, tvTime2, tvTmeDes, tvUserName, tvUserName1, tvtailcycle,
          tvtailprice);
    }
    // Reached only through a break, so id is the first id in lookup order that was not found.
    // getResourceName turns it into the package:type/entry form, so the case traced above gives a
    // message ending in id/cardView_left.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown, so a caller that wants to handle a missing view
    // must catch that rather than an inflation or resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
