/*
 * Gives typed access to the act_tyre_repair1 layout: a LinearLayout root, two EditTexts, two
 * LinearLayout rows, a header include and three TextViews. Callers either inflate a new tree or
 * hand an existing one to bind, and both paths end in bind. bind must resolve all eight children
 * before it calls the constructor. A missing child aborts the whole bind, so no partly filled
 * instance is ever returned.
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

public final class ActTyreRepair1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edOrderCount;

  @NonNull
  public final EditText edOrderDes;

  @NonNull
  public final LinearLayout linOrderBrand;

  @NonNull
  public final LinearLayout linOrderGuige;

  /**
   * A nested binding built by IncludeTop1Binding.bind from the view found under R.id.top, not a
   * plain View.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOrderBrand;

  @NonNull
  public final TextView tvOrderGuige;

  /**
   * Takes the views in the same order bind passes them; two arguments of the same type, such as
   * the EditTexts, could be swapped and still compile.
   */
  private ActTyreRepair1Binding(@NonNull LinearLayout rootView, @NonNull EditText edOrderCount,
      @NonNull EditText edOrderDes, @NonNull LinearLayout linOrderBrand,
      @NonNull LinearLayout linOrderGuige, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvNext, @NonNull TextView tvOrderBrand, @NonNull TextView tvOrderGuige) {
    this.rootView = rootView;
    this.edOrderCount = edOrderCount;
    this.edOrderDes = edOrderDes;
    this.linOrderBrand = linOrderBrand;
    this.linOrderGuige = linOrderGuige;
    this.top = top;
    this.tvNext = tvNext;
    this.tvOrderBrand = tvOrderBrand;
    this.tvOrderGuige = tvOrderGuige;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received and cast, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActTyreRepair1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTyreRepair1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then calls addView only when asked, so a caller passing true
    // must also pass a non-null parent.
    View root = inflater.inflate(R.layout.act_tyre_repair1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTyreRepair1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup skip past the constructor to the error path below,
    // with id still naming the view that was not found.
    missingId: {
      id = R.id.ed_orderCount;
      EditText edOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (edOrderCount == null) {
        break missingId;
      }

      id = R.id.ed_orderDes;
      EditText edOrderDes = ViewBindings.findChildViewById(rootView, id);
      if (edOrderDes == null) {
        break missingId;
      }

      id = R.id.lin_order_brand;
      // findChildViewById is generic, so assigning its result to a LinearLayout makes a different
      // widget type under this ID fail with a ClassCastException during bind.
      LinearLayout linOrderBrand = ViewBindings.findChildViewById(rootView, id);
      if (linOrderBrand == null) {
        break missingId;
      }

      id = R.id.lin_order_guige;
      LinearLayout linOrderGuige = ViewBindings.findChildViewById(rootView, id);
      if (linOrderGuige == null) {
        break missingId;
      }

      // The header is checked for null before IncludeTop1Binding.bind runs, so that call only gets
      // a view that was found.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_order_brand;
      TextView tvOrderBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBrand == null) {
        break missingId;
      }

      id = R.id.tv_order_guige;
      TextView tvOrderGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGuige == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight children are found.
      return new ActTyreRepair1Binding((LinearLayout) rootView, edOrderCount, edOrderDes,
          linOrderBrand, linOrderGuige, binding_top, tvNext, tvOrderBrand, tvOrderGuige);
    }
    // Turns the numeric ID into its resource name for the message; a missing tv_next gives a name
    // ending in id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
