// Stand-in for the Douyin open SDK (not served): kinds of answers.
package com.bytedance.sdk.open.aweme;

public final class CommonConstants {
    private CommonConstants() {
    }

    public static final class ModeType {
        public static final int SEND_AUTH_RESPONSE = 2;

        private ModeType() {
        }
    }
}
