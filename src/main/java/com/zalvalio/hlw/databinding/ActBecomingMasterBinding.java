/*
 * Binds the views of the act_becoming_master layout to typed fields so callers can reach each one
 * without their own findViewById calls. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up thirteen child views, one of them the included top bar, and
 * hands them with the root to the private constructor. Instances come only from bind, so every
 * field of a returned binding is set. A layout that lacks any of those IDs makes bind throw
 * instead of returning, and the root must be a LinearLayout because bind casts it to that type.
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

public final class ActBecomingMasterBinding implements ViewBinding {
  /**
   * The root of the inflated tree. It is private, so callers get it only through getRoot, typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edAddressInfo;

  @NonNull
  public final EditText edDes;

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
   * Holds a nested binding for the included top bar instead of a raw View. It is built by calling
   * IncludeTop1Binding.bind on the view found under R.id.top.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvSure;

  private ActBecomingMasterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edAddressInfo, @NonNull EditText edDes, @NonNull EditText edIdCardNumber,
      @NonNull EditText edRealName, @NonNull EditText edUserMobile, @NonNull FrameLayout frame1,
      @NonNull FrameLayout frame2, @NonNull RoundImageView imgF, @NonNull RoundImageView imgZ,
      @NonNull LinearLayout linAddress, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvAreaCode, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edAddressInfo = edAddressInfo;
    this.edDes = edDes;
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
  public static ActBecomingMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached. The caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBecomingMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. Attaching is done separately below, which means bind always gets the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.act_becoming_master, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBecomingMasterBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. When a lookup fails and control leaves the
    // block, id names exactly the view that was not found.
    int id;
    // Each null lookup breaks out of this labeled block. The return at its end is reached only
    // when all thirteen views exist.
    missingId: {
      id = R.id.ed_address_info;
      EditText edAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (edAddressInfo == null) {
        break missingId;
      }

      id = R.id.ed_des;
      EditText edDes = ViewBindings.findChildViewById(rootView, id);
      if (edDes == null) {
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
      // The include target is fetched as a plain View and wrapped by its own binding's bind.
      // Anything that call throws passes out of this method unchanged, without the message built
      // below.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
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

      // This cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ActBecomingMasterBinding((LinearLayout) rootView, edAddressInfo, edDes,
          edIdCardNumber, edRealName, edUserMobile, frame1, frame2, imgF, imgZ, linAddress,
          binding_top, tvAreaCode, tvSure);
    }
    // Turns the failing integer ID into its resource name in package:type/entry form, so the error
    // names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
