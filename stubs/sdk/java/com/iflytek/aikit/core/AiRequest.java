// Stand-in for the iFlytek AIKit SDK (not served; no speech engine here): a request: parameters,
// custom data and audio.
package com.iflytek.aikit.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shares the builder's map and list by reference; custom text is stored as a key#index=value
 * string among the audio payloads.
 */
public class AiRequest {
    private final Map<String, Object> params;
    private final List<Object> payloads;

    AiRequest(Builder builder) {
        this.params = builder.params;
        this.payloads = builder.payloads;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final Map<String, Object> params = new LinkedHashMap<>();
        private final List<Object> payloads = new ArrayList<>();

        public Builder customText(String key, String value, int index) {
            payloads.add(key + "#" + index + "=" + value);
            return this;
        }

        public Builder param(String key, String value) {
            params.put(key, value);
            return this;
        }

        public Builder param(String key, boolean value) {
            params.put(key, value);
            return this;
        }

        public Builder payload(AiAudio audio) {
            payloads.add(audio);
            return this;
        }

        public AiRequest build() {
            return new AiRequest(this);
        }
    }
}
