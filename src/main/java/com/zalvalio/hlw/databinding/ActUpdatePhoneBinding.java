/*
 * Maps the act_update_phone layout's views, which are two EditTexts, a LinearLayout, two TextViews
 * and the included top header, onto final fields of a single binding object. inflate creates the
 * tree and forwards its root to bind. bind looks up each id in turn and creates the binding
 * through the private constructor only when all are present. The first missing id ends binding
 * with a NullPointerException that names it.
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
 * A view binding for the layout named <b>act_update_phone</b>.
 */
public final class ActUpdatePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPhoneNumber;

  @NonNull
  public final EditText edYzm;

  @NonNull
  public final LinearLayout linDel;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvYzm;

  /**
   * Private, so instances come only from bind and never have a null field.
   */
  private ActUpdatePhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText edPhoneNumber,
      @NonNull EditText edYzm, @NonNull LinearLayout linDel, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvSure, @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.edPhoneNumber = edPhoneNumber;
    this.edYzm = edYzm;
    this.linDel = linDel;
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
  public static ActUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root that bind
    // expects. Attaching is handled below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdatePhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a failed lookup id still holds that view's id, because each id is written just before
    // its lookup. For example, a layout lacking ed_yzm stops here with id equal to R.id.ed_yzm,
    // before lin_del is searched.
    missingId: {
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

      id = R.id.lin_del;
      // The assignment casts the found view to LinearLayout, so a view of another type under
      // lin_del throws ClassCastException.
      LinearLayout linDel = ViewBindings.findChildViewById(rootView, id);
      if (linDel == null) {
        break missingId;
      }

      id = R.id.top;
      // Found as a plain View and then wrapped by IncludeTop1Binding, not stored directly.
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

      // Reached only when all six lookups succeed; the root itself must be a LinearLayout for the
      // cast to pass.
      return new ActUpdatePhoneBinding((LinearLayout) rootView, edPhoneNumber, edYzm, linDel,
          binding_top, tvSure, tvYzm);
    }
    // Produces a readable id such as com.zalvalio.hlw:id/tv_yzm for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
