/*
 * Gives typed access to the popup_card_info layout: a LinearLayout root with a close image, a
 * linear layout and a MaxRecyclerView from the cn.pk.mylibrary widget package. Both inflate
 * overloads pass the inflated root to bind. Bind looks up img_close, lin_add and recyclerview in
 * that order and throws on the first that is absent.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MaxRecyclerView;

import com.zalvalio.hlw.R;

public final class PopupCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linAdd;

  @NonNull
  public final MaxRecyclerView recyclerview;

  /**
   * Private, so bind, which calls it only when all three children are non-null, is the only way to
   * build one.
   */
  private PopupCardInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout linAdd, @NonNull MaxRecyclerView recyclerview) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.linAdd = linAdd;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; parent only provides layout params. Attaching is done by hand
    // below and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.popup_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCardInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lin_add;
      LinearLayout linAdd = ViewBindings.findChildViewById(rootView, id);
      if (linAdd == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The view with this ID has to be a MaxRecyclerView; a plain RecyclerView or any other class
      // throws ClassCastException at this assignment.
      MaxRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a LinearLayout for the
      // cast to pass.
      return new PopupCardInfoBinding((LinearLayout) rootView, imgClose, linAdd, recyclerview);
    }
    // If img_close and recyclerview are both missing, id is R.id.img_close here, because the block
    // was left at the first failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
