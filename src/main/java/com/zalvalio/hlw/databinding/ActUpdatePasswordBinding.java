/*
 * Collects the views of the act_update_password layout, which has three EditTexts, two TextViews
 * and the included top header, into one object with final fields. Callers obtain it from inflate,
 * which creates the tree, or from bind when the tree already exists. bind searches for the six
 * required ids in a fixed order and constructs the binding only if each is found. It throws a
 * NullPointerException with the resource name of the first missing id instead of returning a
 * partly filled object.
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

/**
 * A view binding for the layout named <b>act_update_password</b>.
 */
public final class ActUpdatePasswordBinding implements ViewBinding {
  /**
   * getRoot exposes this view; bind obtains it by casting the root passed in, so any root that is
   * not a LinearLayout fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edOldPassword;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edPassword1;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvSure;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private ActUpdatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edOldPassword, @NonNull EditText edPassword, @NonNull EditText edPassword1,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edOldPassword = edOldPassword;
    this.edPassword = edPassword;
    this.edPassword1 = edPassword1;
    this.top = top;
    this.tvForgetPassword = tvForgetPassword;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout parameters, then attaches separately, so bind
    // always receives the layout root; attachToParent true with a null parent fails at addView
    // with NullPointerException.
    View root = inflater.inflate(R.layout.act_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdatePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each view's id is written to id before its lookup, and a null result breaks out of this
    // block. The failure report therefore names the first absent view in this order: if
    // ed_password is missing, ed_password1 and the later views are not checked, and the message
    // names ed_password.
    missingId: {
      id = R.id.ed_old_password;
      EditText edOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edOldPassword == null) {
        break missingId;
      }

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

      id = R.id.top;
      // A plain View is enough here because IncludeTop1Binding.bind takes it and produces the
      // header binding stored in top.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Runs only when all six lookups returned a view.
      return new ActUpdatePasswordBinding((LinearLayout) rootView, edOldPassword, edPassword,
          edPassword1, binding_top, tvForgetPassword, tvSure);
    }
    // getResourceName maps the saved id to its full name, such as
    // com.zalvalio.hlw:id/tv_forget_password, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
