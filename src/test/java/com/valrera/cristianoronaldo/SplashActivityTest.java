/*
 * Drives SplashActivity under Robolectric: the wallpaper preview pager and its timer, the button
 * leading to MainActivity, the autostart prompt chosen by manufacturer, and the exit dialog on
 * back. Every activity is started through launch(), which records its controller so the @After
 * method can destroy it and stop its timer from acting during later tests. The "switch" key in
 * MyPrefs tells whether the prompt is still due and defaults to true. idleUntil is shared with
 * MainActivityTest for waiting on work that lands on the main looper.
 */
package com.valrera.cristianoronaldo;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Holds every splash a test starts, including a second launch within the same test, so each
     * one gets destroyed.
     */
    private final List<ActivityController<SplashActivity>> launched = new ArrayList<>();

    /** Work from other threads reaches the main looper: idles it until done, for 5 s at most. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Each pass checks done first, then sleeps 50 ms and runs the tasks queued on the main
        // looper. At 100 passes that gives the 5 s cap, and the assert below fails the test if
        // done is still false.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private SplashActivity launch() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        launched.add(controller);
        return controller.get();
    }

    private static boolean promptOn(Context context) {
        // Because the default is true, a missing key reads as the prompt still being due, so false
        // proves the activity wrote the key.
        return context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean("switch", true);
    }

    @After
    public void destroy() {
        // Cancels each splash's timer, which would otherwise page the next test's pager.
        for (ActivityController<SplashActivity> controller : launched) {
            controller.destroy();
        }
    }

    private static int shownWallpaper(ViewPager pager) {
        // The pager holds only the current page, which is removed and rebuilt on each
        // setCurrentItem, so its single child shows which wallpaper is on screen.
        assertEquals(1, pager.getChildCount());
        ImageView image = pager.findViewById(R.id.image);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void previewShowsTheTenWallpapersInOrderAndTheTimerPagesAndWraps() throws InterruptedException {
        ViewPager pager = launch().findViewById(R.id.pager);
        // Pages 0 to 9 must show wallpaperIds in the same order.
        for (int i = 0; i < 10; i++) {
            pager.setCurrentItem(i);
            assertEquals((int) WallpaperState.wallpaperIds[i], shownWallpaper(pager));
        }
        // The loop leaves the pager at 9. The timer must wrap it to 0 and then advance it to 1,
        // which shows paging continues after the wrap.
        idleUntil(() -> pager.getCurrentItem() == 0);
        assertEquals((int) WallpaperState.wallpaperIds[0], shownWallpaper(pager));
        idleUntil(() -> pager.getCurrentItem() == 1);
    }

    @Test
    public void fabOpensTheWallpaperScreenAndFinishesTheSplash() {
        SplashActivity splash = launch();
        splash.findViewById(R.id.fab).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchPromptOpensTheMakersAutostartScreenAndNeverComesBack() {
        // Uppercase here and lowercase in the next test both get the prompt, so the manufacturer
        // match ignores case.
        ShadowBuild.setManufacturer("XIAOMI");
        SplashActivity splash = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Info", shadowOf(dialog).getTitle());
        assertFalse(shadowOf(dialog).isCancelable());
        // Positive opens the maker's autostart settings, leaves the splash running and clears the
        // "switch" key. Idling the looper lets the posted dismissal run before isShowing is
        // checked.
        dialog.getButton(BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
                shadowOf(splash).getNextStartedActivity().getComponent());
        assertFalse(splash.isFinishing());
        assertFalse(promptOn(splash));

        // A second launch must show no new dialog, so the latest dialog is still the first one.
        launch();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void cancellingThePromptFinishesTheSplash() {
        ShadowBuild.setManufacturer("xiaomi");
        SplashActivity splash = launch();
        // Negative finishes the splash.
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void otherMakersGetNoPromptButItIsClearedAllTheSame() {
        // Any other maker gets no dialog, yet the key is still cleared, so the prompt is only
        // tried once.
        ShadowBuild.setManufacturer("Samsung");
        SplashActivity splash = launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(promptOn(splash));
    }

    @Test
    public void backAsksBeforeExiting() {
        SplashActivity splash = launch();
        // Back opens a confirmation dialog. Negative dismisses it and keeps the splash; positive,
        // below, finishes it.
        splash.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage());
        dialog.getButton(BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(splash.isFinishing());

        splash.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }
}
