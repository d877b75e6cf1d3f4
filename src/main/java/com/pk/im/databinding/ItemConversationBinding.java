/*
 * Binds the conversation row layout to typed view references. Both inflate overloads build the
 * tree from R.layout.item_conversation and end in bind. bind looks up the seven child views by id
 * and stops with a named exception at the first one it cannot find. The result holds the root
 * LinearLayout and the children as final fields, so callers read them directly and never look
 * views up again.
 */
package com.pk.im.databinding;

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

import com.pk.im.R;

public final class ItemConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout linInfo;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvLastmessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewUnread;

  /**
   * Private, so bind is the only way to build an instance, and every field is a view that bind has
   * already found.
   */
  private ItemConversationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull LinearLayout linInfo, @NonNull TextView tvDel, @NonNull TextView tvLastmessage,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewUnread) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.linInfo = linInfo;
    this.tvDel = tvDel;
    this.tvLastmessage = tvLastmessage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewUnread = viewUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the XML root are not resolved against a container;
   * pass the real parent through the three-argument form when one exists.
   */
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params, and attaching is always false
    // here; addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps out of this labeled block with id still holding the id it missed.
    // Lookups run in field order, so if img_head and lin_info exist but tv_del does not, the
    // exception names tv_del.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.lin_info;
      LinearLayout linInfo = ViewBindings.findChildViewById(rootView, id);
      if (linInfo == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_lastmessage;
      TextView tvLastmessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLastmessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_unread;
      View viewUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewUnread == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here even when every child was found.
      return new ItemConversationBinding((LinearLayout) rootView, imgHead, linInfo, tvDel,
          tvLastmessage, tvTime, tvTitle, viewUnread);
    }
    // getResourceName returns the full "package:id/name" form, so the message reads like "Missing
    // required view with ID: package:id/tv_del".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
