/*
 * Binds the act_authentication_status1 layout to typed view references. The inflate overloads
 * build the view tree and pass its root to bind. bind resolves eleven required children by id, all
 * images and texts apart from the included top bar, which gets its own IncludeTop1Binding. A
 * returned instance therefore has every field non-null. A layout missing any of these ids makes
 * bind throw instead of returning a partial binding.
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

public final class ActAuthenticationStatus1Binding implements ViewBinding {
  /**
   * Root of the layout; returned by getRoot and never replaced.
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
   * Wraps the included top layout; the views inside it are reached through this binding's fields.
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
   * Only bind calls this, after all eleven lookups have succeeded.
   */
  private ActAuthenticationStatus1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgF,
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
  public static ActAuthenticationStatus1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so no parent-derived LayoutParams are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAuthenticationStatus1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the layout root even when a parent is
    // given. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.act_authentication_status1, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAuthenticationStatus1Binding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's id.
    int id;
    // Each step records its id before searching, so a break carries the id of the first absent
    // view. For example, if img_f and img_status are found but img_z is not, id is R.id.img_z.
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
      // May throw on its own if a view inside the included layout is absent.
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

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActAuthenticationStatus1Binding((LinearLayout) rootView, imgF, imgStatus, imgZ,
          binding_top, tvAreaCode, tvBut, tvDes, tvIdCardNumber, tvStatus, tvTime, tvUserName);
    }
    // Turns the numeric id into a readable name such as "com.zalvalio.hlw:id/tv_des".
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break from the block above gets here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
