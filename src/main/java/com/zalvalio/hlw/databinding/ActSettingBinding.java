/*
 * Gives typed access to the act_setting layout: nine LinearLayouts, a SwitchButton from
 * cn.pk.mylibrary, the included top view and four TextViews. Inflate builds the views and passes
 * the root to bind, which looks up each required child in turn and wraps the top view in
 * IncludeTop1Binding. Bind constructs the binding only once all fifteen children were found. If
 * any is absent it returns nothing and instead throws a NullPointerException naming the first
 * missing ID. Callers then reach every view through the public final fields and the root through
 * getRoot.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.SwitchButton;

import com.zalvalio.hlw.R;

public final class ActSettingBinding implements ViewBinding {
  /**
   * Private root; callers get it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linAbout;

  @NonNull
  public final LinearLayout linClear;

  @NonNull
  public final LinearLayout linHz;

  @NonNull
  public final LinearLayout linSex;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final LinearLayout linUpdatePassword;

  @NonNull
  public final LinearLayout linUpdatePhone;

  @NonNull
  public final LinearLayout linYh;

  @NonNull
  public final LinearLayout linYs;

  /**
   * The view under switch_button must really be a SwitchButton, or the typed assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final SwitchButton switchButton;

  /**
   * Holds a nested binding object, not the included view itself.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvSignOff;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVerison;

  private ActSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linAbout,
      @NonNull LinearLayout linClear, @NonNull LinearLayout linHz, @NonNull LinearLayout linSex,
      @NonNull LinearLayout linTop, @NonNull LinearLayout linUpdatePassword,
      @NonNull LinearLayout linUpdatePhone, @NonNull LinearLayout linYh, @NonNull LinearLayout linYs,
      @NonNull SwitchButton switchButton, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvSignOff, @NonNull TextView tvSure, @NonNull TextView tvTotal,
      @NonNull TextView tvVerison) {
    this.rootView = rootView;
    this.linAbout = linAbout;
    this.linClear = linClear;
    this.linHz = linHz;
    this.linSex = linSex;
    this.linTop = linTop;
    this.linUpdatePassword = linUpdatePassword;
    this.linUpdatePhone = linUpdatePhone;
    this.linYh = linYh;
    this.linYs = linYs;
    this.switchButton = switchButton;
    this.top = top;
    this.tvSignOff = tvSignOff;
    this.tvSure = tvSure;
    this.tvTotal = tvTotal;
    this.tvVerison = tvVerison;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for a standalone root: there is no parent, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means the inflater never attaches the root; attaching happens once, through
    // addView, and only when asked. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after addView, so a failing bind leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so the error below can name it.
    int id;
    // Makes fifteen lookups in the order of the fields. The first failure skips the rest and
    // leaves id on the view that was missing.
    missingId: {
      id = R.id.lin_about;
      LinearLayout linAbout = ViewBindings.findChildViewById(rootView, id);
      if (linAbout == null) {
        break missingId;
      }

      id = R.id.lin_clear;
      LinearLayout linClear = ViewBindings.findChildViewById(rootView, id);
      if (linClear == null) {
        break missingId;
      }

      id = R.id.lin_hz;
      LinearLayout linHz = ViewBindings.findChildViewById(rootView, id);
      if (linHz == null) {
        break missingId;
      }

      id = R.id.lin_sex;
      LinearLayout linSex = ViewBindings.findChildViewById(rootView, id);
      if (linSex == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.lin_update_password;
      LinearLayout linUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (linUpdatePassword == null) {
        break missingId;
      }

      id = R.id.lin_update_phone;
      LinearLayout linUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (linUpdatePhone == null) {
        break missingId;
      }

      id = R.id.lin_yh;
      LinearLayout linYh = ViewBindings.findChildViewById(rootView, id);
      if (linYh == null) {
        break missingId;
      }

      id = R.id.lin_ys;
      LinearLayout linYs = ViewBindings.findChildViewById(rootView, id);
      if (linYs == null) {
        break missingId;
      }

      // The lookup goes by ID only; the variable's declared type decides the class that the found
      // view is cast to.
      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // Bound right away through IncludeTop1Binding, before tv_signOff and the later views are
      // checked.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding topBinding = IncludeTop1Binding.bind(top);

      id = R.id.tv_signOff;
      TextView tvSignOff = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOff == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_verison;
      TextView tvVerison = ViewBindings.findChildViewById(rootView, id);
      if (tvVerison == null) {
        break missingId;
      }

      // Reached only when none of the fifteen lookups broke out. The root cast needs the layout's
      // root to be a LinearLayout.
      return new ActSettingBinding((LinearLayout) rootView, linAbout, linClear, linHz, linSex,
          linTop, linUpdatePassword, linUpdatePhone, linYh, linYs, switchButton, topBinding,
          tvSignOff, tvSure, tvTotal, tvVerison);
    }
    // For example, if every view through tv_total exists but tv_verison does not, id equals
    // R.id.tv_verison here. The message then ends with that resource's full name,
    // package:id/tv_verison.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
