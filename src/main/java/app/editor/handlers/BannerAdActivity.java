/*
 * Shows a banner ad in a caller's container, and forwards the activity's pause, resume and destroy
 * steps to that banner. loadAd creates the banner only when the network is available,
 * SessionCounter allows an ad and the app is not premium. The banner is sized to the screen width
 * and loaded, and otherwise the container is hidden. The created view is kept in adView, and each
 * lifecycle hook reads its d field, then that object's i field, and calls one method on it. All
 * three hooks do nothing while adView is null, so they only act after loadAd has built a banner.
 */
package app.editor.handlers;

import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import c.e.b.b.g.a.or;
import c.e.b.b.g.a.wp;

import app.editor.handlers.util.AppUtils;
import app.editor.handlers.util.SessionCounter;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioApplication;

import java.util.Objects;

public class BannerAdActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Null until loadAd builds a banner, and loadAd sets it back to null whenever it decides not
     * to show one.
     */
    public AdView adView;

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseAdView baseView = this.adView;
        if (baseView != null) {
            // Objects.requireNonNull throws a NullPointerException if the view's d field is null,
            // so a banner reaching destroy without it crashes here rather than later.
            or delegate = baseView.d;
            Objects.requireNonNull(delegate);
            try {
                // A null i field means there is nothing to call. A RemoteException from h() is
                // logged with the fixed message and swallowed, so destruction still completes.
                wp remote = delegate.i;
                if (remote != null) {
                    remote.h();
                }
            } catch (RemoteException e) {
                c.e.b.b.a.z.b.f1.l("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        BaseAdView baseView = this.adView;
        if (baseView != null) {
            or delegate = baseView.d;
            Objects.requireNonNull(delegate);
            try {
                // Same pattern as onDestroy, calling k() instead. A RemoteException is logged, not
                // rethrown.
                wp remote = delegate.i;
                if (remote != null) {
                    remote.k();
                }
            } catch (RemoteException e) {
                c.e.b.b.a.z.b.f1.l("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseAdView baseView = this.adView;
        if (baseView != null) {
            or delegate = baseView.d;
            Objects.requireNonNull(delegate);
            try {
                // Same pattern as onDestroy, calling o() instead. A RemoteException is logged, not
                // rethrown.
                wp remote = delegate.i;
                if (remote != null) {
                    remote.o();
                }
            } catch (RemoteException e) {
                c.e.b.b.a.z.b.f1.l("#007 Could not call remote method.", e);
            }
        }
    }

    public void loadAd(LinearLayout containerView) {
        // Offline, no banner is built and the container is hidden, and adView keeps whatever it
        // held before.
        if (AppUtils.isNetworkAvailable(this)) {
            boolean showAd = SessionCounter.shouldShowAd(this);
            AdView newAdView = null;
            if (showAd && !AudioApplication.isPremium(this)) {
                newAdView = new AdView(this);
                newAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                AdSize adSize;
                try {
                    // API 30 and up measure the activity's own display with getRealMetrics, while
                    // older versions use the window manager's default display and getMetrics.
                    // Width in dp is widthPixels / density, truncated, so 1080 px at density 2.625
                    // gives 411.
                    if (Build.VERSION.SDK_INT >= 30) {
                        Display display = getDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        display.getRealMetrics(outMetrics);
                        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (((float) outMetrics.widthPixels) / outMetrics.density));
                    } else {
                        Display display2 = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                        DisplayMetrics outMetrics2 = new DisplayMetrics();
                        display2.getMetrics(outMetrics2);
                        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (((float) outMetrics2.widthPixels) / outMetrics2.density));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while measuring or sizing falls back to the fixed standard
                    // banner size instead of failing the load.
                    adSize = AdSize.BANNER;
                }
                newAdView.setAdSize(adSize);
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                newAdView.loadAd(new AdRequest(requestBuilder));
            }
            // Assigned even when null, so the lifecycle hooks skip a banner that was never shown.
            this.adView = newAdView;
            if (newAdView != null) {
                containerView.addView(newAdView);
            } else {
                containerView.setVisibility(View.GONE);
            }
        } else {
            containerView.setVisibility(View.GONE);
        }
    }
}
