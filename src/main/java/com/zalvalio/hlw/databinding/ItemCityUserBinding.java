/*
 * Binds the item_city_user layout to three ImageViews, eight TextViews and lin, which is the
 * LinearLayout root itself. inflate builds the tree from the layout and passes the root to bind.
 * bind looks up the children by id in a fixed order and takes lin directly from the root without a
 * search. It either returns a binding with every field set or throws naming the first missing id;
 * the private constructor keeps bind as the only way in.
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

public final class ItemCityUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgSex;

  /**
   * Holds the same object as the private root field, not a child, so layout changes made through
   * lin affect the whole item.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAreaNames;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvUserName;

  /**
   * Called only from bind once every lookup has succeeded; fields are assigned exactly as passed,
   * with lin and rootView given the same view.
   */
  private ItemCityUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageVip,
      @NonNull ImageView imgHead, @NonNull ImageView imgSex, @NonNull LinearLayout lin,
      @NonNull TextView tvAge, @NonNull TextView tvAreaNames, @NonNull TextView tvDes,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvRegisterTime, @NonNull TextView tvTime,
      @NonNull TextView tvUserMobile, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageVip = imageVip;
    this.imgHead = imgHead;
    this.imgSex = imgSex;
    this.lin = lin;
    this.tvAge = tvAge;
    this.tvAreaNames = tvAreaNames;
    this.tvDes = tvDes;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRegisterTime = tvRegisterTime;
    this.tvTime = tvTime;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the item root is
    // returned; when attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_city_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Each lookup first sets id and then breaks on null, so the failing lookup's id is the one
      // reported after the block.
      id = R.id.image_vip;
      ImageView imageVip = ViewBindings.findChildViewById(rootView, id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a search, since the child search looks only below
      // the root. A root that is not a LinearLayout throws ClassCastException here, before tv_age
      // and the later views are looked up.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_areaNames;
      TextView tvAreaNames = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaNames == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_orderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_registerTime;
      TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_userMobile;
      TextView tvUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobile == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root cast repeats the one made
      // for lin, so the two fields point to one object.
      return new ItemCityUserBinding((LinearLayout) rootView, imageVip, imgHead, imgSex, lin, tvAge,
          tvAreaNames, tvDes, tvOrderNumber, tvRegisterTime, tvTime, tvUserMobile, tvUserName);
    }
    // Only the first absent view is named. For example, if tv_registerTime and tv_userMobile are
    // both missing, the message names tv_registerTime and stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
