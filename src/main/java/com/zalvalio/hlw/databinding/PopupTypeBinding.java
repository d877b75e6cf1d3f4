/*
 * Wraps the popup_type layout: a ConstraintLayout root holding a RecyclerView. Only the
 * recyclerview id is looked up as a child; the second field is the root itself. inflate creates
 * the tree and delegates to bind, which throws if the RecyclerView is missing, so a returned
 * binding has no null fields.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

public final class PopupTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout viewConstraintLayout;

  private PopupTypeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull ConstraintLayout viewConstraintLayout) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.viewConstraintLayout = viewConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only when the flag is true, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.popup_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTypeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Not a child lookup: the root is cast, so viewConstraintLayout and getRoot() return the
      // same object, and a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout viewConstraintLayout = (ConstraintLayout) rootView;

      return new PopupTypeBinding((ConstraintLayout) rootView, recyclerview,
          viewConstraintLayout);
    }
    // Reached only when recyclerview is missing, since it is the only id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
