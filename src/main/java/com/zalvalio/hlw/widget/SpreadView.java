/*
 * Animates concentric rings. Each onDraw draws every ring at its current radius and alpha, grows
 * each ring by one pixel and fades it by how far it has spread, then schedules the next frame
 * after speed milliseconds. Two parallel lists hold the rings, oldest first. A ring is added when
 * the newest reaches the gap and dropped once the oldest reaches the edge.
 */
package com.zalvalio.hlw.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zalvalio.hlw.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Circles that spread out from the centre and fade, a new one starting each time the newest has
 * grown by gap pixels. Attributes (styleable mSpreadView): color, gap, isFill (filled or outlined
 * circles) and speed (milliseconds between frames). It animates while it is drawn.
 */
public class SpreadView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * radii and alphas are parallel: index i is one ring, and both lists always change together.
     */
    private final List<Integer> radii = new ArrayList<>();
    private final List<Integer> alphas = new ArrayList<>();
    private int color = Color.parseColor("#485EE1");
    private int gap = 20;
    private boolean isFill = true;
    private int speed = 30;

    public SpreadView(Context context) {
        this(context, null);
    }

    public SpreadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpreadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.mSpreadView, defStyleAttr, 0);
        color = a.getColor(R.styleable.mSpreadView_color, color);
        gap = a.getInt(R.styleable.mSpreadView_gap, gap);
        isFill = a.getBoolean(R.styleable.mSpreadView_isFill, isFill);
        speed = a.getInt(R.styleable.mSpreadView_speed, speed);
        a.recycle();
        if (gap <= 0) {
            gap = 1;
        }
        paint.setColor(color);
        paint.setStyle(isFill ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        radii.add(0);
        alphas.add(255);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        int maxRadius = Math.min(getWidth(), getHeight()) / 2;
        if (maxRadius <= 0) {
            return;
        }
        for (int i = 0; i < radii.size(); i++) {
            int radius = radii.get(i);
            paint.setAlpha(alphas.get(i));
            canvas.drawCircle(cx, cy, radius, paint);
            radius++;
            radii.set(i, radius);
            // Integer math: with maxRadius 100, a ring at radius 50 gets 255 - 12750/100 = 128,
            // and at 100 or more it gets 0.
            alphas.set(i, Math.max(0, 255 - 255 * radius / maxRadius));
        }
        // The threshold is capped at maxRadius so that a gap wider than the view still starts
        // rings. This check runs before the removal below, so the lists never empty.
        if (radii.get(radii.size() - 1) >= Math.min(gap, maxRadius)) {
            radii.add(0);
            alphas.add(255);
        }
        if (radii.get(0) >= maxRadius) {
            radii.remove(0);
            alphas.remove(0);
        }
        // Each frame books the next one; a zero-sized view returns early and stops the loop until
        // it is redrawn.
        postInvalidateDelayed(speed);
    }
}
