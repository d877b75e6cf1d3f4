/*
 * Gives typed, final access to the views of the act_update_info layout: one image, seven
 * LinearLayout rows, six TextViews and the included top header. The inflate overloads produce the
 * view tree, and bind resolves each id beneath the root. bind constructs the binding only when
 * every lookup succeeds; the first id that resolves to nothing ends binding with a
 * NullPointerException carrying that id's resource name. The private constructor just stores what
 * bind found, so instances exist only in fully bound form.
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

/**
 * A view binding for the layout named <b>act_update_info</b>.
 */
public final class ActUpdateInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's root must be a LinearLayout, because bind casts the root it
   * is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Typed as LinearLayout because findChildViewById returns whatever type the assignment asks for;
   * if the view under lin_address is some other class, the unchecked cast fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linAge;

  @NonNull
  public final LinearLayout linHead;

  @NonNull
  public final LinearLayout linNickname;

  @NonNull
  public final LinearLayout linPhone;

  @NonNull
  public final LinearLayout linSex;

  @NonNull
  public final LinearLayout linUserProfile;

  /**
   * Header binding built from the view under R.id.top.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUserProfile;

  /**
   * Takes views that bind has already checked for null, which is why every parameter can be marked
   * non-null.
   */
  private ActUpdateInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout linAddress, @NonNull LinearLayout linAge, @NonNull LinearLayout linHead,
      @NonNull LinearLayout linNickname, @NonNull LinearLayout linPhone,
      @NonNull LinearLayout linSex, @NonNull LinearLayout linUserProfile,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvAge, @NonNull TextView tvAreaCode,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSex,
      @NonNull TextView tvUserProfile) {
    this.rootView = rootView;
    this.img = img;
    this.linAddress = linAddress;
    this.linAge = linAge;
    this.linHead = linHead;
    this.linNickname = linNickname;
    this.linPhone = linPhone;
    this.linSex = linSex;
    this.linUserProfile = linUserProfile;
    this.top = top;
    this.tvAge = tvAge;
    this.tvAreaCode = tvAreaCode;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvUserProfile = tvUserProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ActUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; attaching happens in the next step so the returned view is this
    // layout's root and not the parent. attachToParent set to true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.act_update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdateInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup and never after a failed one, so a break leaves it pointing
    // at the view that was not found. Because of this ordering, only the first absent view is
    // reported even when several are missing; for example, if both lin_age and tv_sex are absent,
    // the message names lin_age.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.lin_age;
      LinearLayout linAge = ViewBindings.findChildViewById(rootView, id);
      if (linAge == null) {
        break missingId;
      }

      id = R.id.lin_head;
      LinearLayout linHead = ViewBindings.findChildViewById(rootView, id);
      if (linHead == null) {
        break missingId;
      }

      id = R.id.lin_nickname;
      LinearLayout linNickname = ViewBindings.findChildViewById(rootView, id);
      if (linNickname == null) {
        break missingId;
      }

      id = R.id.lin_phone;
      LinearLayout linPhone = ViewBindings.findChildViewById(rootView, id);
      if (linPhone == null) {
        break missingId;
      }

      id = R.id.lin_sex;
      LinearLayout linSex = ViewBindings.findChildViewById(rootView, id);
      if (linSex == null) {
        break missingId;
      }

      id = R.id.lin_userProfile;
      LinearLayout linUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (linUserProfile == null) {
        break missingId;
      }

      id = R.id.top;
      // The included header is fetched as a plain View and then handed to IncludeTop1Binding.bind,
      // which receives it only after this null check.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_areaCode;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_userProfile;
      TextView tvUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProfile == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their view.
      return new ActUpdateInfoBinding((LinearLayout) rootView, img, linAddress, linAge, linHead,
          linNickname, linPhone, linSex, linUserProfile, binding_top, tvAge, tvAreaCode, tvName,
          tvPhone, tvSex, tvUserProfile);
    }
    // getResourceName converts the id saved before the break into a name of the form
    // package:id/entry, for example com.zalvalio.hlw:id/tv_name, which the NullPointerException
    // message then includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
