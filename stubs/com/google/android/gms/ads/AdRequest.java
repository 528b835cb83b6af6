/*
 * Stand-in for the ads SDK's AdRequest, which no registry reachable here serves: an empty
 * request, built as the app builds it.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
