/*
 * Maps the act_shop_order_info layout onto typed fields: a RoundImageView from cn.pk.mylibrary, an
 * ImageView, a LinearLayout, the included top view and fifteen TextViews. Both inflate overloads
 * end in bind, which searches for all nineteen children in a fixed order. Bind wraps the included
 * top view in IncludeTop1Binding as soon as it is found and calls the private constructor only
 * when nothing is missing. A missing child gives a NullPointerException naming its resource
 * instead of a binding. After that, the fields and getRoot give direct access with no further
 * lookups.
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

public final class ActShopOrderInfoBinding implements ViewBinding {
  /**
   * Root LinearLayout; only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RoundImageView, so the view under R.id.image must be of that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final LinearLayout linWl;

  /**
   * A nested binding for the included view, so its children are reached through top rather than
   * through this class.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvGorderCount;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeft1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserMobile;

  /**
   * Private: the only caller is bind, which has already null-checked all nineteen child arguments.
   */
  private ActShopOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView image,
      @NonNull ImageView imageStatus, @NonNull LinearLayout linWl, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvAddress, @NonNull TextView tvDes, @NonNull TextView tvGname,
      @NonNull TextView tvGorderCount, @NonNull TextView tvLeft, @NonNull TextView tvLeft1,
      @NonNull TextView tvName, @NonNull TextView tvNav, @NonNull TextView tvOrderno,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice1, @NonNull TextView tvRight,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvUserMobile) {
    this.rootView = rootView;
    this.image = image;
    this.imageStatus = imageStatus;
    this.linWl = linWl;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvDes = tvDes;
    this.tvGname = tvGname;
    this.tvGorderCount = tvGorderCount;
    this.tvLeft = tvLeft;
    this.tvLeft1 = tvLeft1;
    this.tvName = tvName;
    this.tvNav = tvNav;
    this.tvOrderno = tvOrderno;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvRight = tvRight;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUserMobile = tvUserMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShopOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShopOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the flag only decides whether addView
    // runs below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.act_shop_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after attaching, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActShopOrderInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so the error below can name it.
    int id;
    // Makes nineteen lookups in field order. The first null breaks out with id still holding that
    // view's ID, and the later views are never looked for.
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.lin_wl;
      LinearLayout linWl = ViewBindings.findChildViewById(rootView, id);
      if (linWl == null) {
        break missingId;
      }

      // Top is fetched as a plain View and bound right away, so IncludeTop1Binding.bind has
      // already run if a later lookup such as tv_address fails.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding topBinding = IncludeTop1Binding.bind(top);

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

      id = R.id.tv_gname;
      TextView tvGname = ViewBindings.findChildViewById(rootView, id);
      if (tvGname == null) {
        break missingId;
      }

      id = R.id.tv_gorderCount;
      TextView tvGorderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGorderCount == null) {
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

      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      // tv_price and tv_price1 are separate IDs, and each needs its own view; the same holds for
      // tv_left and tv_left1.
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_userMobile;
      TextView tvUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobile == null) {
        break missingId;
      }

      // Runs only when all nineteen lookups succeeded. The root cast needs the layout's root
      // element to be a LinearLayout, or it throws a ClassCastException.
      return new ActShopOrderInfoBinding((LinearLayout) rootView, image, imageStatus, linWl,
          topBinding, tvAddress, tvDes, tvGname, tvGorderCount, tvLeft, tvLeft1, tvName, tvNav,
          tvOrderno, tvPrice, tvPrice1, tvRight, tvStatus, tvTime, tvUserMobile);
    }
    // Example: with every view present except tv_userMobile, the last lookup breaks with id equal
    // to R.id.tv_userMobile. The message then reads "Missing required view with ID: " followed by
    // package:id/tv_userMobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
