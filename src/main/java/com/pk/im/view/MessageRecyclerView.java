/*
 * Lays out messages top to bottom with a vertical LinearLayoutManager and turns two list events
 * into callbacks: a released touch on empty space goes to the empty-space listener, and each stop
 * of scrolling goes to the load-more handler, with a request for older messages when the first
 * item is wholly visible. Both listeners are set from outside and may be null, in which case those
 * events do nothing.
 */
package com.pk.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The message list, oldest at the top. Scrolling to the top asks the handler for older messages; a
 * tap on empty space (not on an item) goes to the empty-space listener.
 */
public class MessageRecyclerView extends RecyclerView {

    /**
     * loadMore type when the top of the list is reached.
     */
    public static final int LOAD_TYPE_OLDER = 0;

    private OnEmptySpaceClickListener mEmptySpaceClickListener;
    private OnLoadMoreHandler mHandler;

    public MessageRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public MessageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Without an item animator, inserted or changed rows appear at once with no animation.
        setItemAnimator(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A touch that lifts on no child counts as an empty-space tap; the event still goes on to
        // RecyclerView so scrolling and flinging are unaffected.
        if (e.getAction() == MotionEvent.ACTION_UP && mEmptySpaceClickListener != null
                && findChildViewUnder(e.getX(), e.getY()) == null) {
            mEmptySpaceClickListener.onClick();
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Acts only when scrolling has come to rest.
        if (state == SCROLL_STATE_IDLE && mHandler != null && getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            // Older messages are asked for only when item 0 is wholly on screen and the list is
            // not empty.
            if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0 && getAdapter() != null
                    && getAdapter().getItemCount() > 0) {
                mHandler.loadMore(LOAD_TYPE_OLDER);
            }
            // Called after every stop of scrolling, whether or not more was loaded.
            mHandler.scrollMessageFinish();
        }
    }

    /**
     * True when the last item is wholly on screen (or the list is empty).
     */
    public boolean isLastItemVisibleCompleted() {
        if (!(getLayoutManager() instanceof LinearLayoutManager) || getAdapter() == null) {
            return true;
        }
        int count = getAdapter().getItemCount();
        if (count == 0) {
            return true;
        }
        // With 20 items, the last completely visible position must be 19 for this to be true.
        return ((LinearLayoutManager) getLayoutManager()).findLastCompletelyVisibleItemPosition() == count - 1;
    }

    /**
     * Does nothing on an empty list.
     */
    public void scrollToEnd() {
        if (getAdapter() != null && getAdapter().getItemCount() > 0) {
            scrollToPosition(getAdapter().getItemCount() - 1);
        }
    }

    public void setEmptySpaceClickListener(OnEmptySpaceClickListener listener) {
        mEmptySpaceClickListener = listener;
    }

    public void setLoadMoreMessageHandler(OnLoadMoreHandler handler) {
        mHandler = handler;
    }

    public interface OnEmptySpaceClickListener {
        void onClick();
    }

    /**
     * Of these methods, this class itself calls only loadMore and scrollMessageFinish.
     */
    public interface OnLoadMoreHandler {
        void loadMore(int type);

        boolean isListEnd(int position);

        void displayBackToNewMessage(boolean display, String messageId, int count);

        void displayBackToLastMessage(boolean display);

        void hideBackToAtMessage();

        void loadMessageFinish();

        void scrollMessageFinish();
    }
}
