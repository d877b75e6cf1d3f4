/*
 * Wraps the views of the popup_tips7 layout: a close image and five text views under a
 * LinearLayout root. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * each child by id and either returns a binding holding all six views or throws, so a returned
 * binding never has a null field. bind can also be given a tree inflated elsewhere, as long as its
 * root is a LinearLayout that contains those ids.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

public final class PopupTips7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private PopupTips7Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull TextView tvSure,
      @NonNull TextView tvTop, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvSure = tvSure;
    this.tvTop = tvTop;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTips7Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent-supplied layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTips7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so parent only
    // supplies layout params; the view is added by hand below. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.popup_tips7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTips7Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in "id".
    int id;
    missingId: {
      // Lookups run in field order and the first miss ends the search: with iv_close and tv_cancel
      // present but tv_save absent, id holds R.id.tv_save at the break, and the message names
      // tv_save.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every id
      // is found.
      return new PopupTips7Binding((LinearLayout) rootView, ivClose, tvCancel, tvSave, tvSure,
          tvTop, tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
