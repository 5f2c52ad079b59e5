/*
 * Screen where the user turns automatic wallpaper changes on or off and picks the change interval.
 * onCreate stores its views in WallpaperState, restores the switch from the MyPrefs preferences,
 * and shows the controls locked when MyService is already running. Turning the switch on unlocks
 * the spinner and apply button; apply saves the minutes and starts MyService, which reads them
 * back from the same preferences. Turning it off stops the service and hides the controls.
 */
package com.valrera.cristianoronaldo;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.h;

public class MainActivity extends android.support.v7.app.c implements com.google.android.gms.ads.reward.c {
    /**
     * Assigned in both onCreate branches before the switch listener, which writes through it, can
     * fire.
     */
    SharedPreferences.Editor editor;
    SharedPreferences preferences;
    private com.google.android.gms.ads.AdView adView;
    private com.google.android.gms.ads.reward.b rewardedVideoAd;

    /**
     * Back starts a new SplashActivity and finishes this one instead of returning to any earlier
     * screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(MainActivity.this, SplashActivity.class));
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The app ID is passed through h before the banner and rewarded requests below are built.
        h.a(this, "ca-app-pub-0000000000000000~0000000000");
        adView = findViewById(R.id.adView);

        c_2 adRequest = new c_2.a().a();
        adView.a(adRequest);
        // Must be assigned here, since onPause, onResume, onDestroy and the apply handler all call
        // into it.
        rewardedVideoAd=h.a(this);
        loadRewardedAd();

        ImageView imageViewBack =findViewById(R.id.img_back);
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike onBackPressed, this does not finish, so MainActivity stays on the back
                // stack.
                Intent intent=new Intent(MainActivity.this,SplashActivity.class);
                startActivity(intent);

            }
        });

        // Views go into WallpaperState statics, which the listeners below read instead of local
        // variables.
        WallpaperState. setWallpaperText = findViewById(R.id.txt_setwallpaper);
        WallpaperState.applyButton =findViewById(R.id.btn_apply);
        WallpaperState.intervalText = findViewById(R.id.txt_interval);
        WallpaperState.intervalSpinner =findViewById(R.id.interval_choose);
        WallpaperState.serviceText=findViewById(R.id.txt_service);
        WallpaperState.serviceSwitch=findViewById(R.id.switchButton);
        // Everything starts hidden; only the running-service branch makes controls visible.
        WallpaperState.intervalSpinner.setVisibility(View.INVISIBLE);
        WallpaperState.applyButton.setVisibility(View.INVISIBLE);
        WallpaperState.intervalText.setVisibility(View.INVISIBLE);
        WallpaperState.serviceText.setVisibility(View.INVISIBLE);

        // While the service runs, a missing flag defaults to on, and the controls are shown but
        // disabled and greyed, so the interval cannot change until the switch is turned off and on
        // again.
        if (isServiceRunning(MyService.class)) {
            preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
            editor = preferences.edit();
            WallpaperState.toggleEnabled = preferences.getBoolean("toggleButton", true);
            // Called before the listener is attached below, so it does not trigger the listener's
            // save or unlock logic.
            WallpaperState.serviceSwitch.setChecked(WallpaperState.toggleEnabled);
            if (WallpaperState.toggleEnabled) {
                WallpaperState.intervalSpinner.setVisibility(View.VISIBLE);
                WallpaperState.applyButton.setVisibility(View.VISIBLE);
                WallpaperState.intervalText.setVisibility(View.VISIBLE);
                WallpaperState.intervalSpinner.setEnabled(false);
                WallpaperState.applyButton.setEnabled(false);
                WallpaperState.applyButton.setBackgroundResource(R.drawable.apply_1);
                WallpaperState.intervalText.setTextColor(Color.GRAY);
                WallpaperState.serviceText.setVisibility(View.VISIBLE);

            }
        } else {
            preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
            editor = preferences.edit();
            // With no service running, the stored flag defaults to off; when it is on, the
            // controls stay hidden and the switch is not updated here.
            WallpaperState.toggleEnabled = preferences.getBoolean("toggleButton", false);
            if (WallpaperState.toggleEnabled) {
                WallpaperState.intervalSpinner.setVisibility(View.INVISIBLE);
                WallpaperState.applyButton.setVisibility(View.INVISIBLE);
                WallpaperState.intervalText.setVisibility(View.INVISIBLE);
                WallpaperState.serviceText.setVisibility(View.INVISIBLE);

            }
        }
        WallpaperState.serviceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Each time the switch turns on, a new apply listener replaces the previous one.
                if (isChecked) {

                    editor.putBoolean("toggleButton", isChecked);
                    editor.commit();
                    WallpaperState.intervalSpinner.setVisibility(View.VISIBLE);
                    WallpaperState.applyButton.setVisibility(View.VISIBLE);
                    WallpaperState.intervalText.setVisibility(View.VISIBLE);
                    WallpaperState.intervalSpinner.setEnabled(true);
                    WallpaperState.applyButton.setEnabled(true);
                    WallpaperState.applyButton.setBackgroundResource(R.drawable.apply);
                    WallpaperState.intervalText.setTextColor(Color.BLACK);


                    WallpaperState.applyButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            WallpaperState.selectedInterval = WallpaperState.intervalSpinner.getSelectedItem().toString();

                            // Parse the number of minutes from the selected interval
                            WallpaperState.intervalParts = WallpaperState.selectedInterval.split(" ");
                            // Takes the first word of the spinner text: an item such as "15
                            // minutes" splits into "15" and "minutes", giving 15; text whose first
                            // word is not an integer makes parseInt throw.
                            WallpaperState.intervalMinutes = Integer.parseInt(WallpaperState.intervalParts[0]);

                            // Save the interval and start the service
                            Intent intent = new Intent(MainActivity.this, MyService.class);
                            intent.putExtra("time", WallpaperState.intervalMinutes);
                            editor.putInt("time", WallpaperState.intervalMinutes);
                            // commit writes synchronously before startService, so MyService's
                            // onStartCommand finds the new minutes under "time".
                            editor.commit();
                            startService(intent);

                            // The rewarded ad is shown only when a() returns true; otherwise apply
                            // goes ahead without it.
                            if(rewardedVideoAd.a()){
                                rewardedVideoAd.b();
                            }

                            // Locks the controls in the same greyed state onCreate uses for a
                            // running service.
                            WallpaperState.intervalSpinner.setEnabled(false);
                            WallpaperState.applyButton.setEnabled(false);
                            WallpaperState.applyButton.setBackgroundResource(R.drawable.apply_1);
                            WallpaperState.intervalText.setTextColor(Color.GRAY);
                            WallpaperState.serviceText.setVisibility(View.VISIBLE);

                        }
                    });

                } else {
                    // Off saves the flag, stops MyService and hides the controls; a new apply
                    // needs the switch turned on again.
                    editor.putBoolean("toggleButton", isChecked);
                    editor.commit();
                    Intent intent = new Intent(getApplicationContext(), MyService.class);
                    stopService(intent);
                    WallpaperState.intervalSpinner.setVisibility(View.INVISIBLE);
                    WallpaperState.applyButton.setVisibility(View.INVISIBLE);
                    WallpaperState.intervalText.setVisibility(View.INVISIBLE);
                    WallpaperState.serviceText.setVisibility(View.INVISIBLE);

                }
            }
        });

    }

    /**
     * Scans every running service, with Integer.MAX_VALUE as the list cap, and matches on the
     * fully qualified class name.
     */
    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo runningServiceInfo : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(runningServiceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
    /**
     * Requested once from onCreate with a fresh request; nothing in this class loads it again
     * after it is shown.
     */
    private void loadRewardedAd() {
        rewardedVideoAd.a("ca-app-pub-0000000000000000/0000000000",
                new c_2.a().a());
    }

    /**
     * All seven callbacks are empty, so no ad event changes this screen.
     */
    @Override
    public void a(com.google.android.gms.ads.reward.a reward) {

    }

    @Override
    public void a_(int errorCode) {

    }

    @Override
    public void d() {

    }

    @Override
    public void j_() {

    }

    @Override
    public void k_() {

    }

    @Override
    public void l_() {

    }

    @Override
    public void m_() {

    }

    /**
     * Each lifecycle hook forwards this activity to the rewarded ad object before calling super.
     */
    @Override
    public void onDestroy() {
        rewardedVideoAd.c(this);
        super.onDestroy();
    }
    @Override
    public void onPause() {
        rewardedVideoAd.a(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        rewardedVideoAd.b(this);
        super.onResume();
    }
}
