// Stand-in for the ads SDK: an event host that applies an action to each of its listeners.
package com.google.android.gms.internal.ads;

import ads.AdEventListener;
import ads.ListenerAction;

import java.util.ArrayList;
import java.util.List;

public class w2_2 {
    public List<AdEventListener> listeners = new ArrayList<>();

    public void Q(ListenerAction<AdEventListener> action) {
        for (AdEventListener listener : listeners) {
            action.apply(listener);
        }
    }
}
