/*
 * Drives the splash screen under Robolectric: a first launch shows the lead popup, agreeing starts
 * the guide and the guide starts the role choice, while refusing closes the splash without
 * starting anything. Stored rows steer later launches: a lead row skips the popup, and an identity
 * row's state picks MainAct or MainMasterAct. After each splash launch the main looper is idled
 * two seconds, so the popup and any routing happen before the asserts.
 */
package com.zalvalio.hlw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.zalvalio.hlw.AppTest;
import com.zalvalio.hlw.MyApplication;
import com.zalvalio.hlw.R;
import com.zalvalio.hlw.entity.IdentityEntity;
import com.zalvalio.hlw.entity.LeadEntity;
import com.zalvalio.hlw.repositories.DataRepository;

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
        // Idling runs the splash's queued and delayed main-thread work, so the popup is up before
        // it is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Dialog lead = latestDialog();
        List<String> seen = texts(lead.getWindow().getDecorView());
        System.out.println("screen: " + seen);
        // The popup's text is printed and its view saved as an image for inspection; no assert
        // depends on either.
        System.out.println("saved " + savePng(lead.getWindow().getDecorView(), "start"));
        assertTrue(seen.contains("同意"));

        // tv_save is the agree button, and agreeing must both start GuideAct and finish the
        // splash.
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

    // The splash's routing: refusing the agreement only closes it; once agreed, the stored role picks the home.
    @Test
    public void refusalClosesAndTheStoredRolePicksTheHome() throws Exception {
        StartPageAct refused = launch(StartPageAct.class);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        click(latestDialog().findViewById(R.id.tv_cancel));
        assertTrue(refused.isFinishing());
        // Refusal starts no screen at all, so the next started activity is null.
        assertNull(shadowOf(app).getNextStartedActivity());

        DataRepository repo = ((MyApplication) app).getDataRepository();
        LeadEntity lead = new LeadEntity();
        // With this lead row stored, the launches below skip the popup and go straight to the role
        // routing.
        lead.setState(1);
        onDisk(() -> {
            repo.insertLead(lead);
            return null;
        });
        // Indexed by role minus one: state 1 routes to MainAct, state 2 to MainMasterAct.
        Class<?>[] homes = {MainAct.class, MainMasterAct.class};
        for (int role = 1; role <= 2; role++) {
            IdentityEntity identity = new IdentityEntity();
            identity.setState(role);
            onDisk(() -> {
                repo.insertIdentity(identity);
                return null;
            });
            launch(StartPageAct.class);
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            Intent home = nextStarted();
            assertEquals(homes[role - 1].getName(), home.getComponent().getClassName());
            // Only MainAct is checked for a pos extra of 1; the default of 0 makes a missing extra
            // fail.
            if (role == 1) assertEquals(1, home.getIntExtra("pos", 0));
        }
    }
}
