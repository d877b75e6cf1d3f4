/*
 * Binds the item_find layout, a LinearLayout root whose children are a RoundImageView, three
 * nested LinearLayouts and eight text views, to public final fields. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up twelve children by id in a fixed
 * order; the first one absent ends the search with a NullPointerException naming it. When all are
 * present, bind builds the binding through the private constructor, which only stores references.
 * The root itself is exposed twice, as lin and through getRoot.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.hlw.R;

public final class ItemFindBinding implements ViewBinding {
  /**
   * Same view as lin; both come from the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealOrderNum;

  @NonNull
  public final TextView tvRealReviewStar;

  @NonNull
  public final TextView tvRescueNumber;

  @NonNull
  public final TextView tvTa;

  private ItemFindBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView imgHead,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout lin, @NonNull TextView tvChat, @NonNull TextView tvDistance,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRealOrderNum,
      @NonNull TextView tvRealReviewStar, @NonNull TextView tvRescueNumber, @NonNull TextView tvTa) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.lin = lin;
    this.tvChat = tvChat;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRealOrderNum = tvRealOrderNum;
    this.tvRealReviewStar = tvRealReviewStar;
    this.tvRescueNumber = tvRescueNumber;
    this.tvTa = tvTa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the item root, which bind needs; with true it
    // would return the parent. parent still shapes the layout params, and addView attaches when
    // asked.
    View root = inflater.inflate(R.layout.item_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_head;
      // findChildViewById is generic, so the view type is taken from this variable. A child with
      // this id but of another view type fails here with ClassCastException rather than with the
      // missing-id error.
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      // lin takes the root with no lookup, so it can never trigger the missing-id path even though
      // it sits between two lookups.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_realOrderNum;
      TextView tvRealOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRealOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_realReviewStar;
      TextView tvRealReviewStar = ViewBindings.findChildViewById(rootView, id);
      if (tvRealReviewStar == null) {
        break missingId;
      }

      id = R.id.tv_rescueNumber;
      TextView tvRescueNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRescueNumber == null) {
        break missingId;
      }

      id = R.id.tv_ta;
      TextView tvTa = ViewBindings.findChildViewById(rootView, id);
      if (tvTa == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found a view; the root is cast once more here and is
      // the same object as lin.
      return new ItemFindBinding((LinearLayout) rootView, imgHead, layout1, layout2, layout3, lin,
          tvChat, tvDistance, tvName, tvPrice, tvRealOrderNum, tvRealReviewStar, tvRescueNumber,
          tvTa);
    }
    // id names the first lookup that failed. For example, if tv_price and tv_ta are both absent,
    // tv_price is reported because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
