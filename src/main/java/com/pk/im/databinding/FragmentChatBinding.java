/*
 * Gives the chat screen typed access to the fragment_chat layout and its five required child
 * views, so they are looked up once rather than on every use. inflate builds the view tree, adds
 * it to the parent if asked, and passes it to bind. bind finds each child by id and throws if one
 * is absent. The constructor is private, so every instance comes from bind and holds only non-null
 * views.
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
import com.pk.im.view.InputView;
import com.pk.im.view.MessageRecyclerView;

/**
 * Typed references for fragment_chat, whose root is a LinearLayout.
 */
public final class FragmentChatBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputView chatInputLayout;

  @NonNull
  public final MessageRecyclerView messageRecyclerview;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView recordingTips;

  @NonNull
  public final LinearLayout voiceRecordingView;

  private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull InputView chatInputLayout,
      @NonNull MessageRecyclerView messageRecyclerview, @NonNull ImageView recordingIcon,
      @NonNull TextView recordingTips, @NonNull LinearLayout voiceRecordingView) {
    this.rootView = rootView;
    this.chatInputLayout = chatInputLayout;
    this.messageRecyclerview = messageRecyclerview;
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
    this.voiceRecordingView = voiceRecordingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted: with true, inflate would
    // return the parent, and bind must receive the layout's own root. The view is added by the
    // addView below instead.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks chat_input_layout, message_recyclerview, recording_icon, recording_tips, then
   * voice_recording_view. The first absent one stops the search and is the only one reported.
   */
  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error at the end,
    // with id still holding the id that was not found. Example: if recording_icon is missing, the
    // first two lookups succeed, id becomes R.id.recording_icon, the break fires, and the thrown
    // message names that resource.
    missingId: {
      id = R.id.chat_input_layout;
      InputView chatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInputLayout == null) {
        break missingId;
      }

      id = R.id.message_recyclerview;
      MessageRecyclerView messageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerview == null) {
        break missingId;
      }

      id = R.id.recording_icon;
      ImageView recordingIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordingIcon == null) {
        break missingId;
      }

      id = R.id.recording_tips;
      TextView recordingTips = ViewBindings.findChildViewById(rootView, id);
      if (recordingTips == null) {
        break missingId;
      }

      id = R.id.voice_recording_view;
      LinearLayout voiceRecordingView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordingView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentChatBinding((LinearLayout) rootView, chatInputLayout,
          messageRecyclerview, recordingIcon, recordingTips, voiceRecordingView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
