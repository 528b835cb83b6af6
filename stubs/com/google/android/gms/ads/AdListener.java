/*
 * Stand-in for the ads SDK's AdListener, which no registry reachable here serves: the one
 * callback the app overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
