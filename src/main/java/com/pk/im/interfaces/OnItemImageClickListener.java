/*
 * Callbacks that chat view holders fire when the user taps an image, video, location, avatar or
 * job card.
 */
package com.pk.im.interfaces;

public interface OnItemImageClickListener {

    void onImageClick(String url);

    void onVideoClick(String url);

    void onLocationClick(String addrx, String addry, String addrt, String addrs);

    void onUserIconClick(int position, String text);

    void onJobInfoClick(String jobcode, String userCode2, String userCode);

}
