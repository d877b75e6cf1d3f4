/*
 * Binds the act_change_identity layout's root and six of its children to typed fields, including a
 * nested binding for the included top bar. inflate builds the tree and passes the root to bind.
 * bind checks each ID in turn and throws a NullPointerException naming the first one that is
 * missing. Otherwise it builds the binding, so all fields of a returned instance are set.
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

public final class ActChangeIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageYuyin;

  @NonNull
  public final LinearLayout linMaster;

  @NonNull
  public final LinearLayout linTyreRepair;

  @NonNull
  public final LinearLayout linUser;

  /**
   * A nested binding over the view under R.id.top, built in bind by the include's own binding
   * class.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAppDes;

  private ActChangeIdentityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageYuyin,
      @NonNull LinearLayout linMaster, @NonNull LinearLayout linTyreRepair,
      @NonNull LinearLayout linUser, @NonNull IncludeTop1Binding top, @NonNull TextView tvAppDes) {
    this.rootView = rootView;
    this.imageYuyin = imageYuyin;
    this.linMaster = linMaster;
    this.linTyreRepair = linTyreRepair;
    this.linUser = linUser;
    this.top = top;
    this.tvAppDes = tvAppDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChangeIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChangeIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. The parent, if any, only
    // provides layout params, and attaching is handled below.
    View root = inflater.inflate(R.layout.act_change_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChangeIdentityBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still naming it. For example, if lin_user is
    // absent, the lookups stop there and tv_app_des is never searched for.
    missingId: {
      id = R.id.image_yuyin;
      ImageView imageYuyin = ViewBindings.findChildViewById(rootView, id);
      if (imageYuyin == null) {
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

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Any exception thrown by the include's bind propagates unchanged from this method.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_app_des;
      TextView tvAppDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDes == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActChangeIdentityBinding((LinearLayout) rootView, imageYuyin, linMaster,
          linTyreRepair, linUser, binding_top, tvAppDes);
    }
    // Reached only through a break. The failing ID is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
