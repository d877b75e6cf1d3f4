// Stand-in for the iFlytek AIKit SDK (not served; no speech engine here): a piece of audio input.
package com.iflytek.aikit.core;

public class AiAudio {
    private final String key;
    private byte[] data;
    private AiStatus status = AiStatus.BEGIN;

    private AiAudio(String key) {
        this.key = key;
    }

    public static AiAudio get(String key) {
        return new AiAudio(key);
    }

    public AiAudio data(byte[] data) {
        this.data = data;
        return this;
    }

    public AiAudio status(AiStatus status) {
        this.status = status;
        return this;
    }

    public AiAudio valid() {
        return this;
    }
}
