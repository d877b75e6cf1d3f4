/*
 * Holds final, typed references to the views of the act_sign_in layout, so callers don't look
 * views up by ID. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child, wraps the included top layout in an IncludeTop1Binding, and only then
 * calls the private constructor. A binding therefore never exists with a null view.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.zalvalio.hlw.R;

/**
 * A view binding class for the layout res/layout/act_sign_in.xml.
 */
@SuppressWarnings("unused")
public final class ActSignInBinding implements ViewBinding {
  /**
   * The outermost view of the layout, cast to ConstraintLayout in bind; it is private and reached
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  /** View binding for the layout element with ID {@code image_mx}. */
  @NonNull
  public final ImageView imageMx;

  /**
   * Field names are the IDs in camel case: lin_last_month becomes linLastMonth and tv_t1 becomes
   * tvT1.
   */
  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout linLastMonth;

  @NonNull
  public final LinearLayout linLastYear;

  @NonNull
  public final LinearLayout linNextMonth;

  @NonNull
  public final LinearLayout linNextYear;

  /** View binding for the layout element with top sub-tree. */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvLastYear;

  @NonNull
  public final TextView tvNextMonth;

  @NonNull
  public final TextView tvNextYear;

  /** View binding for the layout element with ID {@code tv_sign_in}. */
  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvT1;

  /**
   * Private, so only bind creates instances, and it passes each argument only after that view's
   * lookup returned non-null; values are stored as given, with no checks here.
   */
  private ActSignInBinding(@NonNull ConstraintLayout rootView, @NonNull CalendarView calendarView,
      @NonNull ImageView imageMx, @NonNull LinearLayout lin1, @NonNull LinearLayout linLastMonth,
      @NonNull LinearLayout linLastYear, @NonNull LinearLayout linNextMonth,
      @NonNull LinearLayout linNextYear, @NonNull IncludeTop1Binding top, @NonNull TextView tvDate,
      @NonNull TextView tvGz, @NonNull TextView tvIntegral, @NonNull TextView tvLastMonth,
      @NonNull TextView tvLastYear, @NonNull TextView tvNextMonth, @NonNull TextView tvNextYear,
      @NonNull TextView tvSignIn, @NonNull TextView tvT1) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.imageMx = imageMx;
    this.lin1 = lin1;
    this.linLastMonth = linLastMonth;
    this.linLastYear = linLastYear;
    this.linNextMonth = linNextMonth;
    this.linNextYear = linNextYear;
    this.top = top;
    this.tvDate = tvDate;
    this.tvGz = tvGz;
    this.tvIntegral = tvIntegral;
    this.tvLastMonth = tvLastMonth;
    this.tvLastYear = tvLastYear;
    this.tvNextMonth = tvNextMonth;
    this.tvNextYear = tvNextYear;
    this.tvSignIn = tvSignIn;
    this.tvT1 = tvT1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because attachToRoot true would return parent instead of this
    // layout's root, and bind would search and cast the wrong view. Passing parent still lets
    // layout params be built from it.
    View root = inflater.inflate(R.layout.act_sign_in, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so parent must be non-null whenever attachToParent is true, or
      // this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSignInBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed. If
      // calendarView is found but image_mx is not, the message names image_mx. Lookups run in
      // alphabetical order of field name, so only the first missing view is reported.
      id = R.id.calendarView;
      // findChildViewById searches the views below rootView and skips rootView itself.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.image_mx;
      ImageView imageMx = ViewBindings.findChildViewById(rootView, id);
      if (imageMx == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_last_month;
      LinearLayout linLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (linLastMonth == null) {
        break missingId;
      }

      id = R.id.lin_last_year;
      LinearLayout linLastYear = ViewBindings.findChildViewById(rootView, id);
      if (linLastYear == null) {
        break missingId;
      }

      id = R.id.lin_next_month;
      LinearLayout linNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (linNextMonth == null) {
        break missingId;
      }

      id = R.id.lin_next_year;
      LinearLayout linNextYear = ViewBindings.findChildViewById(rootView, id);
      if (linNextYear == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The view under ID top becomes the root of a nested binding, so its children are reached
      // through top rather than through fields here.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gz;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_last_month;
      TextView tvLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonth == null) {
        break missingId;
      }

      id = R.id.tv_last_year;
      TextView tvLastYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLastYear == null) {
        break missingId;
      }

      id = R.id.tv_next_month;
      TextView tvNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMonth == null) {
        break missingId;
      }

      id = R.id.tv_next_year;
      TextView tvNextYear = ViewBindings.findChildViewById(rootView, id);
      if (tvNextYear == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException unless bind
      // was given this layout's ConstraintLayout root.
      return new ActSignInBinding((ConstraintLayout) rootView, calendarView, imageMx, lin1,
          linLastMonth, linLastYear, linNextMonth, linNextYear, binding_top, tvDate, tvGz,
          tvIntegral, tvLastMonth, tvLastYear, tvNextMonth, tvNextYear, tvSignIn, tvT1);
    }
    // getResourceName turns the failed integer ID back into its package:type/entry name, such as
    // one ending in id/tv_date, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
