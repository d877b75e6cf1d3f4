/*
 * Binds the act_authentication_status layout to typed view references. It looks up the same eleven
 * ids, with the same field types, as ActAuthenticationStatus1Binding, but inflates
 * act_authentication_status. inflate creates the tree and defers to bind. bind either returns a
 * binding with every field set or throws naming the first id it could not find. The top id is
 * bound through IncludeTop1Binding, so its inner views are checked as well.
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

public final class ActAuthenticationStatusBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgF;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgZ;

  /**
   * Nested binding for the included top layout rather than a View.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvBut;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvIdCardNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reachable only from bind, which guarantees every argument is non-null.
   */
  private ActAuthenticationStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgF,
      @NonNull ImageView imgStatus, @NonNull ImageView imgZ, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvAreaCode, @NonNull TextView tvBut, @NonNull TextView tvDes,
      @NonNull TextView tvIdCardNumber, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgF = imgF;
    this.imgStatus = imgStatus;
    this.imgZ = imgZ;
    this.top = top;
    this.tvAreaCode = tvAreaCode;
    this.tvBut = tvBut;
    this.tvDes = tvDes;
    this.tvIdCardNumber = tvIdCardNumber;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAuthenticationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller places getRoot() into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAuthenticationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root, which bind requires. The parent, if given,
    // is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.act_authentication_status, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, since addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAuthenticationStatusBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's id.
    int id;
    // Checks stop at the first absent view. If tv_des and tv_time are both missing, tv_des is
    // reported because it is looked up earlier.
    missingId: {
      id = R.id.img_f;
      ImageView imgF = ViewBindings.findChildViewById(rootView, id);
      if (imgF == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.img_z;
      ImageView imgZ = ViewBindings.findChildViewById(rootView, id);
      if (imgZ == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // This call checks the include's own views and can throw before the remaining lookups.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_areaCode;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_but;
      TextView tvBut = ViewBindings.findChildViewById(rootView, id);
      if (tvBut == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_idCardNumber;
      TextView tvIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardNumber == null) {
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

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException at this cast.
      return new ActAuthenticationStatusBinding((LinearLayout) rootView, imgF, imgStatus, imgZ,
          binding_top, tvAreaCode, tvBut, tvDes, tvIdCardNumber, tvStatus, tvTime, tvUserName);
    }
    // Produces the package:type/entry name, e.g. "com.zalvalio.hlw:id/tv_status".
    String missingId = rootView.getResources().getResourceName(id);
    // Entered only after a break, with id set to the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
