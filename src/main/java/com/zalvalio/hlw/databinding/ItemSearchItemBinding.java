package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvalio.hlw.R;

/**
 * A view binding for the {@code item_search_item.xml} view resource.
 * <p>
 * To get an instance of this class, call the static {@code inflate} methods of
 * this class, or call the {@code bind} static methods with an already-inflated
 * or newly-created view of the corresponding layout resource.
 */
@SuppressWarnings("unused")
public final class ItemSearchItemBinding implements ViewBinding {
  /**
   * The whole layout is a single TextView, so the root and title are one object.
   */
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; writing to title changes the root view.
   */
  @NonNull
  public final TextView title;

  private ItemSearchItemBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @NonNull
  public TextView getRoot() {
    // Returns the TextView root itself, not a container.
    return rootView;
  }

  /**
   * Inflate and bind a new instance of {@link ItemSearchItemBinding}.
   *
   * @param layoutInflater the {@link LayoutInflater} to use to inflate
   * the binding's root {@link View}
   * @return a new instance of {@link ItemSearchItemBinding}
   */
  @NonNull
  public static ItemSearchItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates without a parent, so the TextView gets no layout params from a parent.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflate and bind a new instance of {@link ItemSearchItemBinding}.
   *
   * @param layoutInflater the {@link LayoutInflater} to use to inflate
   * the binding's root {@link View}
   * @param parent an optional {@link ViewGroup} to use as the parent of
   * the root {@link View} for attaching
   * @param attachToParent whether inflated root {@link View} should be
   * immediately attached to {@code parent}
   * @return a new instance of {@link ItemSearchItemBinding}
   */
  @NonNull
  public static ItemSearchItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachment happens below.
    View root = layoutInflater.inflate(R.layout.item_search_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} hierarchy to a new instance of
   * {@link ItemSearchItemBinding}.
   *
   * @param view the view hierarchy to bind. The root of the hierarchy must
   * be the {@link TextView} root represented by this binding class. This {@code View} will be
   * set as  the {@code rootView} field in the returned binding instance.
   * @return a new instance of {@link ItemSearchItemBinding}
   * @see #getRoot()
   */
  @NonNull
  public static ItemSearchItemBinding bind(@NonNull View view) {
    // No child lookup dereferences view here, so null is rejected explicitly with the field name
    // rootView as the message.
    if (view == null) {
      throw  new NullPointerException("rootView");
    }
    // Body: Assign views to their casted type and return.
    return new ItemSearchItemBinding( /* rootView= */ (TextView) view,  /* title= */ (TextView) view);
  }
}
