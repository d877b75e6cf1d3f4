/*
 * Binds the fragment_mine layout. Eighteen required views below a LinearLayout root are found and
 * exposed as public final fields: images, several row containers, a RecyclerView, five TextViews
 * and a binding for the top include built by IncludeTop1Binding. Both inflate methods pass the
 * inflated root to bind, which looks the views up in a fixed order. If any view is missing, bind
 * throws before any instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root, exposed only through getRoot, typed as LinearLayout after bind's cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView imgUpdateInfo;

  @NonNull
  public final LinearLayout linJf;

  @NonNull
  public final LinearLayout linMyDes;

  /**
   * Five separate fields rather than a collection; bind looks each one up by its own ID, from
   * lin_order1 to lin_order5.
   */
  @NonNull
  public final LinearLayout linOrder1;

  @NonNull
  public final LinearLayout linOrder2;

  @NonNull
  public final LinearLayout linOrder3;

  @NonNull
  public final LinearLayout linOrder4;

  @NonNull
  public final LinearLayout linOrder5;

  @NonNull
  public final LinearLayout linOrderInfo;

  @NonNull
  public final LinearLayout linWallet;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Holds the binding that IncludeTop1Binding.bind returns for the view under R.id.top, not that
   * view itself.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserBalance;

  @NonNull
  public final TextView tvUserIntegral;

  /**
   * Private; bind calls it only after all eighteen lookups are non-null, passing the arguments in
   * field order.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePhoto,
      @NonNull ImageView imgUpdateInfo, @NonNull LinearLayout linJf,
      @NonNull LinearLayout linMyDes, @NonNull LinearLayout linOrder1,
      @NonNull LinearLayout linOrder2, @NonNull LinearLayout linOrder3,
      @NonNull LinearLayout linOrder4, @NonNull LinearLayout linOrder5,
      @NonNull LinearLayout linOrderInfo, @NonNull LinearLayout linWallet,
      @NonNull RecyclerView recyclerview, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvAllOrder, @NonNull TextView tvExit, @NonNull TextView tvName,
      @NonNull TextView tvUserBalance, @NonNull TextView tvUserIntegral) {
    this.rootView = rootView;
    this.imagePhoto = imagePhoto;
    this.imgUpdateInfo = imgUpdateInfo;
    this.linJf = linJf;
    this.linMyDes = linMyDes;
    this.linOrder1 = linOrder1;
    this.linOrder2 = linOrder2;
    this.linOrder3 = linOrder3;
    this.linOrder4 = linOrder4;
    this.linOrder5 = linOrder5;
    this.linOrderInfo = linOrderInfo;
    this.linWallet = linWallet;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvAllOrder = tvAllOrder;
    this.tvExit = tvExit;
    this.tvName = tvName;
    this.tvUserBalance = tvUserBalance;
    this.tvUserIntegral = tvUserIntegral;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the caller must add the
   * returned root to a hierarchy.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the fragment_mine root rather than the parent.
    // Attaching happens below only when asked for, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it is the LinearLayout root of fragment_mine.
   * Lookups use ViewBindings.findChildViewById, which searches below the root, and stop at the
   * first ID with no view.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so when the block is left early, id names the view that
    // was not found.
    missingId: {
      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.img_update_info;
      ImageView imgUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdateInfo == null) {
        break missingId;
      }

      id = R.id.lin_jf;
      LinearLayout linJf = ViewBindings.findChildViewById(rootView, id);
      if (linJf == null) {
        break missingId;
      }

      id = R.id.lin_my_des;
      LinearLayout linMyDes = ViewBindings.findChildViewById(rootView, id);
      if (linMyDes == null) {
        break missingId;
      }

      id = R.id.lin_order1;
      LinearLayout linOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (linOrder1 == null) {
        break missingId;
      }

      id = R.id.lin_order2;
      LinearLayout linOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (linOrder2 == null) {
        break missingId;
      }

      id = R.id.lin_order3;
      LinearLayout linOrder3 = ViewBindings.findChildViewById(rootView, id);
      if (linOrder3 == null) {
        break missingId;
      }

      id = R.id.lin_order4;
      LinearLayout linOrder4 = ViewBindings.findChildViewById(rootView, id);
      if (linOrder4 == null) {
        break missingId;
      }

      id = R.id.lin_order5;
      LinearLayout linOrder5 = ViewBindings.findChildViewById(rootView, id);
      if (linOrder5 == null) {
        break missingId;
      }

      id = R.id.lin_order_info;
      LinearLayout linOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (linOrderInfo == null) {
        break missingId;
      }

      id = R.id.lin_wallet;
      LinearLayout linWallet = ViewBindings.findChildViewById(rootView, id);
      if (linWallet == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Checked for null before it is bound, so a missing include is reported under R.id.top.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_all_order;
      TextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Field names follow their IDs with underscores dropped and the next letter capitalized, so
      // tv_userBalance becomes tvUserBalance; any other characters in an ID keep their case.
      id = R.id.tv_userBalance;
      TextView tvUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBalance == null) {
        break missingId;
      }

      id = R.id.tv_userIntegral;
      TextView tvUserIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIntegral == null) {
        break missingId;
      }

      return new FragmentMineBinding((LinearLayout) rootView, imagePhoto, imgUpdateInfo, linJf,
          linMyDes, linOrder1, linOrder2, linOrder3, linOrder4, linOrder5, linOrderInfo, linWallet,
          recyclerview, binding_top, tvAllOrder, tvExit, tvName, tvUserBalance, tvUserIntegral);
    }
    // Example: if lin_order1 through lin_order3 are found but lin_order4 is missing, id holds
    // R.id.lin_order4, and the message ends with its resource name in package:id/lin_order4 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
