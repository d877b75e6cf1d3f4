/*
 * Builds the chat input bar from the im_input_view layout and wires each control: the text field
 * swaps the send and "+" buttons as text comes and goes, the switch swaps text entry for the
 * hold-to-talk button, and the "+" panel opens the media picker or asks for a location over
 * EventBus. Voice input runs as a touch sequence on the voice button: a press starts AudioPlayer
 * recording, moves track the cancel gesture, and release stops it, after which the start callback
 * decides in onRecordFinished whether to send. Every outgoing message is built by
 * ChatMessageBuilder and passes through send, and every recording state passes through
 * notifyRecord. Both handlers are set from outside and may still be null, so nothing is sent or
 * reported until they are.
 */
package com.pk.im.view;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.pk.im.R;
import com.pk.im.component.AudioPlayer;
import com.pk.im.engine.GlideEngine;
import com.pk.im.entity.TUIMessageBean;
import com.pk.im.event.MessageEvent;
import com.pk.im.presenter.ChatPresenter;
import com.pk.im.utils.ChatMessageBuilder;
import com.pk.im.utils.ImageUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The input bar of the chat: text with a send button, hold-to-talk voice, and a "+" panel for a
 * picture, a video or a location. Every message it builds goes to the MessageHandler; recording
 * states go to the ChatInputHandler (1 start, 2 stop, 3 finger moved up to cancel, 4 too short,
 * 5 failed).
 */
public class InputView extends LinearLayout {

    /**
     * RECORD_START is reported again when the finger slides back below the cancel distance, and
     * RECORD_STOP is also what a cancelled recording reports when it ends, so a handler can treat
     * STOP as closing whatever it showed on START.
     */
    public static final int RECORD_START = 1;
    public static final int RECORD_STOP = 2;
    public static final int RECORD_CANCEL = 3;
    public static final int RECORD_TOO_SHORT = 4;
    public static final int RECORD_FAILED = 5;

    /**
     * Recordings shorter than this many milliseconds are not sent.
     */
    private static final int MIN_RECORD_MS = 1000;

    /**
     * Looked up once in init, so each of these ids must exist in im_input_view or setting their
     * listeners fails.
     */
    private EditText mTextInput;
    private TextView mVoiceButton;
    private TextView mVoiceSwitch;
    private TextView mMoreButton;
    private TextView mSendButton;
    private View mMorePanel;

    /**
     * Either handler may be null; send and notifyRecord check before each call.
     */
    private MessageHandler mMessageHandler;
    private ChatInputHandler mChatInputHandler;
    private ChatPresenter mPresenter;

    /**
     * Y of the press on the voice button, the reference point for the upward cancel gesture.
     */
    private float mStartRecordY;
    /**
     * Whether the finger is currently past the cancel distance; set again on each press, and read
     * by onRecordFinished once the recording stops.
     */
    private boolean mRecordCancelled;

    public InputView(Context context) {
        super(context);
        init();
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor; inflating with attachToRoot true makes the layout's views
     * children of this vertical LinearLayout.
     */
    private void init() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.im_input_view, this, true);
        mTextInput = findViewById(R.id.im_chat_input);
        mVoiceButton = findViewById(R.id.im_voice_input);
        mVoiceSwitch = findViewById(R.id.im_voice_switch);
        mMoreButton = findViewById(R.id.im_more_btn);
        mSendButton = findViewById(R.id.im_send_btn);
        mMorePanel = findViewById(R.id.im_more_panel);

        mTextInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace does not count as text, so "   " keeps the "+" button shown and the
                // send button hidden.
                boolean hasText = !TextUtils.isEmpty(s.toString().trim());
                mSendButton.setVisibility(hasText ? VISIBLE : GONE);
                mMoreButton.setVisibility(hasText ? GONE : VISIBLE);
            }
        });
        mTextInput.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the press is handled, and returning false lets the EditText still take
                // focus, place the cursor and open the keyboard.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mMorePanel.setVisibility(GONE);
                    if (mChatInputHandler != null) {
                        mChatInputHandler.onInputAreaClick();
                    }
                }
                return false;
            }
        });
        mSendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mTextInput.getText().toString();
                // The check trims, but the untrimmed text is what gets sent; clearing the field
                // afterwards fires afterTextChanged, which hides the send button again.
                if (TextUtils.isEmpty(text.trim())) {
                    return;
                }
                send(ChatMessageBuilder.buildTextMessage(text));
                mTextInput.setText("");
            }
        });
        mVoiceSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current mode is read from the voice button's visibility, so each tap flips
                // between voice and text; the label names the mode a further tap would return to.
                boolean toVoice = mVoiceButton.getVisibility() != VISIBLE;
                mVoiceButton.setVisibility(toVoice ? VISIBLE : GONE);
                mTextInput.setVisibility(toVoice ? GONE : VISIBLE);
                mVoiceSwitch.setText(toVoice ? "键盘" : "语音");
                mMorePanel.setVisibility(GONE);
                hideSoftInput();
            }
        });
        mMoreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput();
                // Toggles the panel; the keyboard is hidden first so the two do not share the
                // screen.
                mMorePanel.setVisibility(mMorePanel.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        findViewById(R.id.im_pick_image).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same MIME type value is passed on to pickMedia, which compares it to decide
                // between a video and an image message.
                pickMedia(SelectMimeType.ofImage());
            }
        });
        findViewById(R.id.im_pick_video).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pickMedia(SelectMimeType.ofVideo());
            }
        });
        findViewById(R.id.im_pick_location).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mMorePanel.setVisibility(GONE);
                // The home screen opens the address picker; the chosen place comes back to the
                // chat as a LocationEvent.
                EventBus.getDefault().post(new MessageEvent("location"));
            }
        });
        // All press, move and release handling of the voice button lives in onVoiceTouch.
        mVoiceButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onVoiceTouch(event);
            }
        });
    }

    /**
     * Returns true for the press only when recording starts; without that the view gets no later
     * events of the gesture.
     */
    private boolean onVoiceTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Without the microphone permission the request is made (only when the context is
                // a FragmentActivity) and the press is refused, so the user must press again once
                // it is granted.
                if (!PermissionX.isGranted(getContext(), Manifest.permission.RECORD_AUDIO)) {
                    if (getContext() instanceof FragmentActivity) {
                        PermissionX.init((FragmentActivity) getContext())
                                .permissions(Manifest.permission.RECORD_AUDIO)
                                .request(new RequestCallback() {
                                    @Override
                                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                    }
                                });
                    }
                    return false;
                }
                mStartRecordY = event.getY();
                mRecordCancelled = false;
                mVoiceButton.setText("松开 结束");
                notifyRecord(RECORD_START);
                AudioPlayer.getInstance().startRecord(new AudioPlayer.Callback() {
                    @Override
                    public void onCompletion(Boolean success) {
                        // A null result counts as a failure.
                        onRecordFinished(success != null && success);
                    }
                });
                return true;
            case MotionEvent.ACTION_MOVE:
                // Y grows downward, so an upward slide makes the difference positive; for a press
                // at 500 and a move to 380, 500 - 380 = 120 > 100 marks the recording as
                // cancelled.
                boolean cancel = mStartRecordY - event.getY() > 100;
                // Reports only when the state flips, so a stream of moves gives one event per
                // crossing of the line.
                if (cancel != mRecordCancelled) {
                    mRecordCancelled = cancel;
                    notifyRecord(cancel ? RECORD_CANCEL : RECORD_START);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A system cancel, such as a parent taking the gesture, counts as a user cancel so
                // the recording is not sent.
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    mRecordCancelled = true;
                }
                mVoiceButton.setText("按住 说话");
                // Ends the recording; the result is handled when the callback given to startRecord
                // runs.
                AudioPlayer.getInstance().stopRecord();
                return true;
            default:
                return false;
        }
    }

    /**
     * The checks run in this order: a cancel reports STOP and sends nothing, even after a failed
     * recording; then failure, then length.
     */
    private void onRecordFinished(boolean success) {
        if (mRecordCancelled) {
            notifyRecord(RECORD_STOP);
            return;
        }
        if (!success) {
            notifyRecord(RECORD_FAILED);
            return;
        }
        int duration = AudioPlayer.getInstance().getDuration();
        // The duration is compared in milliseconds, so 999 is too short and 1000 passes.
        if (duration < MIN_RECORD_MS) {
            notifyRecord(RECORD_TOO_SHORT);
            return;
        }
        notifyRecord(RECORD_STOP);
        // Integer division sends whole seconds, rounded down: 2500 ms becomes 2.
        send(ChatMessageBuilder.buildAudioMessage(AudioPlayer.getInstance().getPath(), duration / 1000));
    }

    private void pickMedia(final int mimeType) {
        mMorePanel.setVisibility(GONE);
        // One item at most, so only result.get(0) is ever read.
        PictureSelector.create(getContext())
                .openGallery(mimeType)
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        LocalMedia media = result.get(0);
                        // The real path is preferred and the available path used when it is empty.
                        String path = TextUtils.isEmpty(media.getRealPath()) ? media.getAvailablePath() : media.getRealPath();
                        // Any type other than the video type is sent as an image.
                        if (mimeType == SelectMimeType.ofVideo()) {
                            // A video is sent only if its first frame could be saved as a
                            // thumbnail; otherwise the pick is dropped without a message.
                            String thumb = ImageUtil.getVideoThumb(path);
                            if (thumb == null) {
                                return;
                            }
                            send(ChatMessageBuilder.buildVideoMessage(thumb, path, media.getWidth(), media.getHeight(), media.getDuration()));
                        } else {
                            send(ChatMessageBuilder.buildImageMessage(Uri.fromFile(new File(path))));
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void send(TUIMessageBean msg) {
        // Drops the message when no handler is set or the builder returned null.
        if (mMessageHandler != null && msg != null) {
            mMessageHandler.sendMessage(msg);
        }
    }

    private void notifyRecord(int status) {
        if (mChatInputHandler != null) {
            mChatInputHandler.onRecordStatusChanged(status);
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the text field's window token, which works even while the field is hidden in
            // voice mode.
            imm.hideSoftInputFromWindow(mTextInput.getWindowToken(), 0);
        }
        mTextInput.clearFocus();
    }

    /**
     * A tap on the list outside any message: closes the keyboard and the "+" panel.
     */
    public void onEmptyClick() {
        hideSoftInput();
        mMorePanel.setVisibility(GONE);
    }

    public void setPresenter(ChatPresenter presenter) {
        mPresenter = presenter;
    }

    public void setMessageHandler(MessageHandler handler) {
        mMessageHandler = handler;
    }

    public void setChatInputHandler(ChatInputHandler handler) {
        mChatInputHandler = handler;
    }

    /**
     * Receives every text, voice, picture and video message this view builds.
     */
    public interface MessageHandler {
        void sendMessage(TUIMessageBean msg);
    }

    /**
     * onRecordStatusChanged gets the RECORD_ codes; onInputAreaClick is called on each press in
     * the text field.
     */
    public interface ChatInputHandler {
        void onRecordStatusChanged(int status);

        void onInputAreaClick();
    }
}
