/*
 * Binds the act_forget_password layout, giving callers four EditText fields, two TextView fields
 * and the included top view as an IncludeTop1Binding. inflate builds the tree from
 * R.layout.act_forget_password and passes its root to bind. bind checks seven ids in order and
 * either returns a fully populated binding or throws a NullPointerException naming the first id it
 * could not find.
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

import com.zalvalio.hlw.R;

public final class ActForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edPassword1;

  @NonNull
  public final EditText edPhoneNumber;

  @NonNull
  public final EditText edYzm;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvYzm;

  /**
   * Called only from bind, with every lookup already checked; the fields are final and set once.
   */
  private ActForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText edPassword,
      @NonNull EditText edPassword1, @NonNull EditText edPhoneNumber, @NonNull EditText edYzm,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvSure, @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.edPassword = edPassword;
    this.edPassword1 = edPassword1;
    this.edPhoneNumber = edPhoneNumber;
    this.edYzm = edYzm;
    this.top = top;
    this.tvSure = tvSure;
    this.tvYzm = tvYzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root itself, which bind needs. Attaching happens
    // afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActForgetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order ed_password, ed_password1, ed_phoneNumber, ed_yzm, top, tv_sure,
      // tv_yzm. For example, with ed_password present and ed_password1 absent, id is left at
      // R.id.ed_password1, and the five later ids are not searched.
      id = R.id.ed_password;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ed_password1;
      EditText edPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (edPassword1 == null) {
        break missingId;
      }

      id = R.id.ed_phoneNumber;
      EditText edPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ed_yzm;
      EditText edYzm = ViewBindings.findChildViewById(rootView, id);
      if (edYzm == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The included top view is bound through its own binding class before tv_sure is looked up.
      // Any exception from IncludeTop1Binding.bind therefore surfaces before a later id is
      // checked.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_yzm;
      TextView tvYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvYzm == null) {
        break missingId;
      }

      return new ActForgetPasswordBinding((LinearLayout) rootView, edPassword, edPassword1,
          edPhoneNumber, edYzm, binding_top, tvSure, tvYzm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
