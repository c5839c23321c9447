package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import c.e.b.b.g.a.or;

/**
 * Stand-in for the ads SDK's base banner view, which no registry serves. It holds the delegate
 * {@code d}; see {@link AdView} for the placeholder it shows.
 */
public class BaseAdView extends FrameLayout {
    public final or d = new or();

    public BaseAdView(Context context) {
        super(context);
    }
}
