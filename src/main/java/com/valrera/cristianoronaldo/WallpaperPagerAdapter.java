/*
 * Pager adapter that makes one ImageView page per drawable id in the list it is given.
 */
package com.valrera.cristianoronaldo;

import android.content.Context;
import android.support.v4.view.p;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public class WallpaperPagerAdapter extends p {

    private Context context;
    /**
     * Static, so each new adapter replaces the list seen by all instances.
     */
    private static ArrayList<Integer> wallpapers;




    public WallpaperPagerAdapter(Context context, ArrayList<Integer> wallpapers) {
        this.context = context;
        WallpaperPagerAdapter.wallpapers = wallpapers;
        // The inflater is kept in WallpaperState and reused for every page.
        WallpaperState.inflater = LayoutInflater.from(context);
    }



    @Override
    public int a() {
        return wallpapers.size();
    }

    @Override
    public Object a(ViewGroup container, int position) {
        View page = WallpaperState.inflater.inflate(R.layout.swipe_fragment, container, false);

        ImageView imageView = page.findViewById(R.id.image);
        imageView.setImageResource(wallpapers.get(position));

        // The page itself is returned as its key; a(View, Object) compares it by equals, and
        // removal casts it back to a View.
        container.addView(page, 0);
        return page;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean a(View view, Object object) {
        return view.equals(object);
    }
}
