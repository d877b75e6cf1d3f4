/*
 * Binds the act_binding_card layout's views to typed fields. inflate creates the tree, bind looks
 * up seven children including the included top bar, and the private constructor stores them beside
 * the root. A missing ID makes bind throw a NullPointerException that names it, so a binding that
 * is returned always has every field set. The root has to be a LinearLayout because bind casts it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MaxRecyclerView;

import com.zalvalio.hlw.R;

public final class ActBindingCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edCard;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final NestedScrollView nestedscrollview;

  /**
   * The element with this ID must be a MaxRecyclerView or a subclass. Otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MaxRecyclerView recyclerview;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvSure;

  private ActBindingCardBinding(@NonNull LinearLayout rootView, @NonNull EditText edCard,
      @NonNull LinearLayout linAll, @NonNull NestedScrollView nestedscrollview,
      @NonNull MaxRecyclerView recyclerview, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvCardNumber, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edCard = edCard;
    this.linAll = linAll;
    this.nestedscrollview = nestedscrollview;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvCardNumber = tvCardNumber;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBindingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Works the same as the three-argument form with no parent and no attaching, so the returned
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBindingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the result, so bind sees that root and not the
    // parent. Any parent only lends its layout params.
    View root = inflater.inflate(R.layout.act_binding_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBindingCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null one breaks out with id still set to it. For
    // example, if both lin_all and tv_sure are absent, the message names lin_all.
    missingId: {
      id = R.id.ed_card;
      EditText edCard = ViewBindings.findChildViewById(rootView, id);
      if (edCard == null) {
        break missingId;
      }

      id = R.id.lin_all;
      LinearLayout linAll = ViewBindings.findChildViewById(rootView, id);
      if (linAll == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      MaxRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The top include is bound through its own binding class, and whatever that call throws
      // passes straight out of this method.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActBindingCardBinding((LinearLayout) rootView, edCard, linAll, nestedscrollview,
          recyclerview, binding_top, tvCardNumber, tvSure);
    }
    // Reached only through a break, where id holds the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
