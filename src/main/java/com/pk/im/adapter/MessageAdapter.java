package com.pk.im.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pk.im.R;
import com.pk.im.component.AudioPlayer;
import com.pk.im.entity.ImageMessageBean;
import com.pk.im.entity.JobMessageBean;
import com.pk.im.entity.LocationMessageBean;
import com.pk.im.entity.SoundMessageBean;
import com.pk.im.entity.TUIMessageBean;
import com.pk.im.entity.VideoMessageBean;
import com.pk.im.interfaces.OnItemImageClickListener;
import com.pk.im.viewholder.JobMessageHolder;
import com.pk.im.viewholder.LocationMessageHolder;
import com.pk.im.viewholder.MessageContentHolder;
import com.pk.im.viewholder.TextMessageHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat list. The fragment owns the list and hands it over with onDataSourceChanged before each
 * refresh. Each message type has its holder: order cards JobMessageHolder, locations
 * LocationMessageHolder, pictures, videos and voice MediaMessageHolder, everything else
 * TextMessageHolder.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageContentHolder> {

    private static final int TYPE_TEXT = 1;
    private static final int TYPE_JOB = 2;
    private static final int TYPE_LOCATION = 3;
    private static final int TYPE_MEDIA = 4;

    /**
     * onViewNeedRefresh types: 2 puts value messages at the top, 8 adds one at the end; any other
     * type redraws the whole list.
     */
    public static final int REFRESH_ADD_FRONT = 2;
    public static final int REFRESH_ADD_BACK = 8;

    private List<TUIMessageBean> mDataSource = new ArrayList<>();
    private OnItemImageClickListener mOnItemImageClickListener;

    public void setmOnItemImageClickListener(OnItemImageClickListener listener) {
        mOnItemImageClickListener = listener;
    }

    public void onDataSourceChanged(List<TUIMessageBean> dataSource) {
        mDataSource = dataSource;
    }

    public void onViewNeedRefresh(int type, int value) {
        if (type == REFRESH_ADD_BACK) {
            notifyItemRangeInserted(mDataSource.size() - value, value);
        } else if (type == REFRESH_ADD_FRONT) {
            notifyItemRangeInserted(0, value);
        } else {
            notifyDataSetChanged();
        }
    }

    public void onViewNeedRefresh(int type, TUIMessageBean locateMessage) {
        int index = mDataSource.indexOf(locateMessage);
        if (index >= 0) {
            notifyItemChanged(index);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        TUIMessageBean msg = mDataSource.get(position);
        if (msg instanceof JobMessageBean) {
            return TYPE_JOB;
        } else if (msg instanceof LocationMessageBean) {
            return TYPE_LOCATION;
        } else if (msg instanceof ImageMessageBean || msg instanceof VideoMessageBean
                || msg instanceof SoundMessageBean) {
            return TYPE_MEDIA;
        }
        return TYPE_TEXT;
    }

    @NonNull
    @Override
    public MessageContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.message_adapter_item_content1, parent, false);
        MessageContentHolder holder;
        switch (viewType) {
            case TYPE_JOB:
                holder = new JobMessageHolder(view);
                break;
            case TYPE_LOCATION:
                holder = new LocationMessageHolder(view);
                break;
            case TYPE_MEDIA:
                holder = new MediaMessageHolder(view);
                break;
            default:
                holder = new TextMessageHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MessageContentHolder holder, int position) {
        holder.setOnItemClickListener(mOnItemImageClickListener);
        holder.layoutViews(mDataSource.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDataSource == null ? 0 : mDataSource.size();
    }

    /**
     * Picture, video (its thumbnail with the length) and voice (its length) messages. A tap opens
     * the picture or the video, or plays the voice; a second tap on playing voice stops it.
     */
    static class MediaMessageHolder extends MessageContentHolder {

        private final ImageView image;
        private final TextView text;
        private static String sPlayingPath;

        MediaMessageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.im_media_image);
            text = itemView.findViewById(R.id.im_media_text);
        }

        @Override
        public int getVariableLayout() {
            return R.layout.im_message_media;
        }

        @Override
        public void layoutVariableViews(final TUIMessageBean msg, int position) {
            if (msg instanceof SoundMessageBean) {
                final SoundMessageBean sound = (SoundMessageBean) msg;
                image.setVisibility(View.GONE);
                text.setVisibility(View.VISIBLE);
                text.setText("语音 " + sound.getDuration() + "\"");
                text.setTextColor(msg.isSelf() ? Color.WHITE : Color.parseColor("#333333"));
                msgContentFrame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AudioPlayer.getInstance().isPlaying()) {
                            AudioPlayer.getInstance().stopPlay();
                            if (TextUtils.equals(sPlayingPath, sound.getDataPath())) {
                                return;
                            }
                        }
                        sPlayingPath = sound.getDataPath();
                        AudioPlayer.getInstance().startPlay(sound.getDataPath(), new AudioPlayer.Callback() {
                            @Override
                            public void onCompletion(Boolean success) {
                            }
                        });
                    }
                });
                return;
            }
            msgContentFrame.setBackground(null);
            msgContentFrame.setPadding(0, 0, 0, 0);
            image.setVisibility(View.VISIBLE);
            if (msg instanceof VideoMessageBean) {
                final VideoMessageBean video = (VideoMessageBean) msg;
                Glide.with(itemView.getContext()).load(video.getImgPath()).into(image);
                text.setVisibility(View.VISIBLE);
                text.setText("▶ " + video.getDuration() + "\"");
                text.setTextColor(Color.WHITE);
                msgContentFrame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onVideoClick(video.getVideoPath());
                        }
                    }
                });
            } else if (msg instanceof ImageMessageBean) {
                final ImageMessageBean picture = (ImageMessageBean) msg;
                Glide.with(itemView.getContext()).load(picture.getDataPath()).into(image);
                text.setVisibility(View.GONE);
                msgContentFrame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onImageClick(picture.getDataPath());
                        }
                    }
                });
            }
        }
    }
}
