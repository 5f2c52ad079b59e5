package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's base activity: the framework Activity does its work.
 */
public class c extends Activity {
}
