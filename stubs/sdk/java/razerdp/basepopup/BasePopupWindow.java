// Stand-in for the BasePopup library: the served 3.x drops onCreateContentView, which this app's
// popups override; own code written from the callers. A popup's content view comes from
// setContentView(int|View) (inflated at once, then onViewCreated) or, lazily, from
// onCreateContentView() the first time it is shown or searched with findViewById. Shown in a
// full-screen Dialog over the activity: the content sits at popupGravity (or next to the anchor)
// on a background colour; a tap on the background closes it when outside-dismiss is on, the back
// key when back-press is on. With outside-touchable the window takes the screen's width, wraps the
// content's height and lets other touches through to the screen below.
package razerdp.basepopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;

public abstract class BasePopupWindow {

    private final Context context;
    private final FrameLayout root;
    private View contentView;
    private Dialog dialog;
    private View anchor;

    private int popupGravity = Gravity.CENTER;
    private int width;
    private int backgroundColor = Color.parseColor("#8f000000");
    private boolean outSideDismiss = true;
    private boolean outSideTouchable;
    private boolean backPressEnable = true;

    private boolean dismissing;
    private final Runnable finishDismiss = new Runnable() {
        @Override
        public void run() {
            dialog.dismiss();
        }
    };

    public BasePopupWindow(Context context) {
        this.context = context;
        root = new FrameLayout(context) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                if (anchor != null && contentView != null) {
                    placeAtAnchor();
                }
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                // Only touches no content view took arrive here; the background swallows them all.
                if (event.getAction() == MotionEvent.ACTION_UP && outSideDismiss
                        && !isOnContent(event.getX(), event.getY())) {
                    dismiss();
                }
                return true;
            }
        };
    }

    /** Old-style content: override to return the popup's view, e.g. createPopupById(layout). */
    public View onCreateContentView() {
        return null;
    }

    /** Called once, right after the content view is set. */
    public void onViewCreated(View contentView) {
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, root, false);
    }

    public void setContentView(int layoutId) {
        setContentView(createPopupById(layoutId));
    }

    public void setContentView(View view) {
        contentView = view;
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        root.removeAllViews();
        root.addView(view);
        onViewCreated(view);
    }

    private void ensureContentView() {
        if (contentView == null) {
            View view = onCreateContentView();
            if (view != null) {
                setContentView(view);
            }
        }
    }

    public <T extends View> T findViewById(int id) {
        ensureContentView();
        return contentView.findViewById(id);
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        popupGravity = gravity;
        return this;
    }

    public int getPopupGravity() {
        return popupGravity;
    }

    /** Width of the content in px; 0 keeps the layout's own width. */
    public BasePopupWindow setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getWidth() {
        return width != 0 || contentView == null ? width : contentView.getWidth();
    }

    public BasePopupWindow setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        return this;
    }

    public BasePopupWindow setOutSideTouchable(boolean outSideTouchable) {
        this.outSideTouchable = outSideTouchable;
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        this.backPressEnable = backPressEnable;
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void showPopupWindow() {
        showPopupWindow(null);
    }

    /** With an anchor, popupGravity places the content beside the anchor (BOTTOM = below it). */
    public void showPopupWindow(View anchorView) {
        ensureContentView();
        if (dialog == null) {
            dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(root);
            dialog.setOnDismissListener(d -> {
                root.removeCallbacks(finishDismiss);
                contentView.clearAnimation();
                dismissing = false;
            });
        }
        anchor = anchorView;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        lp.gravity = popupGravity;
        if (width != 0) {
            lp.width = width;
        }
        contentView.setLayoutParams(lp);
        root.setBackgroundColor(backgroundColor);
        dialog.setCancelable(backPressEnable);
        Window window = dialog.getWindow();
        if (outSideTouchable) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(popupGravity);
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        } else {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (!dialog.isShowing()) {
            dialog.show();
            Animation animation = onCreateShowAnimation();
            if (animation != null) {
                contentView.startAnimation(animation);
            }
        }
    }

    public void dismiss() {
        dismiss(true);
    }

    /** true plays onCreateDismissAnimation before the window closes; false closes at once. */
    public void dismiss(boolean animateDismiss) {
        if (!isShowing()) {
            return;
        }
        if (!animateDismiss) {
            dialog.dismiss();
            return;
        }
        if (dismissing) {
            return;
        }
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            dialog.dismiss();
            return;
        }
        dismissing = true;
        contentView.startAnimation(animation);
        root.postDelayed(finishDismiss, animation.getDuration());
    }

    private boolean isOnContent(float x, float y) {
        return contentView != null && x >= contentView.getLeft() && x < contentView.getRight()
                && y >= contentView.getTop() && y < contentView.getBottom();
    }

    private void placeAtAnchor() {
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int[] own = new int[2];
        root.getLocationOnScreen(own);
        int ax = at[0] - own[0];
        int ay = at[1] - own[1];
        int w = contentView.getMeasuredWidth();
        int h = contentView.getMeasuredHeight();
        int horizontal = popupGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = popupGravity & Gravity.VERTICAL_GRAVITY_MASK;
        int x = horizontal == Gravity.LEFT ? ax - w
                : horizontal == Gravity.RIGHT ? ax + anchor.getWidth()
                : ax + (anchor.getWidth() - w) / 2;
        int y = vertical == Gravity.TOP ? ay - h
                : vertical == Gravity.BOTTOM ? ay + anchor.getHeight()
                : ay + (anchor.getHeight() - h) / 2;
        contentView.layout(x, y, x + w, y + h);
    }
}
