/*
 * Drives MainActivity and MyService under Robolectric through the MyPrefs preferences, whose
 * "toggleButton" and "time" keys the tests seed before launch and read back after clicks. Each
 * test builds a fresh activity with launch(), then checks which controls are visible, whether the
 * spinner and apply button are enabled, which drawable apply shows, and the rewarded ad's loaded
 * flag, read by reflection. The service test starts MyService directly and uses
 * SplashActivityTest.idleUntil to wait for WallpaperState.wallpaperPosition to move, since that
 * position only changes once the main looper has been idled.
 */
package com.valrera.cristianoronaldo;

import static com.valrera.cristianoronaldo.SplashActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;

import com.google.android.gms.ads.reward.b;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * These four views are shown or hidden together. The switch test leaves out txt_service, which
     * only becomes visible after apply.
     */
    private static final int[] CONTROLS = {R.id.interval_choose, R.id.btn_apply, R.id.txt_interval, R.id.txt_service};

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Tests seed flags through this handle before launch and read back what the activity saved
     * after a click.
     */
    private final SharedPreferences preferences = app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

    private static MainActivity launch() {
        // setup() runs the activity through create, start, resume and visible, so its views and
        // listeners are in place when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void assertVisible(MainActivity main, int visibility, int... ids) {
        for (int id : ids) {
            assertEquals(visibility, main.findViewById(id).getVisibility());
        }
    }

    /**
     * Locked means the spinner and apply button are disabled and apply shows apply_1. Unlocked
     * means both are enabled and apply shows the apply drawable. The resource id comes from the
     * shadow of the background drawable.
     */
    private static void assertApplyLocked(MainActivity main, boolean locked) {
        assertEquals(!locked, main.findViewById(R.id.interval_choose).isEnabled());
        View apply = main.findViewById(R.id.btn_apply);
        assertEquals(!locked, apply.isEnabled());
        assertEquals(locked ? R.drawable.apply_1 : R.drawable.apply, shadowOf(apply.getBackground()).getCreatedFromResId());
    }

    private static b rewardedAd(MainActivity main) {
        // Reads the private rewardedVideoAd field. On that ad, a() reports whether a load has
        // completed, and b(), the show call, clears that state.
        return ReflectionHelpers.getField(main, "rewardedVideoAd");
    }

    @Test
    public void opensWithAdsLoadedAndTheControlsHiddenWhileNoServiceRuns() {
        // toggleButton is seeded true to show that a saved on state alone does not check the
        // switch. With no MyService listed as running, the switch stays off and the controls stay
        // hidden.
        preferences.edit().putBoolean("toggleButton", true).commit();
        MainActivity main = launch();
        // The banner only gets a background when a request is loaded into it, so a non-null
        // background shows the ad request ran.
        assertNotNull(main.findViewById(R.id.adView).getBackground());
        assertTrue(rewardedAd(main).a());
        assertFalse(((Switch) main.findViewById(R.id.switchButton)).isChecked());
        assertVisible(main, View.INVISIBLE, CONTROLS);
    }

    @Test
    public void aRunningServiceShowsTheControlsLocked() {
        // Lists MyService as running with the shadow ActivityManager. Together with toggleButton
        // true, this makes the launch come up with the switch checked and the controls visible but
        // locked.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, MyService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        preferences.edit().putBoolean("toggleButton", true).commit();
        MainActivity main = launch();
        assertTrue(((Switch) main.findViewById(R.id.switchButton)).isChecked());
        assertVisible(main, View.VISIBLE, CONTROLS);
        assertApplyLocked(main, true);
    }

    @Test
    public void theSwitchShowsTheControlsAndHidesThemStoppingTheService() {
        MainActivity main = launch();
        Switch serviceSwitch = main.findViewById(R.id.switchButton);
        // setChecked calls the change listener at once, so the preference has been written before
        // the next line reads it.
        serviceSwitch.setChecked(true);
        assertTrue(preferences.getBoolean("toggleButton", false));
        assertVisible(main, View.VISIBLE, R.id.interval_choose, R.id.btn_apply, R.id.txt_interval);
        assertApplyLocked(main, false);

        serviceSwitch.setChecked(false);
        assertFalse(preferences.getBoolean("toggleButton", true));
        // Turning the switch off asks for MyService to be stopped, and the shadow application
        // records that stop intent.
        assertEquals(new ComponentName(app, MyService.class), shadowOf(app).getNextStoppedService().getComponent());
        assertVisible(main, View.INVISIBLE, CONTROLS);
    }

    @Test
    public void applySavesTheIntervalStartsTheServiceShowsTheAdAndLocks() {
        MainActivity main = launch();
        ((Switch) main.findViewById(R.id.switchButton)).setChecked(true);
        ((Spinner) main.findViewById(R.id.interval_choose)).setSelection(1);
        main.findViewById(R.id.btn_apply).performClick();
        assertEquals(30, preferences.getInt("time", 0));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(new ComponentName(app, MyService.class), started.getComponent());
        assertEquals(30, started.getIntExtra("time", 0));
        // Apply shows the rewarded ad, which clears the loaded flag it had at launch.
        assertFalse(rewardedAd(main).a());
        assertApplyLocked(main, true);
        assertVisible(main, View.VISIBLE, R.id.txt_service);
    }

    @Test
    public void theServiceSetsTheNextWallpaperAtOnceWrapsAfterTheTenthRestartsAndStopsWhenDestroyed() throws Exception {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(app);
        preferences.edit().putInt("time", 15).commit();
        // Starting from position 3 means the first change lands on index 4, which shows a change
        // happens without waiting one interval.
        WallpaperState.wallpaperPosition = 3;
        ServiceController<MyService> controller = Robolectric.buildService(MyService.class).create().startCommand(0, 1);
        idleUntil(() -> WallpaperState.wallpaperPosition == 4);
        assertTrue(wallpaperManager.hasResourceWallpaper(WallpaperState.wallpaperIds[4]));

        // From the last index the next change must wrap to 0; with ten ids, 9 wraps to 0. Running
        // timerTask directly avoids waiting for the timer.
        WallpaperState.wallpaperPosition = WallpaperState.wallpaperIds.length - 1;
        controller.get().timerTask.run();
        idleUntil(() -> WallpaperState.wallpaperPosition == 0);
        assertTrue(wallpaperManager.hasResourceWallpaper(WallpaperState.wallpaperIds[0]));

        preferences.edit().putInt("time", 30).commit();
        // A second startCommand with a new startId and a 30 interval starts again from position 0,
        // so position 1 follows straight away.
        controller.startCommand(0, 2);
        idleUntil(() -> WallpaperState.wallpaperPosition == 1);

        controller.destroy();
        // Once the service is destroyed, its timer refuses new tasks with IllegalStateException,
        // which shows destroy cancelled it.
        assertThrows(IllegalStateException.class, () -> controller.get().timer.schedule(new ChangeWallpaperTask(app), 0));
    }

    @Test
    public void backAndTheBackImageReturnToTheSplash() {
        MainActivity main = launch();
        // The back image opens SplashActivity but leaves this activity running, while the back key
        // both opens it and finishes.
        main.findViewById(R.id.img_back).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(main.isFinishing());

        // Both the down and the up events are sent, because back is handled on the up event of a
        // press that began with a down.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
