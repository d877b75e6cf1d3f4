package cn.pk.mylibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cn.pk.mylibrary.R;

/**
 * Shows either its content (the children given in the layout) or an empty-list notice. Lists set
 * EMPTY when a load returns no rows and CONTENT otherwise; it starts in CONTENT.
 */
public class MultiStateView extends FrameLayout {

    public enum ViewState {
        CONTENT,
        EMPTY
    }

    private ViewState viewState = ViewState.CONTENT;
    /**
     * Inflated from lib_msv_empty the first time EMPTY is set.
     */
    private View emptyView;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ViewState getViewState() {
        return viewState;
    }

    /**
     * CONTENT shows the layout's children and hides the notice; EMPTY hides them and shows the
     * notice.
     */
    public void setViewState(ViewState state) {
        viewState = state;
        if (state == ViewState.EMPTY && emptyView == null) {
            emptyView = LayoutInflater.from(getContext()).inflate(R.layout.lib_msv_empty, this, false);
            addView(emptyView);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == emptyView) {
                child.setVisibility(state == ViewState.EMPTY ? View.VISIBLE : View.GONE);
            } else {
                child.setVisibility(state == ViewState.CONTENT ? View.VISIBLE : View.GONE);
            }
        }
    }
}
