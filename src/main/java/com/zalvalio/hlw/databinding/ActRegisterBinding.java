/*
 * Gives typed, final references to the views of the act_register layout, with a RelativeLayout as
 * the root. inflate creates the tree and always hands it to bind. bind resolves thirteen required
 * children in a fixed order: a checkbox, a ConstraintLayout, four EditTexts, a LinearLayout and
 * six TextViews. It either returns a complete binding or throws naming the first view it could not
 * find.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

public final class ActRegisterBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as RelativeLayout, matching the cast bind applies to
   * the view it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edPhoneNumber;

  @NonNull
  public final EditText edUserName;

  @NonNull
  public final EditText edVerifyCode;

  @NonNull
  public final LinearLayout linLeft;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView tvIntoLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final TextView tvYzm;

  private ActRegisterBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout constraint, @NonNull EditText edPassword,
      @NonNull EditText edPhoneNumber, @NonNull EditText edUserName, @NonNull EditText edVerifyCode,
      @NonNull LinearLayout linLeft, @NonNull TextView t1, @NonNull TextView tvIntoLogin,
      @NonNull TextView tvRegister, @NonNull TextView tvTitle, @NonNull TextView tvYs,
      @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.constraint = constraint;
    this.edPassword = edPassword;
    this.edPhoneNumber = edPhoneNumber;
    this.edUserName = edUserName;
    this.edVerifyCode = edVerifyCode;
    this.linLeft = linLeft;
    this.t1 = t1;
    this.tvIntoLogin = tvIntoLogin;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
    this.tvYs = tvYs;
    this.tvYzm = tvYzm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params applied; the caller must place getRoot() in
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root and not parent; attaching
    // is done afterwards by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static ActRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.checkbox;
      // Each lookup's result is assigned to its declared widget type; a view with a matching id
      // but a different class throws ClassCastException instead of breaking out.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      // Order decides the message: if both ed_phoneNumber and tv_yzm were missing, only
      // ed_phoneNumber would be reported, because the break happens at the first miss.
      id = R.id.ed_phoneNumber;
      EditText edPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ed_userName;
      EditText edUserName = ViewBindings.findChildViewById(rootView, id);
      if (edUserName == null) {
        break missingId;
      }

      id = R.id.ed_verifyCode;
      EditText edVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (edVerifyCode == null) {
        break missingId;
      }

      id = R.id.lin_left;
      LinearLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      // Looked up like every other entry; a miss here leaves id as R.id.t1 for the message.
      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.tv_into_login;
      TextView tvIntoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      id = R.id.tv_yzm;
      TextView tvYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvYzm == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups have returned non-null views; the root cast then
      // requires the layout's top element to be a RelativeLayout, or it throws ClassCastException.
      return new ActRegisterBinding((RelativeLayout) rootView, checkbox, constraint, edPassword,
          edPhoneNumber, edUserName, edVerifyCode, linLeft, t1, tvIntoLogin, tvRegister, tvTitle,
          tvYs, tvYzm);
    }
    // The resource name, for example "com.zalvalio.hlw:id/tv_yzm", lets the NullPointerException
    // name the layout entry to look at rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; it signals
    // that a required view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
