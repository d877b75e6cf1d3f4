/*
 * Binds the act_zfb_tx form layout. inflate builds it, and bind gathers two EditTexts, the top
 * include and two TextViews into a holder that callers read through public fields. Lookups run in
 * a fixed order, and the first absent ID aborts with an exception naming it, so a returned binding
 * always has every field set.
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

public final class ActZfbTxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edUserMobile;

  @NonNull
  public final EditText edUserName;

  /**
   * Nested binding for the included top bar, built in bind from the view under R.id.top.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; only bind calls it, and only after all five lookups succeed.
   */
  private ActZfbTxBinding(@NonNull LinearLayout rootView, @NonNull EditText edUserMobile,
      @NonNull EditText edUserName, @NonNull IncludeTop1Binding top, @NonNull TextView tvGz,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edUserMobile = edUserMobile;
    this.edUserName = edUserName;
    this.top = top;
    this.tvGz = tvGz;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the XML root's layout_ attributes are dropped, because no parent can
   * produce LayoutParams for them.
   */
  @NonNull
  public static ActZfbTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActZfbTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, which bind needs; addView below
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_zfb_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActZfbTxBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed, e.g.
    // R.id.ed_userName when the second EditText is absent.
    missingId: {
      id = R.id.ed_userMobile;
      EditText edUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (edUserMobile == null) {
        break missingId;
      }

      id = R.id.ed_userName;
      EditText edUserName = ViewBindings.findChildViewById(rootView, id);
      if (edUserName == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_gz;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActZfbTxBinding((LinearLayout) rootView, edUserMobile, edUserName, binding_top,
          tvGz, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
