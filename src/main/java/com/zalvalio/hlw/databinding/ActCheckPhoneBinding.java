/*
 * Binds the act_check_phone layout, a LinearLayout root holding two EditTexts, two TextViews and
 * the header include at R.id.top. The inflate overloads create the view tree and hand it to bind.
 * bind resolves the five ids in a fixed order, wraps the include in an IncludeTop1Binding and
 * constructs the binding. The first absent id ends it with a NullPointerException.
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

public final class ActCheckPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edYzm;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvYzm;

  private ActCheckPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText edPhone,
      @NonNull EditText edYzm, @NonNull IncludeTop1Binding top, @NonNull TextView tvSure,
      @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.edPhone = edPhone;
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
  public static ActCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_check_phone, parent, false);
    // parent is used here without a null check, so attachToParent true requires a non-null parent.
    // The view is added before bind runs, so a failure in bind still leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCheckPhoneBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_yzm;
      EditText edYzm = ViewBindings.findChildViewById(rootView, id);
      if (edYzm == null) {
        break missingId;
      }

      // The include is taken as a plain View and passed to IncludeTop1Binding.bind, so this lookup
      // makes no cast. ed_phone and ed_yzm are already checked by this point.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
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

      // Reached only once every lookup has returned a view, so no field of the result is null.
      // rootView must be a LinearLayout for the cast.
      return new ActCheckPhoneBinding((LinearLayout) rootView, edPhone, edYzm, binding_top, tvSure,
          tvYzm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
