/*
 * Gives typed access to the popup_after_sales layout: a LinearLayout root holding an EditText, a
 * close image, a linear layout, a RecyclerView and three text views. Both inflate overloads end in
 * bind, which looks up these seven children in a fixed order. An instance is built only if all of
 * them are found; otherwise bind throws naming the first one missing. Setting up the
 * RecyclerView's adapter or layout manager is left to callers.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

public final class PopupAfterSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout linSel;

  @NonNull
  public final RecyclerView picRecyclerview;

  @NonNull
  public final TextView tvSel;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances only come from bind after every one of the seven lookups succeeded.
   */
  private PopupAfterSalesBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull ImageView imageClose, @NonNull LinearLayout linSel,
      @NonNull RecyclerView picRecyclerview, @NonNull TextView tvSel, @NonNull TextView tvSize,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.imageClose = imageClose;
    this.linSel = linSel;
    this.picRecyclerview = picRecyclerview;
    this.tvSel = tvSel;
    this.tvSize = tvSize;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent is used only to build layout params for the root.
    // The addView below attaches by hand, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_after_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With, for example, both lin_sel and tv_size absent, lin_sel is the one reported, since its
   * lookup comes earlier in the sequence.
   */
  @NonNull
  public static PopupAfterSalesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.lin_sel;
      LinearLayout linSel = ViewBindings.findChildViewById(rootView, id);
      if (linSel == null) {
        break missingId;
      }

      id = R.id.pic_recyclerview;
      // The view found under pic_recyclerview must be a RecyclerView or a subclass; another type
      // throws ClassCastException at this assignment.
      RecyclerView picRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (picRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_sel;
      TextView tvSel = ViewBindings.findChildViewById(rootView, id);
      if (tvSel == null) {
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

      // Reached only after all seven lookups. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new PopupAfterSalesBinding((LinearLayout) rootView, edContent, imageClose, linSel,
          picRecyclerview, tvSel, tvSize, tvSure);
    }
    // id names the failed lookup and is expanded into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
