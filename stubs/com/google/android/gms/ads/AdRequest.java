package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad request, made from its {@link Builder}; it carries nothing.
 */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
