package com.zalvalio.hlw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.zalvalio.hlw.AppTest;
import com.zalvalio.hlw.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** A01 and the start: the splash, the lead popup on a fresh install, the guide, then the role choice. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartPageActTest extends AppTest {

    @Test
    public void freshInstallAgreesThenGuidesToTheRoleChoice() throws Exception {
        StartPageAct splash = launch(StartPageAct.class);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Dialog lead = latestDialog();
        List<String> seen = texts(lead.getWindow().getDecorView());
        System.out.println("screen: " + seen);
        System.out.println("saved " + savePng(lead.getWindow().getDecorView(), "start"));
        assertTrue(seen.contains("同意"));

        click(lead.findViewById(R.id.tv_save));
        Intent guide = nextStarted();
        assertEquals(GuideAct.class.getName(), guide.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        GuideAct guideAct = launch(GuideAct.class, guide);
        click(guideAct.findViewById(R.id.tv_main));
        assertEquals(ChangeIdentityAct.class.getName(), nextStarted().getComponent().getClassName());

        // The lead row is stored: the next start skips the popup and, with no role yet, asks for one.
        launch(StartPageAct.class);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(ChangeIdentityAct.class.getName(), nextStarted().getComponent().getClassName());
    }
}
