// Stand-in for the Douyin open SDK (not served): an answer from Douyin.
package com.bytedance.sdk.open.aweme.common.model;

public class BaseResp {
    public int errorCode;

    public int getType() {
        return 0;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
