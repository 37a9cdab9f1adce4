/*
 * Runs the HelloWorld activity under Robolectric and checks what a user would see: the asset page
 * loaded into the WebView, a rating prompt on first start, the saved answer and store link after a
 * choice, a banner added on a timer, and back closing the activity. Robolectric resets dialogs and
 * preferences between tests, so each test starts as a first launch.
 */
package com.renvovia.helloworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HelloWorldTest {
    /**
     * setup() drives the activity through create, start and resume, so its start-up code,
     * including the rating prompt, has already run; each call makes a new activity.
     */
    private static HelloWorld launch() {
        return Robolectric.buildActivity(HelloWorld.class).setup().get();
    }

    /**
     * The content frame holds the activity's layout as child 0; the tests expect the WebView at
     * index 0 and the banner later at index 1.
     */
    private static ViewGroup root(HelloWorld activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (ViewGroup) content.getChildAt(0);
    }

    private static AlertDialog prompt() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void startLoadsTheIndexPageFromTheAssetsIntoCordovasWebView() throws Exception {
        HelloWorld activity = launch();
        WebView webView = (WebView) root(activity).getChildAt(0);
        assertEquals("file:///android_asset/www/index.html", shadowOf(webView).getLastLoadedUrl());
        // Opening the asset throws if the page is absent from the assets, so the test also proves
        // the loaded URL points at a real file.
        activity.getAssets().open("www/index.html").close();
    }

    @Test
    public void firstStartAsksForARatingThatBackCannotDismiss() {
        launch();
        assertEquals("Please, Help Me giving us 5 stars!!", shadowOf(prompt()).getMessage());
        // The prompt still showing after back means it is not cancelable.
        prompt().onBackPressed();
        assertTrue(prompt().isShowing());
    }

    @Test
    public void yesSavesTheVoteOpensTheStoreAndStopsAsking() {
        HelloWorld activity = launch();
        prompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work the click posted to the main thread before the saved preference is read.
        ShadowLooper.idleMainLooper();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("HaVotado", false));
        assertFalse(prompt().isShowing());
        assertEquals("market://details?id=gps.paris", shadowOf(activity).getNextStartedActivity().getDataString());
        launch();
        // Still one dialog: the saved vote keeps the second launch from asking.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void noSavesFalseAndTheNextStartAsksAgain() {
        HelloWorld activity = launch();
        prompt().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prompt().isShowing());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("HaVotado", true));
        launch();
        // Two dialogs: a saved false lets the second launch ask again.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void bannerIsAppendedBelowTheWebViewAfterFiveSeconds() {
        HelloWorld activity = launch();
        // After 4 seconds the layout holds only the WebView; one more second, 5 in all, adds the
        // banner.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(1, root(activity).getChildCount());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(root(activity).getChildAt(1) instanceof PublisherAdView);
    }

    @Test
    public void backFinishesTheActivity() {
        HelloWorld activity = launch();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
