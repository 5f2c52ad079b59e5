/*
 * Entry screen that auto-scrolls a pager through the wallpapers and leads to MainActivity through
 * the floating button. On first launch, stored as the "switch" flag in MyPrefs, it shows a dialog
 * on five device makes that opens a settings screen in that maker's package. A Timer drives
 * scrolling every two seconds, posting each step to the pager so the view changes on its thread;
 * onDestroy cancels that timer. Back asks for confirmation before finishing.
 */
package com.valrera.cristianoronaldo;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.startapp.android.publish.adsCommon.e_2;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends android.support.v7.app.c {

    /**
     * Opened in onCreate and used only to clear the first-launch flag.
     */
    SharedPreferences.Editor editor;
    SharedPreferences preferences;

    /**
     * Holds whichever first-launch dialog was built last; it stays null on other makes.
     */
    android.support.v7.app.b dialog;

    /**
     * Created only by startAutoScroll, which onCreate calls at its end, so onDestroy cancels it
     * without a null check.
     */
    Timer timer;

    private ViewPager viewPager;


    private void startAutoScroll() {
        // wallpaperList is static and outlives this activity, so it is cleared before refilling;
        // otherwise a recreated activity would double the pages.
        WallpaperState.wallpaperList.clear();
        for (int i = 0; i < WallpaperState.wallpaperIds.length; i++)
            WallpaperState.wallpaperList.add(WallpaperState.wallpaperIds[i]);

        viewPager =  findViewById(R.id.pager);
        // The adapter receives the shared list, and its page count is that list's size, ten here.
        viewPager.setAdapter(new WallpaperPagerAdapter(SplashActivity.this, WallpaperState.wallpaperList));

        final Runnable showNextPage = new Runnable() {
            public void run() {
                // The Timer runs on its own thread, so the page change is posted to the pager
                // rather than done directly.
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        // Wraps to the first page: with ten ids, current item 9 gives (9 + 1) % 10
                        // = 0.
                        viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % WallpaperState.wallpaperIds.length);
                    }
                });
            }
        };
        TimerTask scrollTask = new TimerTask() {
            public void run() {
                showNextPage.run();
            }
        };
        timer = new Timer();
        // First step after 2000 ms, then every 2000 ms.
        timer.schedule(scrollTask, 2000, 2000);
    }


    @Override
    public void onBackPressed() {

        // Asks for confirmation; "Yes" finishes this activity and "No" has no handler of its own.
        android.support.v7.app.b.a builder = new android.support.v7.app.b.a(SplashActivity.this);
        builder.b( "Are you sure you want to exit?");
        builder.a("Yes", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                SplashActivity.this.finish();

            }
        });

        builder.b ("No", null);
        builder.c();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        editor=preferences.edit();
        // Defaults to true when the key has never been written, so only that state counts as first
        // launch.
        WallpaperState.firstLaunch=preferences.getBoolean("switch",true);
        // On first launch, offer the vendor's autostart settings where known
        if (WallpaperState.firstLaunch) {
            // One intent is shared by whichever branch runs; its component is set only when the
            // user taps the settings button.
            final Intent settingsIntent = new Intent();

            // Makes are compared case-insensitively against Build.MANUFACTURER; any other make
            // gets no dialog, but the flag below is still cleared.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {


                android.support.v7.app.b.a builder = new android.support.v7.app.b.a(SplashActivity.this,R.style.MyDialogTheme);
                builder.a("Info");
                builder.b("Go to Settings & Cristiano Ronaldo Live Wallpaper , Its recommended for better performance.");
                builder.a(false);
                builder.a("Go to Setting",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The explicit component points straight at the named activity in
                                // the maker's security package.
                                settingsIntent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                                SplashActivity.this.startActivity(settingsIntent);
                                // Dismisses after launching, leaving the splash running
                                // underneath.
                                dialog.dismiss();
                            }
                        });
                builder.b("CANCEL",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel finishes the splash, so declining the prompt closes this screen.
                        SplashActivity.this.finish();
                    }
                });
                dialog = builder.b();
                dialog.show();


            } else if ("oppo".equalsIgnoreCase(Build.MANUFACTURER)) {
                // Same dialog as the xiaomi branch; only the message and target component differ.
                android.support.v7.app.b.a builder = new android.support.v7.app.b.a(SplashActivity.this,R.style.MyDialogTheme);
                builder.a("Info");
                builder.b("Go to Settings & Allow Cristiano Ronaldo Live Wallpaper , Its recommended for better performance.");
                builder.a(false);
                builder.a("Go to Setting",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        settingsIntent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                        SplashActivity.this.startActivity(settingsIntent);
                        dialog.dismiss();
                    }
                });
                builder.b("CANCEL",new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        SplashActivity.this.finish();

                    }
                });
                dialog = builder.b();
                dialog.show();
            } else if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
                android.support.v7.app.b.a builder = new android.support.v7.app.b.a(SplashActivity.this,R.style.MyDialogTheme);
                builder.a("Info");
                builder.b("Go to Settings & Allow Cristiano Ronaldo Live Wallpaper , Its recommended for better performance.");
                builder.a(false);
                builder.a("Go to Setting",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        settingsIntent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                        SplashActivity.this.startActivity(settingsIntent);
                        dialog.dismiss();
                    }
                });
                builder.b("CANCEL",new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        SplashActivity.this.finish();

                    }
                });
                dialog = builder.b();
                dialog.show();
            } else if("oneplus".equalsIgnoreCase(Build.MANUFACTURER)){
                android.support.v7.app.b.a builder = new android.support.v7.app.b.a(SplashActivity.this,R.style.MyDialogTheme);
                builder.a("Info");
                builder.b("Go to Settings & Allow Cristiano Ronaldo Live Wallpaper, Its recommended for better performance.");
                builder.a(false);
                builder.a("Go to Setting",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        settingsIntent.setComponent(new ComponentName("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"));
                        SplashActivity.this.startActivity(settingsIntent);
                        dialog.dismiss();
                    }
                });
                builder.b("CANCEL",new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        SplashActivity.this.finish();

                    }
                });
                dialog = builder.b();
                dialog.show();

            }else if("Honor".equalsIgnoreCase(Build.MANUFACTURER)){
                // Matches makers reporting "Honor" and opens an activity in a huawei package.
                android.support.v7.app.b.a builder = new android.support.v7.app.b.a(SplashActivity.this,R.style.MyDialogTheme);
                builder.a("Info");
                builder.b("Go to Settings & Allow Cristiano Ronaldo Live Wallpaper , Its recommended for better performance.");
                builder.a(false);
                builder.a("Go to Setting",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        settingsIntent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
                        SplashActivity.this.startActivity(settingsIntent);
                        dialog.dismiss();
                    }
                });
                builder.b("CANCEL",new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        SplashActivity.this.finish();

                    }
                });
                dialog = builder.b();
                dialog.show();
            }

            // Cleared as soon as the dialog is shown, before any button is pressed, so the prompt
            // appears at most once per preferences store.
            editor.putBoolean("switch",false);
            editor.commit();

        }
         WallpaperState.fab =findViewById(R.id.fab);
        WallpaperState.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing here means MainActivity's back handler must start a new SplashActivity
                // to return.
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Runs after setContentView, since startAutoScroll looks up the pager by id.
        startAutoScroll();
        e_2.a(this, "000000000", true);
    }

    @Override
    protected void onDestroy() {
        // Stops the Timer so its thread no longer posts page changes to this destroyed activity's
        // pager.
        timer.cancel();
        super.onDestroy();
    }
}
