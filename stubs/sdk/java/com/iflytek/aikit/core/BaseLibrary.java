// Stand-in for the iFlytek AIKit SDK (not served; no speech engine here): the start-up parameters
// (app id, keys, work folder).
package com.iflytek.aikit.core;

public class BaseLibrary {

    public static class Params {
        private final String appId;
        private final String apiKey;
        private final String apiSecret;
        private final String workDir;

        Params(Builder builder) {
            this.appId = builder.appId;
            this.apiKey = builder.apiKey;
            this.apiSecret = builder.apiSecret;
            this.workDir = builder.workDir;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            private String appId;
            private String apiKey;
            private String apiSecret;
            private String workDir;

            public Builder appId(String appId) {
                this.appId = appId;
                return this;
            }

            public Builder apiKey(String apiKey) {
                this.apiKey = apiKey;
                return this;
            }

            public Builder apiSecret(String apiSecret) {
                this.apiSecret = apiSecret;
                return this;
            }

            public Builder workDir(String workDir) {
                this.workDir = workDir;
                return this;
            }

            public Params build() {
                return new Params(this);
            }
        }
    }
}
