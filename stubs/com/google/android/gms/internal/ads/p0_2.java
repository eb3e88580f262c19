// Stand-in for the ads SDK: a pending report with its params b, written under lock c.
package com.google.android.gms.internal.ads;

import ads.CsiReport;

import java.util.LinkedHashMap;
import java.util.Map;

public class p0_2 {
    public CsiReport report;
    public Map<String, String> b = new LinkedHashMap<>();
    public final Object c = new Object();

    public p0_2(CsiReport report) {
        this.report = report;
    }

    public CsiReport b() {
        return report;
    }

    public void c(String key, String value) {
        synchronized (c) {
            b.put(key, value);
        }
    }
}
