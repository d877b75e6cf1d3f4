/*
 * Holds a search-bar layout whose root is a ConstraintLayout, with a text field, a left image and
 * title inside a nested ConstraintLayout, and a city row. inflate creates the layout unattached,
 * optionally adds it to the parent, and then passes the root to bind. bind resolves the five ids
 * in a fixed order and builds the object only when all five are found; otherwise it throws, naming
 * the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

public final class IncludeSearch3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView leftTitle;

  /**
   * A ConstraintLayout nested inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout linLeft;

  @NonNull
  public final LinearLayout linLeftCity;

  /**
   * Private, so only bind can construct an instance, and it does so only after every lookup has
   * returned a view.
   */
  private IncludeSearch3Binding(@NonNull ConstraintLayout rootView, @NonNull EditText edContent,
      @NonNull ImageView leftImg, @NonNull TextView leftTitle, @NonNull ConstraintLayout linLeft,
      @NonNull LinearLayout linLeftCity) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.leftImg = leftImg;
    this.leftTitle = leftTitle;
    this.linLeft = linLeft;
    this.linLeftCity = linLeftCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearch3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearch3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. The parent only supplies layout params, and
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.include_search3, parent, false);
    if (attachToParent) {
      // attachToParent must not be combined with a null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearch3Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.lin_left;
      // The lookup's result type comes from the variable. A view under lin_left that is not a
      // ConstraintLayout throws ClassCastException here instead of taking the missing-view path.
      ConstraintLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.lin_left_city;
      LinearLayout linLeftCity = ViewBindings.findChildViewById(rootView, id);
      if (linLeftCity == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all five lookups succeed.
      return new IncludeSearch3Binding((ConstraintLayout) rootView, edContent, leftImg, leftTitle,
          linLeft, linLeftCity);
    }
    // id still holds the first id that came back null. If left_title is missing, it is reported
    // even when lin_left_city is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
