/*
 * Holds typed references to the views of the act_change_identity_new layout, so callers reach them
 * as fields instead of looking up ids each time. Both inflate methods create the layout and pass
 * its root to bind. bind finds twenty-six required views under that root, wraps the one at
 * R.id.top in an IncludeTop1Binding and passes everything to the private constructor. If any view
 * is absent, bind stops with a NullPointerException, so an instance exists only when every field
 * is set. All references are final and fixed at construction, and the binding keeps no other
 * state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;
import com.zalvalio.hlw.widget.SpreadView;

public final class ActChangeIdentityNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and exposed only through getRoot, which returns it
   * as a ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button butYy;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final FrameLayout flYuyin;

  @NonNull
  public final ImageView imageYuyin;

  @NonNull
  public final ImageView imageYuyin1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final ImageView ivStep4;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin4;

  @NonNull
  public final LinearLayout linMaster;

  @NonNull
  public final LinearLayout linMaster1;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final LinearLayout linTyreRepair;

  @NonNull
  public final LinearLayout linTyreRepair1;

  @NonNull
  public final LinearLayout linUser;

  @NonNull
  public final LinearLayout linUser1;

  @NonNull
  public final SpreadView spreadView;

  /**
   * The included header is held as its own binding rather than as a View, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAppDes;

  @NonNull
  public final TextView tvYy;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The arguments are
   * stored as given, with no further checks.
   */
  private ActChangeIdentityNewBinding(@NonNull ConstraintLayout rootView, @NonNull Button butYy,
      @NonNull ConstraintLayout clBg, @NonNull FrameLayout flYuyin, @NonNull ImageView imageYuyin,
      @NonNull ImageView imageYuyin1, @NonNull ImageView ivClose, @NonNull ImageView ivLogo,
      @NonNull ImageView ivStep1, @NonNull ImageView ivStep2, @NonNull ImageView ivStep3,
      @NonNull ImageView ivStep4, @NonNull LinearLayout lin1, @NonNull LinearLayout lin2,
      @NonNull LinearLayout lin3, @NonNull LinearLayout lin4, @NonNull LinearLayout linMaster,
      @NonNull LinearLayout linMaster1, @NonNull LinearLayout linTitle,
      @NonNull LinearLayout linTyreRepair, @NonNull LinearLayout linTyreRepair1,
      @NonNull LinearLayout linUser, @NonNull LinearLayout linUser1,
      @NonNull SpreadView spreadView, @NonNull IncludeTop1Binding top, @NonNull TextView tvAppDes,
      @NonNull TextView tvYy) {
    this.rootView = rootView;
    this.butYy = butYy;
    this.clBg = clBg;
    this.flYuyin = flYuyin;
    this.imageYuyin = imageYuyin;
    this.imageYuyin1 = imageYuyin1;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivStep4 = ivStep4;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.linMaster = linMaster;
    this.linMaster1 = linMaster1;
    this.linTitle = linTitle;
    this.linTyreRepair = linTyreRepair;
    this.linTyreRepair1 = linTyreRepair1;
    this.linUser = linUser;
    this.linUser1 = linUser1;
    this.spreadView = spreadView;
    this.top = top;
    this.tvAppDes = tvAppDes;
    this.tvYy = tvYy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes are therefore not
   * turned into layout params until the view is added somewhere.
   */
  @NonNull
  public static ActChangeIdentityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChangeIdentityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is used only so the root's
    // layout attributes become matching layout params. Attaching is done by hand below, exactly
    // once, because adding a view that already has a parent throws IllegalStateException.
    View root = inflater.inflate(R.layout.act_change_identity_new, parent, false);
    // parent is dereferenced only here, so a caller that passes attachToParent true must also pass
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if bind throws, the root is already in
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order and stops at the first one that is absent. The
   * lookups search below rootView, and rootView itself must be a ConstraintLayout, or the cast in
   * the return throws ClassCastException.
   */
  @NonNull
  public static ActChangeIdentityNewBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // On a normal pass the block ends in the return, so control reaches the throw after the block
    // only through a break.
    missingId: {
      // The lookup order decides which id is reported. If both iv_step2 and lin3 are absent, the
      // break at iv_step2 fires first and lin3 is never checked.
      id = R.id.but_yy;
      // The result is cast to the declared type on assignment. A view with this id that is not a
      // Button therefore fails with ClassCastException, not with the missing-view error.
      Button butYy = ViewBindings.findChildViewById(rootView, id);
      if (butYy == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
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

      id = R.id.image_yuyin1;
      ImageView imageYuyin1 = ViewBindings.findChildViewById(rootView, id);
      if (imageYuyin1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_step1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step3;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.iv_step4;
      ImageView ivStep4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep4 == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin4;
      LinearLayout lin4 = ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.lin_master;
      LinearLayout linMaster = ViewBindings.findChildViewById(rootView, id);
      if (linMaster == null) {
        break missingId;
      }

      id = R.id.lin_master1;
      LinearLayout linMaster1 = ViewBindings.findChildViewById(rootView, id);
      if (linMaster1 == null) {
        break missingId;
      }

      id = R.id.lin_title;
      LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.lin_tyre_repair;
      LinearLayout linTyreRepair = ViewBindings.findChildViewById(rootView, id);
      if (linTyreRepair == null) {
        break missingId;
      }

      id = R.id.lin_tyre_repair1;
      LinearLayout linTyreRepair1 = ViewBindings.findChildViewById(rootView, id);
      if (linTyreRepair1 == null) {
        break missingId;
      }

      id = R.id.lin_user;
      LinearLayout linUser = ViewBindings.findChildViewById(rootView, id);
      if (linUser == null) {
        break missingId;
      }

      id = R.id.lin_user1;
      LinearLayout linUser1 = ViewBindings.findChildViewById(rootView, id);
      if (linUser1 == null) {
        break missingId;
      }

      id = R.id.spreadView;
      SpreadView spreadView = ViewBindings.findChildViewById(rootView, id);
      if (spreadView == null) {
        break missingId;
      }

      id = R.id.top;
      // Kept as a plain View, with no cast, because it is only handed whole to
      // IncludeTop1Binding.bind.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so anything it throws comes
      // before tv_app_des and tv_yy are checked.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_app_des;
      TextView tvAppDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDes == null) {
        break missingId;
      }

      id = R.id.tv_yy;
      TextView tvYy = ViewBindings.findChildViewById(rootView, id);
      if (tvYy == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups return a view, so every field of the new binding
      // is non-null. The root is narrowed to ConstraintLayout here.
      return new ActChangeIdentityNewBinding((ConstraintLayout) rootView, butYy, clBg, flYuyin,
          imageYuyin, imageYuyin1, ivClose, ivLogo, ivStep1, ivStep2, ivStep3, ivStep4, lin1, lin2,
          lin3, lin4, linMaster, linMaster1, linTitle, linTyreRepair, linTyreRepair1, linUser,
          linUser1, spreadView, binding_top, tvAppDes, tvYy);
    }
    // getResourceName gives the full "package:type/entry" form, e.g. "com.zalvalio.hlw:id/but_yy"
    // when but_yy is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time keeps a missing view from turning up later as a null field in the code
    // that uses the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
