// Stand-in for the ads SDK: stored settings; each field is read and written under lock a.
package com.google.android.gms.ads.internal.util;

public class f_2 {
    public final Object a = new Object();
    // w: whether settings are linked; x: the stored value checked then.
    public boolean w;
    public String x;
    public Info info = new Info();

    // Waits for the settings to load; these are loaded from the start.
    public void i() {
    }

    public void g(boolean value) {
        synchronized (a) {
            w = value;
        }
    }

    public void h(String value) {
        synchronized (a) {
            x = value;
        }
    }

    public Info n() {
        return info;
    }

    public static class Info {
        // The settings JSON, or empty.
        public String e;
    }
}
