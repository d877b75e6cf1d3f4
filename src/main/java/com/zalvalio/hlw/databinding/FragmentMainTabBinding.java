/*
 * Binds the fragment_main_tab layout. Ten required views below a LinearLayout root are exposed as
 * public final fields, among them a SpreadView and a binding for the top include built by
 * IncludeTopBinding. Both inflate methods end in bind, which looks the views up in a fixed order
 * and builds an instance only when all of them are present.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;
import com.zalvalio.hlw.widget.SpreadView;

public final class FragmentMainTabBinding implements ViewBinding {
  /**
   * Returned by getRoot with the LinearLayout type that bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butYy;

  @NonNull
  public final FrameLayout flYuyin;

  @NonNull
  public final ImageView imageYuyin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout linMaster;

  @NonNull
  public final LinearLayout linTyreRepair;

  @NonNull
  public final LinearLayout linUser;

  @NonNull
  public final SpreadView spreadView;

  /**
   * A binding for the include, not the included view; bind builds it with IncludeTopBinding.bind
   * from the view found under R.id.top.
   */
  @NonNull
  public final IncludeTopBinding top;

  @NonNull
  public final TextView tvAppDes;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private FragmentMainTabBinding(@NonNull LinearLayout rootView, @NonNull Button butYy,
      @NonNull FrameLayout flYuyin, @NonNull ImageView imageYuyin, @NonNull ImageView ivLogo,
      @NonNull LinearLayout linMaster, @NonNull LinearLayout linTyreRepair,
      @NonNull LinearLayout linUser, @NonNull SpreadView spreadView, @NonNull IncludeTopBinding top,
      @NonNull TextView tvAppDes) {
    this.rootView = rootView;
    this.butYy = butYy;
    this.flYuyin = flYuyin;
    this.imageYuyin = imageYuyin;
    this.ivLogo = ivLogo;
    this.linMaster = linMaster;
    this.linTyreRepair = linTyreRepair;
    this.linUser = linUser;
    this.spreadView = spreadView;
    this.top = top;
    this.tvAppDes = tvAppDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the returned root has no parent until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the layout's own root, which bind
    // requires. A requested attach happens on the next line, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first missing ID, so views after it are not
   * searched. The root must be a LinearLayout, or the final cast throws.
   */
  @NonNull
  public static FragmentMainTabBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.but_yy;
      Button butYy = ViewBindings.findChildViewById(rootView, id);
      if (butYy == null) {
        break missingId;
      }

      id = R.id.fl_yuyin;
      FrameLayout flYuyin = ViewBindings.findChildViewById(rootView, id);
      if (flYuyin == null) {
        break missingId;
      }

      id = R.id.image_yuyin;
      ImageView imageYuyin = ViewBindings.findChildViewById(rootView, id);
      if (imageYuyin == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lin_master;
      LinearLayout linMaster = ViewBindings.findChildViewById(rootView, id);
      if (linMaster == null) {
        break missingId;
      }

      id = R.id.lin_tyre_repair;
      LinearLayout linTyreRepair = ViewBindings.findChildViewById(rootView, id);
      if (linTyreRepair == null) {
        break missingId;
      }

      id = R.id.lin_user;
      LinearLayout linUser = ViewBindings.findChildViewById(rootView, id);
      if (linUser == null) {
        break missingId;
      }

      id = R.id.spreadView;
      SpreadView spreadView = ViewBindings.findChildViewById(rootView, id);
      if (spreadView == null) {
        break missingId;
      }

      // The include is first found as a plain View and checked for null, then passed to
      // IncludeTopBinding.bind.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTopBinding binding_top = IncludeTopBinding.bind(top);

      id = R.id.tv_app_des;
      TextView tvAppDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDes == null) {
        break missingId;
      }

      return new FragmentMainTabBinding((LinearLayout) rootView, butYy, flYuyin, imageYuyin, ivLogo,
          linMaster, linTyreRepair, linUser, spreadView, binding_top, tvAppDes);
    }
    // Example: with but_yy and fl_yuyin present but image_yuyin missing, id holds
    // R.id.image_yuyin, and the message ends with its resource name in package:id/image_yuyin
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
