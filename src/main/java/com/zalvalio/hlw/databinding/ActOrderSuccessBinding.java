/*
 * Gives typed references to the views of the act_order_success layout, so callers skip their own
 * findViewById calls. Both inflate methods inflate that layout and pass the root to bind, and bind
 * can also take a tree that was inflated elsewhere. bind searches for fifteen ids in a fixed order
 * and wraps the view with id top in a nested IncludeTop1Binding. It builds the object only when
 * every search succeeds; the first missing id aborts with an exception that names it.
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

import com.zalvalio.hlw.R;

public final class ActOrderSuccessBinding implements ViewBinding {
  /**
   * The View given to bind, cast to LinearLayout; only getRoot reads it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linAppointTime;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAppointTime;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvOrderBrandName;

  @NonNull
  public final TextView tvOrderBrandName1;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderGuigeName;

  @NonNull
  public final TextView tvOrderLinker;

  @NonNull
  public final TextView tvOrderLinkerMobile;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every argument was found, so each public field is non-null for the
   * object's lifetime. The parameter order must match the call in bind.
   */
  private ActOrderSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout linAppointTime, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvAddress, @NonNull TextView tvAppointTime, @NonNull TextView tvLook,
      @NonNull TextView tvOrderBrandName, @NonNull TextView tvOrderBrandName1,
      @NonNull TextView tvOrderCount, @NonNull TextView tvOrderGuigeName,
      @NonNull TextView tvOrderLinker, @NonNull TextView tvOrderLinkerMobile,
      @NonNull TextView tvOrderNo, @NonNull TextView tvShare, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.image = image;
    this.linAppointTime = linAppointTime;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvAppointTime = tvAppointTime;
    this.tvLook = tvLook;
    this.tvOrderBrandName = tvOrderBrandName;
    this.tvOrderBrandName1 = tvOrderBrandName1;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderGuigeName = tvOrderGuigeName;
    this.tvOrderLinker = tvOrderLinker;
    this.tvOrderLinkerMobile = tvOrderLinkerMobile;
    this.tvOrderNo = tvOrderNo;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets inflation build matching layout params, but attaching is done by hand below.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. When a search returns null, the break leaves id
    // holding exactly the id that failed.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lin_appointTime;
      LinearLayout linAppointTime = ViewBindings.findChildViewById(rootView, id);
      if (linAppointTime == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Runs right after the lookup, so any exception from IncludeTop1Binding.bind propagates
      // before the later ids are checked.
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

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_orderBrandName;
      TextView tvOrderBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBrandName == null) {
        break missingId;
      }

      id = R.id.tv_orderBrandName1;
      TextView tvOrderBrandName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBrandName1 == null) {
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

      id = R.id.tv_orderLinker;
      TextView tvOrderLinker = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLinker == null) {
        break missingId;
      }

      id = R.id.tv_orderLinkerMobile;
      TextView tvOrderLinkerMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLinkerMobile == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ActOrderSuccessBinding((LinearLayout) rootView, image, linAppointTime,
          binding_top, tvAddress, tvAppointTime, tvLook, tvOrderBrandName, tvOrderBrandName1,
          tvOrderCount, tvOrderGuigeName, tvOrderLinker, tvOrderLinkerMobile, tvOrderNo, tvShare,
          tvTime);
    }
    // Example: if tv_look is absent, id still holds R.id.tv_look, and getResourceName gives a full
    // name ending in id/tv_look. That name is appended to the message, so no caller ever gets a
    // partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
