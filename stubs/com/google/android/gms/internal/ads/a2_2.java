// Stand-in for the ads SDK: a spinner host, handled as the spinner it is.
package com.google.android.gms.internal.ads;

public class a2_2 extends b2_2 {
}
