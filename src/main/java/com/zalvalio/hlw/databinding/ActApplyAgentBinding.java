/*
 * Provides typed references for the act_apply_agent layout: four text inputs, two frames, two
 * RoundImageView images, an area row, the included top bar and two text views. inflate creates the
 * tree and forwards its root to bind. bind resolves each id in a fixed order and passes the
 * results to the private constructor. A missing id ends bind with a NullPointerException naming
 * that id, so a returned binding has all twelve fields set.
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

public final class ActApplyAgentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to LinearLayout.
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
  public final LinearLayout linArea;

  /**
   * Holds the wrapper IncludeTop1Binding.bind creates from the child with id top.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvSure;

  /**
   * Assigns each reference once; bind has already rejected null for every one.
   */
  private ActApplyAgentBinding(@NonNull LinearLayout rootView, @NonNull EditText edAddressInfo,
      @NonNull EditText edIdCardNumber, @NonNull EditText edRealName,
      @NonNull EditText edUserMobile, @NonNull FrameLayout frame1, @NonNull FrameLayout frame2,
      @NonNull RoundImageView imgF, @NonNull RoundImageView imgZ, @NonNull LinearLayout linArea,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvAreaCode, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edAddressInfo = edAddressInfo;
    this.edIdCardNumber = edIdCardNumber;
    this.edRealName = edRealName;
    this.edUserMobile = edUserMobile;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.imgF = imgF;
    this.imgZ = imgZ;
    this.linArea = linArea;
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
  public static ActApplyAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActApplyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root and not the parent;
    // the parent, when present, supplies layout params.
    View root = inflater.inflate(R.layout.act_apply_agent, parent, false);
    // attachToParent true needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActApplyAgentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in a fixed order, and id is updated before each one. If ed_address_info is found
    // but ed_idCardNumber is not, the break leaves id equal to R.id.ed_idCardNumber.
    missingId: {
      id = R.id.ed_address_info;
      // The generic result is cast to EditText at the assignment, so a view with this id but
      // another type throws ClassCastException here.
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
      // A plain ImageView under img_f would fail the RoundImageView cast at this assignment
      // instead of breaking.
      RoundImageView imgF = ViewBindings.findChildViewById(rootView, id);
      if (imgF == null) {
        break missingId;
      }

      id = R.id.img_z;
      RoundImageView imgZ = ViewBindings.findChildViewById(rootView, id);
      if (imgZ == null) {
        break missingId;
      }

      id = R.id.lin_area;
      LinearLayout linArea = ViewBindings.findChildViewById(rootView, id);
      if (linArea == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Bound only once top is known to be non-null.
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

      // Every child has been found; the cast requires the layout's outermost view to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ActApplyAgentBinding((LinearLayout) rootView, edAddressInfo, edIdCardNumber,
          edRealName, edUserMobile, frame1, frame2, imgF, imgZ, linArea, binding_top, tvAreaCode,
          tvSure);
    }
    // Reached only from a break; the numeric id becomes its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps a partly bound object from ever reaching the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
