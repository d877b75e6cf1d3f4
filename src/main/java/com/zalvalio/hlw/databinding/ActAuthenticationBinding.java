/*
 * Binds the act_authentication layout to typed view references. inflate builds the view tree and
 * hands its root to bind. bind looks up twelve required children by id and wraps them, with the
 * root, in a holder whose fields never change. Callers either inflate afresh or pass an existing
 * root to bind. Either way every field ends up non-null, or bind throws. The child with id top is
 * an included layout, so it is held as a nested IncludeTop1Binding rather than a plain View.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.hlw.R;

public final class ActAuthenticationBinding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edAddressInfo;

  @NonNull
  public final EditText edIdCardNumber;

  @NonNull
  public final EditText edRealName;

  @NonNull
  public final EditText edUserMobile;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final RoundImageView imgF;

  @NonNull
  public final RoundImageView imgZ;

  @NonNull
  public final LinearLayout linAddress;

  /**
   * A nested binding, not a View; its own fields reach the views inside the included top layout.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edAddressInfo, @NonNull EditText edIdCardNumber,
      @NonNull EditText edRealName, @NonNull EditText edUserMobile, @NonNull FrameLayout frame1,
      @NonNull FrameLayout frame2, @NonNull RoundImageView imgF, @NonNull RoundImageView imgZ,
      @NonNull LinearLayout linAddress, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvAreaCode, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edAddressInfo = edAddressInfo;
    this.edIdCardNumber = edIdCardNumber;
    this.edRealName = edRealName;
    this.edUserMobile = edUserMobile;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.imgF = imgF;
    this.imgZ = imgZ;
    this.linAddress = linAddress;
    this.top = top;
    this.tvAreaCode = tvAreaCode;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into LayoutParams, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true would return the parent rather
    // than the layout root, and bind needs the root. Passing parent still lets the root's layout
    // attributes become LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.act_authentication, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAuthenticationBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's id.
    int id;
    // Lookups run in a fixed order, so with several views absent the error names the first one.
    // For example, with both ed_realName and tv_sure gone, the message names ed_realName.
    missingId: {
      id = R.id.ed_address_info;
      EditText edAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (edAddressInfo == null) {
        break missingId;
      }

      id = R.id.ed_idCardNumber;
      EditText edIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edIdCardNumber == null) {
        break missingId;
      }

      id = R.id.ed_realName;
      EditText edRealName = ViewBindings.findChildViewById(rootView, id);
      if (edRealName == null) {
        break missingId;
      }

      id = R.id.ed_userMobile;
      EditText edUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (edUserMobile == null) {
        break missingId;
      }

      id = R.id.frame1;
      FrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.frame2;
      FrameLayout frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.img_f;
      RoundImageView imgF = ViewBindings.findChildViewById(rootView, id);
      if (imgF == null) {
        break missingId;
      }

      id = R.id.img_z;
      RoundImageView imgZ = ViewBindings.findChildViewById(rootView, id);
      if (imgZ == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Binding the include checks the views inside it and can throw from there, before
      // tv_areaCode is looked up.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_areaCode;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActAuthenticationBinding((LinearLayout) rootView, edAddressInfo, edIdCardNumber,
          edRealName, edUserMobile, frame1, frame2, imgF, imgZ, linAddress, binding_top, tvAreaCode,
          tvSure);
    }
    // getResourceName gives the package:type/entry form, e.g. "com.zalvalio.hlw:id/tv_sure".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always one of the ids checked above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
