// Stand-in for the ads SDK: a loading spinner on a texture view; records its events.
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class b2_2 {
    // n holds the view C; t says C may be removed from it.
    public ViewGroup n;
    public View C;
    public boolean t;
    // s is grabbed into B; D tells a frame was grabbed, w that the spinner runs.
    public TextureView s;
    public Bitmap B;
    public boolean D;
    public boolean w;
    // r is the jank threshold in milliseconds; p takes the jank report.
    public long r;
    public p0_2 p;
    public List<String> events = new ArrayList<>();

    public void c(String event, String... params) {
        events.add(event);
    }
}
