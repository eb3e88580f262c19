// Stand-in for the ads SDK: a host whose executor n runs its overlay task.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class m2_2 {
    public Executor n;
}
