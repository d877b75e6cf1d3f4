/*
 * Keeps typed references to the views of the act_my_master_order_info layout, whose root must be a
 * LinearLayout: image views, several LinearLayout containers, many TextViews and a nested
 * IncludeTop1Binding for the views under R.id.top. Both inflate methods end in bind, which looks
 * each child up by id in a fixed order and calls the private constructor only once all have been
 * found. Every field is final and set once, so a binding holds the views present at bind time. A
 * missing view aborts binding with a NullPointerException naming the first absent id.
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

public final class ActMyMasterOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * image, imagePjHead and imagePjHead1 are typed as the library's RoundImageView, while the other
   * image fields are plain ImageView; the layout must use matching view classes at these ids or
   * bind fails with ClassCastException.
   */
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

  /**
   * layoutPj, linAppointTime, linX and linX1 are exposed as LinearLayout containers, so a caller
   * can act on a whole group of child views at once.
   */
  @NonNull
  public final LinearLayout layoutPj;

  @NonNull
  public final LinearLayout linAppointTime;

  @NonNull
  public final LinearLayout linX;

  @NonNull
  public final LinearLayout linX1;

  /**
   * Nested binding for the included views under R.id.top; those views are reached through it, not
   * as fields of this class.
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
  public final TextView tvGname;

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

  @NonNull
  public final TextView tvOrderno;

  /**
   * Despite the tv prefix, tvPjB and tvPjT are LinearLayout, not TextView, so text calls are not
   * available on them and the layout must put a LinearLayout at tv_pj_b and tv_pj_t.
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
   * Private, so bind is the only way to build an instance; it stores each argument as is and does
   * no checks, relying on bind having rejected missing views.
   */
  private ActMyMasterOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView image, @NonNull ImageView imageOrderPic,
      @NonNull ImageView imageOrderPic2, @NonNull RoundImageView imagePjHead,
      @NonNull RoundImageView imagePjHead1, @NonNull ImageView imageStatus,
      @NonNull LinearLayout layoutPj, @NonNull LinearLayout linAppointTime,
      @NonNull LinearLayout linX, @NonNull LinearLayout linX1, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvAddress, @NonNull TextView tvAppointTime, @NonNull TextView tvCall,
      @NonNull TextView tvDes, @NonNull TextView tvGname, @NonNull TextView tvLeft,
      @NonNull TextView tvLeft1, @NonNull TextView tvName, @NonNull TextView tvNav,
      @NonNull TextView tvOrderCount, @NonNull TextView tvOrderGuigeName,
      @NonNull TextView tvOrderLinkerMobile, @NonNull TextView tvOrderno,
      @NonNull LinearLayout tvPjB, @NonNull LinearLayout tvPjT, @NonNull TextView tvPrice,
      @NonNull TextView tvReMsg, @NonNull TextView tvReMsg1, @NonNull TextView tvStatus,
      @NonNull TextView tvSure, @NonNull TextView tvTime, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2, @NonNull TextView tvUserName, @NonNull TextView tvUserName1) {
    this.rootView = rootView;
    this.image = image;
    this.imageOrderPic = imageOrderPic;
    this.imageOrderPic2 = imageOrderPic2;
    this.imagePjHead = imagePjHead;
    this.imagePjHead1 = imagePjHead1;
    this.imageStatus = imageStatus;
    this.layoutPj = layoutPj;
    this.linAppointTime = linAppointTime;
    this.linX = linX;
    this.linX1 = linX1;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvAppointTime = tvAppointTime;
    this.tvCall = tvCall;
    this.tvDes = tvDes;
    this.tvGname = tvGname;
    this.tvLeft = tvLeft;
    this.tvLeft1 = tvLeft1;
    this.tvName = tvName;
    this.tvNav = tvNav;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderGuigeName = tvOrderGuigeName;
    this.tvOrderLinkerMobile = tvOrderLinkerMobile;
    this.tvOrderno = tvOrderno;
    this.tvPjB = tvPjB;
    this.tvPjT = tvPjT;
    this.tvPrice = tvPrice;
    this.tvReMsg = tvReMsg;
    this.tvReMsg1 = tvReMsg1;
    this.tvStatus = tvStatus;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvUserName = tvUserName;
    this.tvUserName1 = tvUserName1;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout and returns the very root that bind
   * received.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyMasterOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyMasterOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: if the inflater attached, it would return parent instead
    // of the layout root, and bind would then search parent and cast it to LinearLayout.
    // Attachment is done by hand below instead, while parent still supplies layout params to the
    // root.
    View root = inflater.inflate(R.layout.act_my_master_order_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyMasterOrderInfoBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Labeled block: any failed lookup breaks out past the return to the error path below, so the
    // constructor never sees a null view; views found before the failure are dropped.
    missingId: {
      // Setting id before each lookup means that after a break id names the view not found.
      // Lookups run top to bottom, so with both tv_des and tv_time absent, only tv_des is
      // reported.
      id = R.id.image;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; its generic result is cast to the declared type here.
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
      // The include is found as a plain View, then wrapped by IncludeTop1Binding.bind; the null
      // check comes first so a missing include is reported as R.id.top.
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

      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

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

      // Reached only after every lookup succeeded; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout. Arguments follow the constructor's parameter order,
      // and since many are TextView, swapping two of them would still compile but bind the wrong
      // views.
      return new ActMyMasterOrderInfoBinding((LinearLayout) rootView, image, imageOrderPic,
          imageOrderPic2, imagePjHead, imagePjHead1, imageStatus, layoutPj, linAppointTime, linX,
          linX1, binding_top, tvAddress, tvAppointTime, tvCall, tvDes, tvGname, tvLeft, tvLeft1,
          tvName, tvNav, tvOrderCount, tvOrderGuigeName, tvOrderLinkerMobile, tvOrderno, tvPjB,
          tvPjT, tvPrice, tvReMsg, tvReMsg1, tvStatus, tvSure, tvTime, tvTime1, tvTime2, tvUserName,
          tvUserName1);
    }
    // getResourceName turns the stored id into a name of the form package:id/entry, for example
    // ending in id/tv_time for that view; the label missingId and this local can share a name
    // because Java keeps labels apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any absent view, also when bind is reached through inflate, so a layout without a
    // required id fails as soon as the screen is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
