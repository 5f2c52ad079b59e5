package com.valrera.cristianoronaldo;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.text.format.DateUtils;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Changes the wallpaper on a fixed-rate timer whose period comes from the saved "time" preference.
 */
public class MyService extends Service {
    Timer timer = new Timer();
    TimerTask timerTask = new ChangeWallpaperTask(this);

    @Override
    public IBinder onBind(Intent intent) {
        Log.i("MyService", "Service onBind");
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        // Cancelling stops every further wallpaper change; this Timer cannot schedule again
        // afterwards.
        timer.cancel();
        super.onDestroy();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SharedPreferences preferences=getApplicationContext().getSharedPreferences("MyPrefs",MODE_PRIVATE);
        // Read from preferences, not the intent, so a sticky restart with a null intent still gets
        // the interval. Timer needs a positive period: 15 minutes gives 15 * 60 * 1000 = 900000
        // ms, with the first change running immediately.
        int minutes=preferences.getInt("time",0);
        // A task runs on one schedule only, so a start while running cancels it for a new one.
        timerTask.cancel();
        timerTask = new ChangeWallpaperTask(this);
        // The interval is stored in minutes
        timer.scheduleAtFixedRate(timerTask, 0, minutes * DateUtils.MINUTE_IN_MILLIS);
        return START_STICKY;
    }
}
