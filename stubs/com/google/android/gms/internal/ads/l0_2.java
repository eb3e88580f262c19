// Stand-in for the ads SDK: a report sender; a queue of pending reports, base params, and the reports sent.
package com.google.android.gms.internal.ads;

import ads.CsiReport;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class l0_2 {
    public BlockingQueue<p0_2> a = new LinkedBlockingQueue<>();
    public LinkedHashMap<String, String> b = new LinkedHashMap<>();
    public Map<CsiReport, Map<String, String>> sent = new LinkedHashMap<>();

    // The base params, then the report's own.
    public Map<String, String> a(Map<String, String> base, Map<String, String> params) {
        Map<String, String> all = new LinkedHashMap<>(base);
        all.putAll(params);
        return all;
    }

    public void b(Map<String, String> params, CsiReport report) {
        sent.put(report, params);
    }
}
