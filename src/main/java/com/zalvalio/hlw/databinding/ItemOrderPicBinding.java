package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

/**
 * A view binding for the {@code item_order_pic.xml} view resource.
 * <p>
 * To get an instance of this class, call the static {@code inflate} methods of
 * this class, or call the {@code bind} static methods with an already-inflated
 * or newly-created view of the corresponding layout resource.
 */
@SuppressWarnings("unused")
public final class ItemOrderPicBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and never null, since bind refuses to construct without it.
   */
  @NonNull
  public final ImageView image;

  private ItemOrderPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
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
   * Inflate and bind a new instance of {@link ItemOrderPicBinding}.
   *
   * @param layoutInflater the {@link LayoutInflater} to use to inflate
   * the binding's root {@link View}
   * @return a new instance of {@link ItemOrderPicBinding}
   */
  @NonNull
  public static ItemOrderPicBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Same as the three-argument form with a null parent, so no parent layout params are applied
    // to the root.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflate and bind a new instance of {@link ItemOrderPicBinding}.
   *
   * @param layoutInflater the {@link LayoutInflater} to use to inflate
   * the binding's root {@link View}
   * @param parent an optional {@link ViewGroup} to use as the parent of
   * the root {@link View} for attaching
   * @param attachToParent whether inflated root {@link View} should be
   * immediately attached to {@code parent}
   * @return a new instance of {@link ItemOrderPicBinding}
   */
  @NonNull
  public static ItemOrderPicBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while still letting a non-null
    // parent supply layout params.
    View root = layoutInflater.inflate(R.layout.item_order_pic, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} hierarchy to a new instance of
   * {@link ItemOrderPicBinding}.
   *
   * @param view the view hierarchy to bind. The root of the hierarchy must
   * be the {@link LinearLayout} root represented by this binding class. This {@code View} will be
   * set as  the {@code rootView} field in the returned binding instance.
   * @return a new instance of {@link ItemOrderPicBinding}
   * @see #getRoot()
   */
  @NonNull
  public static ItemOrderPicBinding bind(@NonNull View view) {
    // Check each subview referenced by Id.
    ImageView image = ViewBindings.findChildViewById(view, R.id.image);
    // The lookup searches only this view's hierarchy, so the same image id in other layouts does
    // not interfere.
    if (image == null) {
      String missingId = view.getResources().getResourceName(R.id.image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemOrderPicBinding((LinearLayout) view, image);
  }
}
