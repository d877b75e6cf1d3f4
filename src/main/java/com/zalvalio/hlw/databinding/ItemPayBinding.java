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
 * A view binding for the {@code item_pay.xml} view resource.
 * <p>
 * To get an instance of this class, call the static {@code inflate} methods of
 * this class, or call the {@code bind} static methods with an already-inflated
 * or newly-created view of the corresponding layout resource.
 */
@SuppressWarnings("unused")
public final class ItemPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Refers to the same object as rootView, because bind fills it from the root itself.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvTitle;

  private ItemPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgLogo, @NonNull LinearLayout lin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgLogo = imgLogo;
    this.lin = lin;
    this.tvTitle = tvTitle;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new instance of {@link ItemPayBinding}.
   *
   * @param layoutInflater the {@link LayoutInflater} to use to inflate
   * the binding's root {@link View}
   * @return a new instance of {@link ItemPayBinding}
   */
  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflate and bind a new instance of {@link ItemPayBinding}.
   *
   * @param layoutInflater the {@link LayoutInflater} to use to inflate
   * the binding's root {@link View}
   * @param parent an optional {@link ViewGroup} to use as the parent of
   * the root {@link View} for attaching
   * @param attachToParent whether inflated root {@link View} should be
   * immediately attached to {@code parent}
   * @return a new instance of {@link ItemPayBinding}
   */
  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added below, so layout params
    // still come from parent.
    View root = layoutInflater.inflate(R.layout.item_pay, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} hierarchy to a new instance of
   * {@link ItemPayBinding}.
   *
   * @param view the view hierarchy to bind. The root of the hierarchy must
   * be the {@link LinearLayout} root represented by this binding class. This {@code View} will be
   * set as  the {@code rootView} field in the returned binding instance.
   * @return a new instance of {@link ItemPayBinding}
   * @see #getRoot()
   */
  @NonNull
  public static ItemPayBinding bind(@NonNull View view) {
    // Check each subview referenced by Id.
    int id;
    // Each failed lookup records its id and leaves the block, so only the first absent view is
    // reported. The throw after the block runs only on that path.
    missingId: {
      ImageView img = ViewBindings.findChildViewById(view, R.id.img);
      if (img == null) {
        id = R.id.img;
        break missingId;
      }

      ImageView imgLogo = ViewBindings.findChildViewById(view, R.id.img_logo);
      if (imgLogo == null) {
        id = R.id.img_logo;
        break missingId;
      }

      // Not looked up by id: the root view is cast and used as lin, so lin and getRoot() return
      // the same LinearLayout.
      LinearLayout lin = (LinearLayout) view;

      TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Reached only when img, imgLogo and tvTitle were all found.
      return new ItemPayBinding((LinearLayout) view, img, imgLogo, lin, tvTitle);
    }
    // id is always assigned on this path, because every break sets it first.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
