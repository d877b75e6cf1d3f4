/*
 * Turns the act_edit_order layout into a typed holder of its twelve child views: three EditText
 * fields, three LinearLayout containers, five TextViews and the top include. inflate creates the
 * tree from R.layout.act_edit_order and always routes through bind, which can also wrap a tree
 * inflated elsewhere. bind looks the views up one by one and builds the holder only when all are
 * present; otherwise it throws. The fields are final, so a holder stays tied to the one tree it
 * was built from.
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

public final class ActEditOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edOrderAddr;

  @NonNull
  public final EditText edOrderLinker;

  @NonNull
  public final EditText edOrderLinkerMobile;

  @NonNull
  public final LinearLayout ivDw;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDes;

  /**
   * Private, so instances come only from bind, which ensures each argument was found in the same
   * tree.
   */
  private ActEditOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText edOrderAddr,
      @NonNull EditText edOrderLinker, @NonNull EditText edOrderLinkerMobile,
      @NonNull LinearLayout ivDw, @NonNull LinearLayout linAddress, @NonNull LinearLayout linTime,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvAddress, @NonNull TextView tvSize,
      @NonNull TextView tvSure, @NonNull TextView tvTime, @NonNull TextView tvTimeDes) {
    this.rootView = rootView;
    this.edOrderAddr = edOrderAddr;
    this.edOrderLinker = edOrderLinker;
    this.edOrderLinkerMobile = edOrderLinkerMobile;
    this.ivDw = ivDw;
    this.linAddress = linAddress;
    this.linTime = linTime;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvSize = tvSize;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvTimeDes = tvTimeDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEditOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent is, so parent only shapes layout
    // parameters; the addView below does the attaching and needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_edit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEditOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Each lookup first stores its ID in id, so when a check breaks out, id still names the view
    // that failed; for example, if lin_address is missing, the three EditTexts and iv_dw are
    // found, then id is R.id.lin_address at the break.
    missingId: {
      id = R.id.ed_orderAddr;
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

      id = R.id.lin_time;
      LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
      if (linTime == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The include's root is found as a plain View and then bound on its own, so the top field
      // exposes the include's children through IncludeTop1Binding.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_des;
      TextView tvTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDes == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActEditOrderBinding((LinearLayout) rootView, edOrderAddr, edOrderLinker,
          edOrderLinkerMobile, ivDw, linAddress, linTime, binding_top, tvAddress, tvSize, tvSure,
          tvTime, tvTimeDes);
    }
    // getResourceName gives the full package:type/entry name of the failed ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
