/*
 * Caps the width a message bubble can take during measuring while leaving height untouched.
 */
package com.pk.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The frame of a message bubble. It is never wider than maxWidth (by default 65% of the screen
 * width), so long texts wrap before the far side.
 */
public class MaxWidthFrameLayout extends FrameLayout {

    private int maxWidth;

    public MaxWidthFrameLayout(Context context) {
        super(context);
        init();
    }

    public MaxWidthFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaxWidthFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        maxWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.65f);
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only a width above the cap is changed; UNSPECIFIED becomes AT_MOST so the cap still
        // binds, and EXACTLY stays exact at maxWidth. On a 1080-pixel screen the cap is 702, so an
        // offer of 1000 becomes 702. A cap of 0 or less turns the limit off.
        if (maxWidth > 0 && View.MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
            int mode = View.MeasureSpec.getMode(widthMeasureSpec);
            if (mode == View.MeasureSpec.UNSPECIFIED) {
                mode = View.MeasureSpec.AT_MOST;
            }
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, mode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
