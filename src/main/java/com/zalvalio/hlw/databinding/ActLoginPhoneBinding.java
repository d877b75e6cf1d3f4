/*
 * Maps the act_login_phone layout to fourteen typed child views under a ScrollView root: a
 * CheckBox, two EditTexts, four LinearLayouts and seven TextViews. The inflate overloads inflate
 * the resource and hand its root to bind. bind looks the ids up in a fixed order and throws a
 * NullPointerException naming the first one not found. Otherwise it casts the root and passes all
 * views to the private constructor, so every public field is non-null once an instance exists.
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

public final class ActLoginPhoneBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView; callers reach it only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edYzm;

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
  public final TextView tvIntoPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final TextView tvYzm;

  /**
   * Private, so bind is its only caller, and bind passes only views it has already found.
   */
  private ActLoginPhoneBinding(@NonNull ScrollView rootView, @NonNull CheckBox checkbox,
      @NonNull EditText edPhone, @NonNull EditText edYzm, @NonNull LinearLayout linLeft,
      @NonNull LinearLayout linQq, @NonNull LinearLayout linTiktok, @NonNull LinearLayout linWx,
      @NonNull TextView t1, @NonNull TextView tvIntoPassword, @NonNull TextView tvLogin,
      @NonNull TextView tvRegister, @NonNull TextView tvTitle, @NonNull TextView tvYs,
      @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.edPhone = edPhone;
    this.edYzm = edYzm;
    this.linLeft = linLeft;
    this.linQq = linQq;
    this.linTiktok = linTiktok;
    this.linWx = linWx;
    this.t1 = t1;
    this.tvIntoPassword = tvIntoPassword;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
    this.tvYs = tvYs;
    this.tvYzm = tvYzm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the inflated root. The addView that follows needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen lookups run in field order, and each assigns id first, so after a break id names
    // the view that failed. If ed_yzm is absent, checkbox and ed_phone pass, the break leaves
    // R.id.ed_yzm in id, and the later eleven lookups are skipped.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      // The typed lookup casts at this assignment. A view with id ed_phone that is not an EditText
      // throws ClassCastException here instead of taking the missing-id path.
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_yzm;
      EditText edYzm = ViewBindings.findChildViewById(rootView, id);
      if (edYzm == null) {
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

      id = R.id.tv_into_password;
      TextView tvIntoPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoPassword == null) {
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

      id = R.id.tv_yzm;
      TextView tvYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvYzm == null) {
        break missingId;
      }

      // The ScrollView cast is the last step, so a root of another type fails only after all
      // children are found.
      return new ActLoginPhoneBinding((ScrollView) rootView, checkbox, edPhone, edYzm, linLeft,
          linQq, linTiktok, linWx, t1, tvIntoPassword, tvLogin, tvRegister, tvTitle, tvYs, tvYzm);
    }
    // getResourceName gives the full resource name of the stored id, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
