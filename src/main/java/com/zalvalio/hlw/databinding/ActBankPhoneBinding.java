/*
 * Binds the act_bank_phone layout, with two text inputs, three text views and an included top bar,
 * to typed references. inflate builds the tree and passes its root to bind. bind resolves the six
 * required children by id in a fixed order. It either returns a binding with all fields non-null
 * or throws, naming the first id it could not find. The top child is bound through
 * IncludeTop1Binding, which checks the views inside the include.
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

public final class ActBankPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edYzm;

  /**
   * Nested binding for the include, giving typed access to the views inside it.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvYzm;

  /**
   * Private; bind is the only caller and has null-checked every argument.
   */
  private ActBankPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText edPhone,
      @NonNull EditText edYzm, @NonNull IncludeTop1Binding top, @NonNull TextView tvLog,
      @NonNull TextView tvSure, @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.edPhone = edPhone;
    this.edYzm = edYzm;
    this.top = top;
    this.tvLog = tvLog;
    this.tvSure = tvSure;
    this.tvYzm = tvYzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBankPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBankPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the layout root, not the parent, comes back for bind. The
    // parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.act_bank_phone, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBankPhoneBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's id.
    int id;
    // Each lookup sets id first, so if ed_phone is found but ed_yzm is not, the break leaves id
    // equal to R.id.ed_yzm.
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

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Checks the include's inner views and may throw before tv_log is looked up.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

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

      // The cast needs a LinearLayout root; any other root throws ClassCastException.
      return new ActBankPhoneBinding((LinearLayout) rootView, edPhone, edYzm, binding_top, tvLog,
          tvSure, tvYzm);
    }
    // e.g. "com.zalvalio.hlw:id/tv_yzm" when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after one of the breaks above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
