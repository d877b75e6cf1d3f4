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
 * A view binding for the {@code item_report.xml} view resource.
 * <p>
 * To get an instance of this class, call the static {@code inflate} methods of
 * this class, or call the {@code bind} static methods with an already-inflated
 * or newly-created view of the corresponding layout resource.
 */
@SuppressWarnings("unused")
public final class ItemReportBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvTitle;

  private ItemReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvTitle) {
    // Both children are required, so every field is non-null after construction.
    this.rootView = rootView;
    this.img = img;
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
   * Inflate and bind a new instance of {@link ItemReportBinding}.
   *
   * @param layoutInflater the {@link LayoutInflater} to use to inflate
   * the binding's root {@link View}
   * @return a new instance of {@link ItemReportBinding}
   */
  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates with a null parent and no attachment.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflate and bind a new instance of {@link ItemReportBinding}.
   *
   * @param layoutInflater the {@link LayoutInflater} to use to inflate
   * the binding's root {@link View}
   * @param parent an optional {@link ViewGroup} to use as the parent of
   * the root {@link View} for attaching
   * @param attachToParent whether inflated root {@link View} should be
   * immediately attached to {@code parent}
   * @return a new instance of {@link ItemReportBinding}
   */
  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than passed in, so parent supplies only layout params
    // here.
    View root = layoutInflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} hierarchy to a new instance of
   * {@link ItemReportBinding}.
   *
   * @param view the view hierarchy to bind. The root of the hierarchy must
   * be the {@link LinearLayout} root represented by this binding class. This {@code View} will be
   * set as  the {@code rootView} field in the returned binding instance.
   * @return a new instance of {@link ItemReportBinding}
   * @see #getRoot()
   */
  @NonNull
  public static ItemReportBinding bind(@NonNull View view) {
    // Check each subview referenced by Id.
    int id;
    // The first absent view, img before tv_title, decides which id ends up in the exception
    // message.
    missingId: {
      ImageView img = ViewBindings.findChildViewById(view, R.id.img);
      if (img == null) {
        id = R.id.img;
        break missingId;
      }

      // If the view with this id is not a TextView, the implicit cast throws ClassCastException.
      TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a LinearLayout for this cast.
      return new ItemReportBinding((LinearLayout) view, img, tvTitle);
    }
    // id is definitely assigned here, because each break sets it just before leaving the block.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
