/*
 * Maps the act_agent layout to eleven typed, final view references plus its LinearLayout root. The
 * flow is inflate, then bind, then the private constructor: inflate creates the tree, and bind
 * resolves each child by id in a fixed order. A failed lookup stops bind with an exception that
 * names the first absent id, so a returned binding is always complete. The child with id top is
 * not stored raw but wrapped through IncludeTop1Binding.bind.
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

public final class ActAgentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout linCityOrder;

  @NonNull
  public final LinearLayout linCityUser;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final LinearLayout linWallet;

  /**
   * Holds the wrapper around the included layout, built from the view found under R.id.top.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAddrAddr;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUserNumber;

  /**
   * Stores the references unchanged; bind is the only caller and has already checked each for
   * null.
   */
  private ActAgentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull LinearLayout linCityOrder, @NonNull LinearLayout linCityUser,
      @NonNull LinearLayout linShare, @NonNull LinearLayout linWallet,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvAddrAddr, @NonNull TextView tvArea,
      @NonNull TextView tvDes, @NonNull TextView tvNickname, @NonNull TextView tvUserNumber) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.linCityOrder = linCityOrder;
    this.linCityUser = linCityUser;
    this.linShare = linShare;
    this.linWallet = linWallet;
    this.top = top;
    this.tvAddrAddr = tvAddrAddr;
    this.tvArea = tvArea;
    this.tvDes = tvDes;
    this.tvNickname = tvNickname;
    this.tvUserNumber = tvUserNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root that belongs to no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the new root itself; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.act_agent, parent, false);
    // parent must be non-null when this is true, since it receives the new root through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAgentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is reassigned before each lookup, so at a break it names the view that was not found.
    missingId: {
      id = R.id.img_head;
      // The generic return type is cast to ImageView at the assignment, so a view with this id but
      // another type would throw ClassCastException here rather than break.
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.lin_city_order;
      LinearLayout linCityOrder = ViewBindings.findChildViewById(rootView, id);
      if (linCityOrder == null) {
        break missingId;
      }

      id = R.id.lin_city_user;
      LinearLayout linCityUser = ViewBindings.findChildViewById(rootView, id);
      if (linCityUser == null) {
        break missingId;
      }

      id = R.id.lin_share;
      LinearLayout linShare = ViewBindings.findChildViewById(rootView, id);
      if (linShare == null) {
        break missingId;
      }

      id = R.id.lin_wallet;
      LinearLayout linWallet = ViewBindings.findChildViewById(rootView, id);
      if (linWallet == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Reached only with a non-null top, so the include is never bound from a missing view.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_addrAddr;
      TextView tvAddrAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrAddr == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_userNumber;
      TextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNumber == null) {
        break missingId;
      }

      // Every child lookup has passed at this point; the cast requires the layout's outermost view
      // to be a LinearLayout.
      return new ActAgentBinding((LinearLayout) rootView, imgHead, linCityOrder, linCityUser,
          linShare, linWallet, binding_top, tvAddrAddr, tvArea, tvDes, tvNickname, tvUserNumber);
    }
    // Runs only after a break; getResourceName turns the numeric id into its resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with a name such as ...:id/lin_share, which points to the entry to restore
    // in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
