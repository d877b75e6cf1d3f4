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
 * A view binding for the {@code item_select1.xml} view resource.
 * <p>
 * To get an instance of this class, call the static {@code inflate} methods of
 * this class, or call the {@code bind} static methods with an already-inflated
 * or newly-created view of the corresponding layout resource.
 */
@SuppressWarnings("unused")
public final class ItemSelect1Binding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the image id within this layout only, so the same id in other layouts does not
   * clash.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvTitle;

  private ItemSelect1Binding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imgLogo, @NonNull TextView tvTitle) {
    // image, imgLogo and tvTitle are all required, so none is null after construction.
    this.rootView = rootView;
    this.image = image;
    this.imgLogo = imgLogo;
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
   * Inflate and bind a new instance of {@link ItemSelect1Binding}.
   *
   * @param layoutInflater the {@link LayoutInflater} to use to inflate
   * the binding's root {@link View}
   * @return a new instance of {@link ItemSelect1Binding}
   */
  @NonNull
  public static ItemSelect1Binding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates with a null parent and attachToParent false.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflate and bind a new instance of {@link ItemSelect1Binding}.
   *
   * @param layoutInflater the {@link LayoutInflater} to use to inflate
   * the binding's root {@link View}
   * @param parent an optional {@link ViewGroup} to use as the parent of
   * the root {@link View} for attaching
   * @param attachToParent whether inflated root {@link View} should be
   * immediately attached to {@code parent}
   * @return a new instance of {@link ItemSelect1Binding}
   */
  @NonNull
  public static ItemSelect1Binding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent, if given, only supplies the root's layout params.
    View root = layoutInflater.inflate(R.layout.item_select1, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} hierarchy to a new instance of
   * {@link ItemSelect1Binding}.
   *
   * @param view the view hierarchy to bind. The root of the hierarchy must
   * be the {@link LinearLayout} root represented by this binding class. This {@code View} will be
   * set as  the {@code rootView} field in the returned binding instance.
   * @return a new instance of {@link ItemSelect1Binding}
   * @see #getRoot()
   */
  @NonNull
  public static ItemSelect1Binding bind(@NonNull View view) {
    // Check each subview referenced by Id.
    int id;
    // Lookups run in the order image, img_logo, tv_title. The first one absent is the only id
    // named in the exception.
    missingId: {
      ImageView image = ViewBindings.findChildViewById(view, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      // A view with this id must be an ImageView, or the implicit cast throws ClassCastException.
      ImageView imgLogo = ViewBindings.findChildViewById(view, R.id.img_logo);
      if (imgLogo == null) {
        id = R.id.img_logo;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Reached only when all three lookups succeeded. Throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemSelect1Binding((LinearLayout) view, image, imgLogo, tvTitle);
    }
    // id is always assigned on this path, because every break sets it first.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
