/*
 * Gives typed references to the four required children of the act_report layout, plus its
 * LinearLayout root. inflate creates the tree and passes it to bind. bind checks each id in order,
 * wraps the included top layout in an IncludeTop1Binding, and throws naming the first absent view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

public final class ActReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edComplianContent;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so bind is the only path that builds an instance, and bind passes only non-null
   * views.
   */
  private ActReportBinding(@NonNull LinearLayout rootView, @NonNull EditText edComplianContent,
      @NonNull RecyclerView recyclerview, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edComplianContent = edComplianContent;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself; addView then attaches
    // it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ed_complianContent;
      EditText edComplianContent = ViewBindings.findChildViewById(rootView, id);
      if (edComplianContent == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The include is located as a plain View and converted with IncludeTop1Binding.bind before
      // tv_sure is looked up.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActReportBinding((LinearLayout) rootView, edComplianContent, recyclerview,
          binding_top, tvSure);
    }
    // Example: if tv_sure were missing, the first three lookups pass, id stays R.id.tv_sure, and
    // that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
