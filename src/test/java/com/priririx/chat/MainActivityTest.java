/*
 * Robolectric tests launch MainActivity from the launcher intent and check that it shows a WebView
 * with no action bar and paints both system bars. The shared assertPainted expectation is used
 * after create and again after resume.
 */
package com.priririx.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Window;
import android.webkit.WebView;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Fails early unless the manifest's launcher intent resolves to MainActivity; setup() then
     * runs create, start and resume.
     */
    private static ActivityController<MainActivity> launch() {
        var app = RuntimeEnvironment.getApplication();
        var intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private static WindowInsetsControllerCompat insets(Window window) {
        return WindowCompat.getInsetsController(window, window.getDecorView());
    }

    private static void assertPainted(Window window) {
        // Opaque ARGB colour (alpha FF) that both bars must hold.
        assertEquals(0xFFF2F2F7, window.getStatusBarColor());
        assertEquals(0xFFF2F2F7, window.getNavigationBarColor());
        assertTrue(window.decorFitsSystemWindows() && insets(window).isAppearanceLightStatusBars()
                && insets(window).isAppearanceLightNavigationBars());
    }

    @Test
    public void startsFromLauncherShowingWebView() {
        var activity = launch().get();
        // The WebView comes from BridgeActivity's onCreate.
        assertTrue(shadowOf(activity).getContentView() instanceof WebView && activity.getActionBar() == null);
    }

    @Test
    public void paintsBarsOnCreate() {
        assertPainted(launch().get().getWindow());
    }

    @Test
    public void repaintsBarsOnResume() {
        // Pauses after full setup, then undoes every painted setting, so the test passes only if
        // resume reapplies them, not onCreate alone.
        var controller = launch().pause();
        var window = controller.get().getWindow();
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        WindowCompat.setDecorFitsSystemWindows(window, false);
        insets(window).setAppearanceLightStatusBars(false);
        insets(window).setAppearanceLightNavigationBars(false);
        controller.resume();
        assertPainted(window);
    }
}
