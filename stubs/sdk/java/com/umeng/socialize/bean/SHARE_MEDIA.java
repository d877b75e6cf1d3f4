// Stand-in for the UMeng share SDK (not served): the share targets (the app shares to WeChat).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE
}
