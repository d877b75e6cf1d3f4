package cn.pk.mylibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.pk.mylibrary.R;

/**
 * On/off switch drawn as a rounded track with a round thumb. A tap flips it and reports the new
 * state to OnCheckedChangeListener; setChecked changes it without a report.
 */
public class SwitchButton extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked = false;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(v -> {
            setChecked(!checked);
            if (mOnCheckedChangeListener != null) {
                mOnCheckedChangeListener.OnCheckedChanged(checked);
            }
        });
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setmOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(getResources().getDimensionPixelSize(R.dimen.lib_switch_width), widthMeasureSpec);
        int height = resolveSize(getResources().getDimensionPixelSize(R.dimen.lib_switch_height), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = h / 2f;
        paint.setColor(ContextCompat.getColor(getContext(),
                checked ? R.color.lib_switch_on : R.color.lib_switch_off));
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.lib_switch_thumb));
        float thumbR = r - h * 0.08f;
        float cx = checked ? w - r : r;
        canvas.drawCircle(cx, r, thumbR, paint);
    }

    public interface OnCheckedChangeListener {
        void OnCheckedChanged(boolean isChecked);
    }
}
