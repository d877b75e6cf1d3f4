/*
 * Binds the act_about_us layout to typed fields. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds the top, tv_verison and webview children by id and calls the
 * private constructor only once all three resolve. The root must be a LinearLayout, and it also
 * fills linBg, so rootView and linBg are the same view.
 */
package com.zalvalio.hlw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.hlw.R;

public final class ActAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind fills it by casting rootView itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout linBg;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvVerison;

  @NonNull
  public final WebView webview;

  private ActAboutUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linBg,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvVerison, @NonNull WebView webview) {
    this.rootView = rootView;
    this.linBg = linBg;
    this.top = top;
    this.tvVerison = tvVerison;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added by hand below, so root stays the
    // layout's own root, which bind needs; when attaching, the inflater would return parent
    // instead. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAboutUsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming the last looked-up id.
    LinearLayout linBg = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_verison;
      TextView tvVerison = ViewBindings.findChildViewById(rootView, id);
      if (tvVerison == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActAboutUsBinding((LinearLayout) rootView, linBg, binding_top, tvVerison, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
