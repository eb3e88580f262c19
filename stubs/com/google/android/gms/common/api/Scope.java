// Stand-in for the services SDK's sign-in scope: only what this app uses.
package com.google.android.gms.common.api;

public final class Scope {
}
