package com.pk.im.fragment;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pk.im.entity.SocketBody;
import com.pk.im.entity.TUIMessageBean;
import com.pk.im.entity.UploadFileEntity;
import com.pk.im.socket.WebSocketManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to one video slice. After a good answer the next slice is uploaded; the answer to the
 * last slice carries the video's address, and only then is the video message sent over the socket
 * and added to the list. Any failure closes the upload dialog with "视频上传失败" and sends nothing.
 */
public class UploadSliceCallback implements Callback<UploadFileEntity> {

    private final ChatFragment fragment;
    private final int sliceCount;
    private final int totalSliceCount;
    private final SocketBody.TextDTO bean;
    private final SocketBody socketBody;
    private final TUIMessageBean msg;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * sliceCount is the index (from 0) of the slice this call uploaded.
     */
    public UploadSliceCallback(ChatFragment fragment, int sliceCount, int totalSliceCount,
                               SocketBody.TextDTO bean, SocketBody socketBody, TUIMessageBean msg) {
        this.fragment = fragment;
        this.sliceCount = sliceCount;
        this.totalSliceCount = totalSliceCount;
        this.bean = bean;
        this.socketBody = socketBody;
        this.msg = msg;
    }

    @Override
    public void onResponse(Call<UploadFileEntity> call, final Response<UploadFileEntity> response) {
        // Retrofit answers on the main thread on a device but on its own thread elsewhere; the
        // list and the dialog are touched on the main thread either way.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handle(response);
            }
        });
    }

    private void handle(Response<UploadFileEntity> response) {
        UploadFileEntity result = response.body();
        if (!response.isSuccessful() || result == null || result.getCode() != 0) {
            failed(result == null ? "http " + response.code() : result.getMsg());
            return;
        }
        int next = sliceCount + 1;
        if (next < totalSliceCount && next < fragment.getLittlefilelist().size()) {
            fragment.setVideo_pos(next);
            fragment.uploadFile(fragment.getLittlefilelist().get(next).getPath(), next, totalSliceCount,
                    socketBody, bean, msg);
            return;
        }
        if (result.getData() == null) {
            failed("no url");
            return;
        }
        bean.setVideoUrl(result.getData().getUrl());
        socketBody.setText(bean);
        // Seconds, as for every other message.
        socketBody.setDate(String.valueOf(System.currentTimeMillis() / 1000));
        WebSocketManager.getInstance().send(new Gson().toJson(socketBody));
        if (fragment.getUplaodprogressDialog() != null) {
            fragment.getUplaodprogressDialog().dismiss();
        }
        fragment.addMessageInfo(msg);
        fragment.scrollToEnd();
    }

    @Override
    public void onFailure(Call<UploadFileEntity> call, final Throwable t) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                failed(t.getMessage());
            }
        });
    }

    private void failed(String reason) {
        Log.i("test15", "slice " + (sliceCount + 1) + " failed: " + reason);
        if (fragment.getUplaodprogressDialog() != null) {
            fragment.getUplaodprogressDialog().dismiss();
        }
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), "视频上传失败", Toast.LENGTH_SHORT).show();
        }
    }
}
