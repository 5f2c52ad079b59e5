/*
 * Static fields shared by the activities, the wallpaper task and the pager adapter: views bound by
 * MainActivity, parsed interval values, and the wallpaper rotation.
 */
package com.valrera.cristianoronaldo;

import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;

public class WallpaperState {
    public static Switch serviceSwitch;
    public static Boolean toggleEnabled;
    public static Button applyButton;
    public static Spinner intervalSpinner;
    public static TextView setWallpaperText;
    public static TextView intervalText;
    public static TextView serviceText;
    public static boolean firstLaunch=true;
    public static int currentWallpaperId;
    public static String selectedInterval;
    public static String[] intervalParts;
    public static int intervalMinutes;
    public static LayoutInflater inflater;
    public static FloatingActionButton fab;
    /**
     * This order sets both the pager order and the wallpaper rotation order.
     */
    public static final Integer[] wallpaperIds = {
            R.drawable.cr7_1,
            R.drawable.cr7_2,
            R.drawable.cr7_3,
            R.drawable.cr7_4,
            R.drawable.cr7_5,
            R.drawable.cr7_6,
            R.drawable.cr7_7,
            R.drawable.cr7_8,
            R.drawable.cr7_9,
            R.drawable.cr7_10,
    };
    public static ArrayList<Integer> wallpaperList=new ArrayList<Integer>();
    /**
     * Starts at -1 so the first task run increments it to index 0; as a static it persists only
     * while the process lives.
     */
    public static int wallpaperPosition = -1;

}
