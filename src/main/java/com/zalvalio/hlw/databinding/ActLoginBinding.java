/*
 * Maps the act_login layout to fourteen typed child views under a ScrollView root: a CheckBox, two
 * EditTexts, four LinearLayouts and seven TextViews. The inflate overloads turn the layout
 * resource into a view tree and pass its root to bind. bind resolves the fourteen ids one by one
 * in a fixed order and throws a NullPointerException naming the first that is absent. The
 * constructor only stores the found views, so every public field is non-null once a binding
 * exists.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

public final class ActLoginBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ScrollView, the type bind casts the root to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final LinearLayout linLeft;

  @NonNull
  public final LinearLayout linQq;

  @NonNull
  public final LinearLayout linTiktok;

  @NonNull
  public final LinearLayout linWx;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvIntoPhone;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYs;

  /**
   * Private, so instances come only from bind, which passes views already checked non-null.
   */
  private ActLoginBinding(@NonNull ScrollView rootView, @NonNull CheckBox checkbox,
      @NonNull EditText edName, @NonNull EditText edPassword, @NonNull LinearLayout linLeft,
      @NonNull LinearLayout linQq, @NonNull LinearLayout linTiktok, @NonNull LinearLayout linWx,
      @NonNull TextView t1, @NonNull TextView tvForgetPassword, @NonNull TextView tvIntoPhone,
      @NonNull TextView tvLogin, @NonNull TextView tvRegister, @NonNull TextView tvTitle,
      @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.edName = edName;
    this.edPassword = edPassword;
    this.linLeft = linLeft;
    this.linQq = linQq;
    this.linTiktok = linTiktok;
    this.linWx = linWx;
    this.t1 = t1;
    this.tvForgetPassword = tvForgetPassword;
    this.tvIntoPhone = tvIntoPhone;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. The parent, if given, only
    // supplies layout params, and addView needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order. Because id is set before each search, breaking out leaves it
    // holding the failing id. For example, if lin_wx is missing, the checks for checkbox through
    // lin_Tiktok pass, id equals R.id.lin_wx, and t1 onward is never searched.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ed_name;
      // The generic lookup casts at this assignment. A view with id ed_name that is not an
      // EditText would throw ClassCastException here instead of taking the missing-id path.
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.lin_left;
      LinearLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.lin_qq;
      LinearLayout linQq = ViewBindings.findChildViewById(rootView, id);
      if (linQq == null) {
        break missingId;
      }

      id = R.id.lin_Tiktok;
      LinearLayout linTiktok = ViewBindings.findChildViewById(rootView, id);
      if (linTiktok == null) {
        break missingId;
      }

      id = R.id.lin_wx;
      LinearLayout linWx = ViewBindings.findChildViewById(rootView, id);
      if (linWx == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_into_phone;
      TextView tvIntoPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoPhone == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      // The root cast runs last. A root that is not a ScrollView throws ClassCastException even
      // when all fourteen children were found.
      return new ActLoginBinding((ScrollView) rootView, checkbox, edName, edPassword, linLeft,
          linQq, linTiktok, linWx, t1, tvForgetPassword, tvIntoPhone, tvLogin, tvRegister, tvTitle,
          tvYs);
    }
    // Reached only through a break; converts the stored int id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
