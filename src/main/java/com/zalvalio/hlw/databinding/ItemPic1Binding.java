package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

/**
 * A view binding for the {@code item_pic1.xml} view resource.
 * <p>
 * To get an instance of this class, call the static {@code inflate} methods of
 * this class, or call the {@code bind} static methods with an already-inflated
 * or newly-created view of the corresponding layout resource.
 */
@SuppressWarnings("unused")
public final class ItemPic1Binding implements ViewBinding {
  /**
   * The root of this layout is a FrameLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAdd;

  /**
   * A LinearLayout child looked up by lin_del. It is required; the binding cannot exist without
   * it.
   */
  @NonNull
  public final LinearLayout linDel;

  private ItemPic1Binding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgAdd, @NonNull LinearLayout linDel) {
    this.rootView = rootView;
    this.img = img;
    this.imgAdd = imgAdd;
    this.linDel = linDel;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new instance of {@link ItemPic1Binding}.
   *
   * @param layoutInflater the {@link LayoutInflater} to use to inflate
   * the binding's root {@link View}
   * @return a new instance of {@link ItemPic1Binding}
   */
  @NonNull
  public static ItemPic1Binding inflate(@NonNull LayoutInflater layoutInflater) {
    // No parent is given, so the root is inflated without layout params from a parent.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflate and bind a new instance of {@link ItemPic1Binding}.
   *
   * @param layoutInflater the {@link LayoutInflater} to use to inflate
   * the binding's root {@link View}
   * @param parent an optional {@link ViewGroup} to use as the parent of
   * the root {@link View} for attaching
   * @param attachToParent whether inflated root {@link View} should be
   * immediately attached to {@code parent}
   * @return a new instance of {@link ItemPic1Binding}
   */
  @NonNull
  public static ItemPic1Binding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the root's layout params.
    View root = layoutInflater.inflate(R.layout.item_pic1, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} hierarchy to a new instance of
   * {@link ItemPic1Binding}.
   *
   * @param view the view hierarchy to bind. The root of the hierarchy must
   * be the {@link FrameLayout} root represented by this binding class. This {@code View} will be
   * set as  the {@code rootView} field in the returned binding instance.
   * @return a new instance of {@link ItemPic1Binding}
   * @see #getRoot()
   */
  @NonNull
  public static ItemPic1Binding bind(@NonNull View view) {
    // Check each subview referenced by Id.
    int id;
    // Checks run in field order, img, img_add, then lin_del. If several views are absent, only the
    // first one in that order is named in the exception.
    missingId: {
      ImageView img = ViewBindings.findChildViewById(view, R.id.img);
      if (img == null) {
        id = R.id.img;
        break missingId;
      }

      ImageView imgAdd = ViewBindings.findChildViewById(view, R.id.img_add);
      if (imgAdd == null) {
        id = R.id.img_add;
        break missingId;
      }

      // findChildViewById casts to the declared type, so a view with this id that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout linDel = ViewBindings.findChildViewById(view, R.id.lin_del);
      if (linDel == null) {
        id = R.id.lin_del;
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemPic1Binding((FrameLayout) view, img, imgAdd, linDel);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
