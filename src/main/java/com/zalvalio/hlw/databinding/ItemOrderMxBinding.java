package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

/**
 * A view binding for the {@code item_order_mx.xml} view resource.
 * <p>
 * To get an instance of this class, call the static {@code inflate} methods of
 * this class, or call the {@code bind} static methods with an already-inflated
 * or newly-created view of the corresponding layout resource.
 */
@SuppressWarnings("unused")
public final class ItemOrderMxBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once constructed, because bind throws before reaching the constructor when this
   * view is absent.
   */
  @NonNull
  public final TextView tvTitle;

  private ItemOrderMxBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
   * Inflate and bind a new instance of {@link ItemOrderMxBinding}.
   *
   * @param layoutInflater the {@link LayoutInflater} to use to inflate
   * the binding's root {@link View}
   * @return a new instance of {@link ItemOrderMxBinding}
   */
  @NonNull
  public static ItemOrderMxBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from any
    // parent.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflate and bind a new instance of {@link ItemOrderMxBinding}.
   *
   * @param layoutInflater the {@link LayoutInflater} to use to inflate
   * the binding's root {@link View}
   * @param parent an optional {@link ViewGroup} to use as the parent of
   * the root {@link View} for attaching
   * @param attachToParent whether inflated root {@link View} should be
   * immediately attached to {@code parent}
   * @return a new instance of {@link ItemOrderMxBinding}
   */
  @NonNull
  public static ItemOrderMxBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attachToParent is
    // forced to false here, and attaching is done separately just below.
    View root = layoutInflater.inflate(R.layout.item_order_mx, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} hierarchy to a new instance of
   * {@link ItemOrderMxBinding}.
   *
   * @param view the view hierarchy to bind. The root of the hierarchy must
   * be the {@link LinearLayout} root represented by this binding class. This {@code View} will be
   * set as  the {@code rootView} field in the returned binding instance.
   * @return a new instance of {@link ItemOrderMxBinding}
   * @see #getRoot()
   */
  @NonNull
  public static ItemOrderMxBinding bind(@NonNull View view) {
    // Check each subview referenced by Id.
    TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title);
    // A missing child fails at bind time with its resource name in the message, instead of
    // surfacing later as a null field.
    if (tvTitle == null) {
      String missingId = view.getResources().getResourceName(R.id.tv_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the given root is not a LinearLayout.
    return new ItemOrderMxBinding((LinearLayout) view, tvTitle);
  }
}
