package com.zalvalio.hlw.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import cn.pk.mylibrary.util.SharePrefUtil;

import com.zalvalio.hlw.AppTest;
import com.zalvalio.hlw.R;

import org.junit.Test;

/**
 * A02's first-run guide on the role choice: shown until closed once; the flag lives in its own
 * preferences, so the clear that every login and logout makes (SharePrefUtil.clear) keeps it.
 */
public class StepGuideTest extends AppTest {

    @Test
    public void guideShowsOnceAndSurvivesTheLoginClear() {
        ChangeIdentityAct first = launch(ChangeIdentityAct.class);
        assertEquals(View.VISIBLE, first.findViewById(R.id.lin1).getVisibility());
        click(first.findViewById(R.id.iv_close));
        assertEquals(View.GONE, first.findViewById(R.id.lin1).getVisibility());

        SharePrefUtil.clear(app);
        ChangeIdentityAct again = launch(ChangeIdentityAct.class);
        assertEquals(View.GONE, again.findViewById(R.id.lin1).getVisibility());
    }
}
