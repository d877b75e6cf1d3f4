// Stand-in for the iFlytek AIKit SDK (not served; no speech engine here): one output of a session.
package com.iflytek.aikit.core;

public class AiResponse {
    private final String key;
    private final byte[] value;

    public AiResponse(String key, byte[] value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public byte[] getValue() {
        return value;
    }
}
