/*
 * Binds the act_agent_status layout into eleven typed views under a LinearLayout root. inflate
 * builds the tree and forwards its root to bind. bind finds three images, the included top bar and
 * seven text views by id in a fixed order, and then calls the private constructor. The first id
 * that cannot be found stops bind with a NullPointerException naming it, so no binding with a null
 * field is ever returned.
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

public final class ActAgentStatusBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot; it is the view given to bind after the cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgF;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgZ;

  /**
   * Holds the binding built over the view with id top by IncludeTop1Binding.bind.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvIdCardNumber;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSure;

  /**
   * bind passes only references it has already found, so none is null when stored.
   */
  private ActAgentStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgF,
      @NonNull ImageView imgStatus, @NonNull ImageView imgZ, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvAreaCode, @NonNull TextView tvCreateTime, @NonNull TextView tvDes,
      @NonNull TextView tvIdCardNumber, @NonNull TextView tvRealName, @NonNull TextView tvStatus,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.imgF = imgF;
    this.imgStatus = imgStatus;
    this.imgZ = imgZ;
    this.top = top;
    this.tvAreaCode = tvAreaCode;
    this.tvCreateTime = tvCreateTime;
    this.tvDes = tvDes;
    this.tvIdCardNumber = tvIdCardNumber;
    this.tvRealName = tvRealName;
    this.tvStatus = tvStatus;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAgentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach off, so the new root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAgentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root; a non-null parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.act_agent_status, parent, false);
    // Calling this with a null parent and true throws, because addView is invoked on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAgentStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path below. At that
    // point id holds the first missing id; for example, if img_f and img_status exist but img_z
    // does not, it is R.id.img_z.
    missingId: {
      id = R.id.img_f;
      // findChildViewById looks only among the descendants of rootView and returns null on a miss.
      ImageView imgF = ViewBindings.findChildViewById(rootView, id);
      if (imgF == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.img_z;
      ImageView imgZ = ViewBindings.findChildViewById(rootView, id);
      if (imgZ == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Reached only with a non-null top, so the include is never bound from a missing view.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_areaCode;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_idCardNumber;
      TextView tvIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_realName;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Builds the binding only after all lookups succeed; the cast needs the layout's outermost
      // view to be a LinearLayout.
      return new ActAgentStatusBinding((LinearLayout) rootView, imgF, imgStatus, imgZ, binding_top,
          tvAreaCode, tvCreateTime, tvDes, tvIdCardNumber, tvRealName, tvStatus, tvSure);
    }
    // Only a break leads here. getResourceName turns id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers free of partial-binding checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
