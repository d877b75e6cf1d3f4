// Stand-in for the iFlytek AIKit SDK (not served; no speech engine here): a running session and its
// start code.
package com.iflytek.aikit.core;

public class AiHandle {
    private final int code;

    public AiHandle(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
