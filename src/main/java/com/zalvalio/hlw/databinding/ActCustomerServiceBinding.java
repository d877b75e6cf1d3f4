/*
 * Binds the act_customer_service layout: a LinearLayout root with two inner LinearLayouts, lin1
 * and lin_tel, and the header include at R.id.top. Both inflate overloads end in bind. bind
 * resolves the three ids in order, wraps the include in an IncludeTop1Binding, and returns a
 * binding whose fields are all non-null, or throws a NullPointerException naming the first absent
 * id.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

public final class ActCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout linTel;

  @NonNull
  public final IncludeTop1Binding top;

  private ActCustomerServiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin1,
      @NonNull LinearLayout linTel, @NonNull IncludeTop1Binding top) {
    this.rootView = rootView;
    this.lin1 = lin1;
    this.linTel = linTel;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_customer_service, parent, false);
    if (attachToParent) {
      // parent is dereferenced only when attachToParent is true, and it must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCustomerServiceBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_tel;
      LinearLayout linTel = ViewBindings.findChildViewById(rootView, id);
      if (linTel == null) {
        break missingId;
      }

      id = R.id.top;
      // Held as a plain View. Only the nested binding keeps it, and the field top exposes that
      // binding rather than the View.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      return new ActCustomerServiceBinding((LinearLayout) rootView, lin1, linTel, binding_top);
    }
    // If lin1 is present but lin_tel is absent, id still holds R.id.lin_tel here, so the message
    // names lin_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
