/*
 * Binds the act_buy layout to typed fields for twenty-six child views, one of them a nested
 * binding for the included top bar. Either inflate overload builds the tree and hands its root to
 * bind. bind fetches each child in a fixed order, stopping at the first that is missing, and only
 * when all are found does it call the private constructor with the root and every view. Because
 * the constructor is reachable only from bind, a returned binding never has a null field. A
 * missing view ends in a NullPointerException that names its ID instead. The root must be a
 * LinearLayout, as bind casts it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.hlw.R;

public final class ActBuyBinding implements ViewBinding {
  /**
   * The inflated layout's root. It is exposed only through getRoot and is the same object passed
   * to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edNumber;

  /**
   * The element with this ID must be a RoundImageView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linAddressInfo;

  @NonNull
  public final LinearLayout linNavi;

  @NonNull
  public final LinearLayout linTime;

  /**
   * A nested binding for the include under R.id.top, so callers reach the top bar's views through
   * this object instead of searching it.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress1;

  /**
   * Despite its prefix, this field is typed LinearLayout, and the element with this ID must be a
   * LinearLayout or a subclass. Callers get only LinearLayout and ViewGroup methods on it;
   * TextView calls such as setText are not available.
   */
  @NonNull
  public final LinearLayout tvCall;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvGoutPrice;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPriceLeft;

  @NonNull
  public final TextView tvPriceRight;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserMobile;

  /**
   * Only bind calls this, passing arguments in the same order as the parameters. Adding or
   * removing a view means changing the field, the parameter, the assignment and the argument in
   * bind together, or values land in the wrong fields.
   */
  private ActBuyBinding(@NonNull LinearLayout rootView, @NonNull EditText edNumber,
      @NonNull RoundImageView image, @NonNull LinearLayout lin1, @NonNull LinearLayout lin2,
      @NonNull LinearLayout linAddress, @NonNull LinearLayout linAddressInfo,
      @NonNull LinearLayout linNavi, @NonNull LinearLayout linTime, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvAddress, @NonNull TextView tvAddress1, @NonNull LinearLayout tvCall,
      @NonNull TextView tvDes, @NonNull TextView tvGname, @NonNull TextView tvGoutPrice,
      @NonNull TextView tvNoData, @NonNull TextView tvPay, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice1, @NonNull TextView tvPriceLeft, @NonNull TextView tvPriceRight,
      @NonNull TextView tvT1, @NonNull TextView tvT2, @NonNull TextView tvTime,
      @NonNull TextView tvUser, @NonNull TextView tvUserMobile) {
    this.rootView = rootView;
    this.edNumber = edNumber;
    this.image = image;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.linAddress = linAddress;
    this.linAddressInfo = linAddressInfo;
    this.linNavi = linNavi;
    this.linTime = linTime;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvAddress1 = tvAddress1;
    this.tvCall = tvCall;
    this.tvDes = tvDes;
    this.tvGname = tvGname;
    this.tvGoutPrice = tvGoutPrice;
    this.tvNoData = tvNoData;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvPrice1 = tvPrice1;
    this.tvPriceLeft = tvPriceLeft;
    this.tvPriceRight = tvPriceRight;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
    this.tvUserMobile = tvUserMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so no container layout params apply and
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root and not the
    // parent. This keeps the cast in bind valid whether or not a parent is given.
    View root = inflater.inflate(R.layout.act_buy, parent, false);
    // addView runs only after inflation and before bind. A true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBuyBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the ID that failed.
    int id;
    // Every null lookup breaks out of this block to the throw below. The constructor call at the
    // end runs only when all twenty-six lookups succeed.
    missingId: {
      id = R.id.ed_number;
      EditText edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.lin_address_info;
      LinearLayout linAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (linAddressInfo == null) {
        break missingId;
      }

      id = R.id.lin_navi;
      LinearLayout linNavi = ViewBindings.findChildViewById(rootView, id);
      if (linNavi == null) {
        break missingId;
      }

      id = R.id.lin_time;
      LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
      if (linTime == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The include is found as a plain View and then bound by its own class. An exception from
      // that bind leaves this method as it is, with none of the message built below.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_call;
      // Looked up as a LinearLayout to match the field's type, so a TextView with this ID would
      // throw ClassCastException here instead of breaking out.
      LinearLayout tvCall = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_goutPrice;
      TextView tvGoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoutPrice == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price_left;
      TextView tvPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLeft == null) {
        break missingId;
      }

      id = R.id.tv_price_right;
      TextView tvPriceRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRight == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_userMobile;
      TextView tvUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobile == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a LinearLayout,
      // such as a view taken from a different layout.
      return new ActBuyBinding((LinearLayout) rootView, edNumber, image, lin1, lin2, linAddress,
          linAddressInfo, linNavi, linTime, binding_top, tvAddress, tvAddress1, tvCall, tvDes,
          tvGname, tvGoutPrice, tvNoData, tvPay, tvPhone, tvPrice1, tvPriceLeft, tvPriceRight, tvT1,
          tvT2, tvTime, tvUser, tvUserMobile);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
