package com.zalvalio.hlw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import cn.pk.mylibrary.widget.MultiStateView;

import com.zalvalio.hlw.AppTest;
import com.zalvalio.hlw.R;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/** The state every list screen shows: its rows, or the empty notice when a load brings none. */
public class ListStatesTest extends AppTest {

    // A list whose load returns no rows (a new user's friends) shows the empty notice instead of the list.
    @Test
    public void anEmptyListShowsTheEmptyNotice() {
        signIn("13611070001");
        FriendsAct act = launch(FriendsAct.class);
        MultiStateView states = act.findViewById(R.id.multiStateView);
        settle(() -> states.getViewState() == MultiStateView.ViewState.EMPTY);
        assertEquals("[暂无数据]", texts(states).toString());
        assertFalse(act.findViewById(R.id.recyclerview).isShown());
    }

    /**
     * The lists load from the pull-to-refresh started in code, which runs after a delay and an
     * animation: unlike waitFor, this lets the main looper's clock move on.
     */
    private void settle(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
