/*
 * Timer task that steps through WallpaperState's wallpaper ids and sets the next one as the system
 * wallpaper. Each run starts a thread whose only job is to post the real work to the handler, so
 * the step and the WallpaperManager call both happen on the handler's thread. The position lives
 * in WallpaperState, so every instance continues the same rotation.
 */
package com.valrera.cristianoronaldo;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.util.TimerTask;

public class ChangeWallpaperTask extends TimerTask {
    /**
     * Bound to the thread that constructs the task; MyService builds it on the main thread, so
     * posted work runs there.
     */
    private Handler handler = new Handler();
    private Context context;

    public ChangeWallpaperTask(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void run() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        // Advance to the next wallpaper, wrapping around at the end
                        try {
                            // The position starts at -1, so the first run picks index 0; with ten
                            // ids, 9 becomes 10, which wraps to 0.
                            WallpaperState.wallpaperPosition += 1;
                            if (WallpaperState.wallpaperPosition == WallpaperState.wallpaperIds.length) {
                                WallpaperState.wallpaperPosition = 0;
                            }
                            WallpaperState.currentWallpaperId = WallpaperState.wallpaperIds[WallpaperState.wallpaperPosition];

                        } catch (Exception e) {
                            // A failure here is shown as a toast, and setResource below still runs
                            // with whatever id is current.
                            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }

                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);

                        try {


                            wallpaperManager.setResource(WallpaperState.currentWallpaperId);

                        } catch (Exception e) {
                            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();

                        }
                    }
                });
            }
        }).start();
    }
}
