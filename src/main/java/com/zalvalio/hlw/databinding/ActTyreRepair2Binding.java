/*
 * Gives typed access to the act_tyre_repair2 layout: a LinearLayout root, four EditTexts, two
 * LinearLayouts, a header include and four TextViews. bind resolves the eleven children in a fixed
 * order and passes them to a private constructor. Both inflate overloads create the view tree and
 * then defer to bind. Every field is final, so an instance keeps pointing at the views it was
 * bound to and never searches the tree again.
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

public final class ActTyreRepair2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edOrderAddr;

  @NonNull
  public final EditText edOrderLinker;

  @NonNull
  public final EditText edOrderLinkerMobile;

  @NonNull
  public final EditText edPrice;

  /**
   * bind assigns the view under R.id.iv_dw to a LinearLayout variable, so the layout must hold a
   * LinearLayout there or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout ivDw;

  @NonNull
  public final LinearLayout linAddress;

  /**
   * A nested binding for the included header, made from the view under R.id.top.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSize;

  /**
   * Does no checks of its own, because bind has already confirmed that every argument was found.
   */
  private ActTyreRepair2Binding(@NonNull LinearLayout rootView, @NonNull EditText edOrderAddr,
      @NonNull EditText edOrderLinker, @NonNull EditText edOrderLinkerMobile,
      @NonNull EditText edPrice, @NonNull LinearLayout ivDw, @NonNull LinearLayout linAddress,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvAddress, @NonNull TextView tvGz,
      @NonNull TextView tvNext, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.edOrderAddr = edOrderAddr;
    this.edOrderLinker = edOrderLinker;
    this.edOrderLinkerMobile = edOrderLinkerMobile;
    this.edPrice = edPrice;
    this.ivDw = ivDw;
    this.linAddress = linAddress;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvGz = tvGz;
    this.tvNext = tvNext;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind was given, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActTyreRepair2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTyreRepair2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The manual addView below runs only when
    // it is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.act_tyre_repair2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTyreRepair2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: the four EditTexts, the two LinearLayouts, the header, then the
    // four TextViews. When several views are missing, this order decides which ID the error names.
    missingId: {
      id = R.id.ed_orderAddr;
      // Searches only below rootView, at any depth, not rootView itself, and yields null if
      // nothing has this ID.
      EditText edOrderAddr = ViewBindings.findChildViewById(rootView, id);
      if (edOrderAddr == null) {
        break missingId;
      }

      id = R.id.ed_orderLinker;
      EditText edOrderLinker = ViewBindings.findChildViewById(rootView, id);
      if (edOrderLinker == null) {
        break missingId;
      }

      id = R.id.ed_orderLinkerMobile;
      EditText edOrderLinkerMobile = ViewBindings.findChildViewById(rootView, id);
      if (edOrderLinkerMobile == null) {
        break missingId;
      }

      id = R.id.ed_price;
      EditText edPrice = ViewBindings.findChildViewById(rootView, id);
      if (edPrice == null) {
        break missingId;
      }

      id = R.id.iv_dw;
      LinearLayout ivDw = ViewBindings.findChildViewById(rootView, id);
      if (ivDw == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Runs only after the null check above, so IncludeTop1Binding.bind always gets a found view.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_gz;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Four EditTexts and four TextViews
      // share types, so swapping two of them would compile but bind the wrong views.
      return new ActTyreRepair2Binding((LinearLayout) rootView, edOrderAddr, edOrderLinker,
          edOrderLinkerMobile, edPrice, ivDw, linAddress, binding_top, tvAddress, tvGz, tvNext,
          tvSize);
    }
    // id still holds the last ID tried, which is the one that was missing. getResourceName turns
    // it into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
