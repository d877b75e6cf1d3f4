// Stand-in for the iFlytek AIKit SDK (not served; no speech engine here): where a piece of audio
// sits in its stream.
package com.iflytek.aikit.core;

public enum AiStatus {
    BEGIN,
    CONTINUE,
    END
}
