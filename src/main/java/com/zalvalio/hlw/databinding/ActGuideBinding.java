/*
 * Maps the act_guide layout to typed fields: a BGABanner and two TextViews. The inflate overloads
 * build the view tree from the resource and pass its root to bind. bind checks each child id in
 * order and stops at the first missing one with a NullPointerException naming it. On success the
 * root is cast to RelativeLayout.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zalvalio.hlw.R;

public final class ActGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGABanner bannerGuideForeground;

  @NonNull
  public final TextView btnGuideEnter;

  @NonNull
  public final TextView tvMain;

  private ActGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull BGABanner bannerGuideForeground, @NonNull TextView btnGuideEnter,
      @NonNull TextView tvMain) {
    this.rootView = rootView;
    this.bannerGuideForeground = bannerGuideForeground;
    this.btnGuideEnter = btnGuideEnter;
    this.tvMain = tvMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. The parent only lends layout params
    // until the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.act_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is banner_guide_foreground, btn_guide_enter, then tv_main. Only the first absent
    // id is reported, even when several are missing.
    missingId: {
      id = R.id.banner_guide_foreground;
      BGABanner bannerGuideForeground = ViewBindings.findChildViewById(rootView, id);
      if (bannerGuideForeground == null) {
        break missingId;
      }

      id = R.id.btn_guide_enter;
      TextView btnGuideEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideEnter == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      // The cast happens only after all three children are found. A root of another type therefore
      // fails with ClassCastException rather than the missing-id message.
      return new ActGuideBinding((RelativeLayout) rootView, bannerGuideForeground, btnGuideEnter,
          tvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
