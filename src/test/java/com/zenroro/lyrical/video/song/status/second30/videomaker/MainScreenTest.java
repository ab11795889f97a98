/*
 * Drives the launcher screen Mianscreeen under Robolectric and checks where each button leads: to
 * Select_Formaets (which sets AppConfig's output size before opening Photosecltion_gallery), to
 * the album, to the market link, to the exit dialog and to Cxrxtrss1. Each test builds a fresh
 * activity with launch. It taps through click, which drains the main looper before reading the
 * next started intent. It then compares target class names with assertOpens. Storage permission is
 * granted before setup in every test but one, which leaves it off to see that only permission
 * requests are started.
 */
package com.zenroro.lyrical.video.song.status.second30.videomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.zenroro.lyrical.video.song.status.second30.videomaker.Songadpter.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The permission is granted on the shadow application before the activity is created and
     * resumed, so every check the screen makes during or after setup already sees it.
     */
    private Mianscreeen launch(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return Robolectric.buildActivity(Mianscreeen.class).setup().get();
    }

    /**
     * Idling the main looper lets work posted by the click run before the next started intent is
     * read. The result is null when nothing was started, which the offline rate check relies on.
     */
    private Intent click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Compares by class name because a started intent carries a ComponentName, not a Class. A null
     * intent fails here with a NullPointerException rather than an assertion message.
     */
    private void assertOpens(Class screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void createVideoPicksFormatAndOpensGallery() {
        Intent formats = click(launch(true), R.id.creatvideos);
        assertOpens(Select_Formaets.class, formats);
        // Each row holds a button id and the width and height AppConfig must hold after tapping
        // it. For example, ful_imgviews must give 1920 by 1080.
        int[][] choices = {{R.id.ful_imgviews, 1920, 1080}, {R.id.sw_screens, 720, 720}};
        for (int[] choice : choices) {
            // A fresh Select_Formaets is built for each choice, so no earlier tap has touched the
            // screen being tested.
            Select_Formaets screen = Robolectric.buildActivity(Select_Formaets.class, formats).setup().get();
            assertOpens(Photosecltion_gallery.class, click(screen, choice[0]));
            assertEquals(choice[1], AppConfig.outputWidth);
            assertEquals(choice[2], AppConfig.outputHeight);
        }
        Select_Formaets screen = Robolectric.buildActivity(Select_Formaets.class, formats).setup().get();
        assertOpens(Mianscreeen.class, click(screen, R.id.imgviewbacks));
    }

    @Test
    public void myVideosOpensAlbum() {
        assertOpens(Vio_albumactivty.class, click(launch(true), R.id.myvideoviews));
    }

    @Test
    public void rateOpensMarketOrToastsOffline() {
        Mianscreeen screen = launch(true);
        Intent market = click(screen, R.id.rateviews);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(AppConfig.marketLink, market.getDataString());
        // With no active network, the second tap must take the offline branch: no intent is
        // started and the toast text must match exactly.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(click(screen, R.id.rateviews));
        assertEquals("Please check your data connection...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeLeaving() {
        Mianscreeen screen = launch(true);
        // Negative comes first, so the next pass's isFinishing check proves that cancelling keeps
        // the activity alive. Only the positive button may finish it.
        for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            assertFalse(screen.isFinishing());
            screen.onBackPressed();
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutStoragePermissionNothingOpens() {
        Mianscreeen screen = launch(false);
        screen.findViewById(R.id.creatvideos).performClick();
        screen.findViewById(R.id.myvideoviews).performClick();
        int requests = 0;
        // Drains every started intent. Each must be the framework's permission request action, so
        // neither button may open a screen while storage permission is missing.
        for (Intent started; (started = shadowOf(screen).getNextStartedActivity()) != null; requests++) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        }
        assertTrue(requests > 0);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void secondHomeScreenGoesBackOrHome() {
        // Both Cxrxtrss1 instances are built from the intent Mianscreeen actually started, so they
        // get the same extras the real launch passes.
        Intent second = click(launch(true), R.id.moreviews);
        assertOpens(Cxrxtrss1.class, second);
        Cxrxtrss1 screen = Robolectric.buildActivity(Cxrxtrss1.class, second).setup().get();
        // Home must both open Mianscreeen and finish this screen, while back below must only
        // finish it.
        assertOpens(Mianscreeen.class, click(screen, R.id.homecxviews));
        assertTrue(screen.isFinishing());
        screen = Robolectric.buildActivity(Cxrxtrss1.class, second).setup().get();
        screen.findViewById(R.id.backcxviews).performClick();
        assertTrue(screen.isFinishing());
    }
}
