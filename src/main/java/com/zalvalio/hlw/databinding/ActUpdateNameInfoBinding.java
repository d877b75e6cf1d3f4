/*
 * Binds the act_update_name_info layout, which has an EditText, two TextViews and the included top
 * header, to final fields. inflate builds the view tree, and bind resolves the four ids in order.
 * bind returns a binding only when none of the ids is missing; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

/**
 * A view binding for the layout named <b>act_update_name_info</b>.
 */
public final class ActUpdateNameInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSure;

  /**
   * Private; bind calls it only after all four views are found, so no field is ever null.
   */
  private ActUpdateNameInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvDes, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edit = edit;
    this.top = top;
    this.tvDes = tvDes;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUpdateNameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdateNameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching; a true attachToParent then adds the
    // root explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.act_update_name_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdateNameInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block keeps id at the view that was not found, so the lookup order
    // decides which view the error names; for example, if tv_des is missing, tv_sure is never
    // looked up.
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.top;
      // Kept as a plain View so it can be wrapped by IncludeTop1Binding instead of being stored
      // directly.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActUpdateNameInfoBinding((LinearLayout) rootView, edit, binding_top, tvDes,
          tvSure);
    }
    // Turns the failing id into a readable name, for example com.zalvalio.hlw:id/edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
