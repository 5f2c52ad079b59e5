package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's pager adapter: the pages that ViewPager shows.
 */
public abstract class p {

    /** The number of pages. */
    public abstract int a();

    /** Creates the page at position in container and gives its key. */
    public abstract Object a(ViewGroup container, int position);

    /** Removes the page with that key from container. */
    public abstract void a(ViewGroup container, int position, Object object);

    /** Whether view is the page with that key. */
    public abstract boolean a(View view, Object object);
}
