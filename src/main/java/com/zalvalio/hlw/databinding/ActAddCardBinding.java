/*
 * Binds the act_add_card layout to ten typed fields: four EditTexts, two ImageViews, a
 * LinearLayout, two TextViews and the included top bar. inflate creates the views and passes the
 * root to bind. bind looks up each child by id in a fixed order and builds the holder only after
 * every lookup succeeds. An incomplete layout therefore yields a NullPointerException and no
 * object.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

public final class ActAddCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edCard;

  @NonNull
  public final EditText edNumber;

  @NonNull
  public final EditText edUserBcMobile;

  @NonNull
  public final EditText edUserBcUsername;

  @NonNull
  public final ImageView imgCk;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final LinearLayout linSelCard;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so bind is the only way in, and every argument is a view bind has already found.
   */
  private ActAddCardBinding(@NonNull LinearLayout rootView, @NonNull EditText edCard,
      @NonNull EditText edNumber, @NonNull EditText edUserBcMobile,
      @NonNull EditText edUserBcUsername, @NonNull ImageView imgCk, @NonNull ImageView imgPhone,
      @NonNull LinearLayout linSelCard, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvCardType, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edCard = edCard;
    this.edNumber = edNumber;
    this.edUserBcMobile = edUserBcMobile;
    this.edUserBcUsername = edUserBcUsername;
    this.imgCk = imgCk;
    this.imgPhone = imgPhone;
    this.linSelCard = linSelCard;
    this.top = top;
    this.tvCardType = tvCardType;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no layout params from a container and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than by the inflater, so root is the layout's root and not
    // parent, which is what bind must receive; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.act_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming the last looked-up id.
    int id;
    // Lookups run in field order and stop at the first null, so only the first absent id is
    // reported: if img_ck and tv_sure are both missing, the message names img_ck.
    missingId: {
      id = R.id.ed_card;
      // findChildViewById searches rootView's descendants, not rootView itself. Its generic result
      // is cast on assignment, so a view of another class under ed_card throws ClassCastException;
      // only an absent view reaches the break.
      EditText edCard = ViewBindings.findChildViewById(rootView, id);
      if (edCard == null) {
        break missingId;
      }

      id = R.id.ed_number;
      EditText edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.ed_userBcMobile;
      EditText edUserBcMobile = ViewBindings.findChildViewById(rootView, id);
      if (edUserBcMobile == null) {
        break missingId;
      }

      id = R.id.ed_userBcUsername;
      EditText edUserBcUsername = ViewBindings.findChildViewById(rootView, id);
      if (edUserBcUsername == null) {
        break missingId;
      }

      id = R.id.img_ck;
      ImageView imgCk = ViewBindings.findChildViewById(rootView, id);
      if (imgCk == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.lin_sel_card;
      LinearLayout linSelCard = ViewBindings.findChildViewById(rootView, id);
      if (linSelCard == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The field stores the binding made from the found view, not the view itself; an exception
      // from IncludeTop1Binding.bind escapes as is and skips tv_card_type and tv_sure.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast still requires the layout root to be
      // a LinearLayout.
      return new ActAddCardBinding((LinearLayout) rootView, edCard, edNumber, edUserBcMobile,
          edUserBcUsername, imgCk, imgPhone, linSelCard, binding_top, tvCardType, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
