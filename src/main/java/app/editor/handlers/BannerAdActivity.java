package app.editor.handlers;

import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import c.e.b.b.g.a.or;
import c.e.b.b.g.a.wp;

import app.editor.handlers.util.AppUtils;
import app.editor.handlers.util.SessionCounter;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioApplication;

import java.util.Objects;

public class BannerAdActivity extends androidx.appcompat.app.AppCompatActivity {
    public c.e.b.b.a.i adView;

    @Override
    public void onDestroy() {
        super.onDestroy();
        c.e.b.b.a.k baseView = this.adView;
        if (baseView != null) {
            or delegate = baseView.d;
            Objects.requireNonNull(delegate);
            try {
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
        c.e.b.b.a.k baseView = this.adView;
        if (baseView != null) {
            or delegate = baseView.d;
            Objects.requireNonNull(delegate);
            try {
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
        c.e.b.b.a.k baseView = this.adView;
        if (baseView != null) {
            or delegate = baseView.d;
            Objects.requireNonNull(delegate);
            try {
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
        if (AppUtils.isNetworkAvailable(this)) {
            boolean showAd = SessionCounter.shouldShowAd(this);
            c.e.b.b.a.i newAdView = null;
            if (showAd && !AudioApplication.isPremium(this)) {
                newAdView = new c.e.b.b.a.i(this);
                newAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                c.e.b.b.a.g_2 adSize;
                try {
                    if (Build.VERSION.SDK_INT >= 30) {
                        Display display = getDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        display.getRealMetrics(outMetrics);
                        adSize = c.e.b.b.a.g_2.a(this, (int) (((float) outMetrics.widthPixels) / outMetrics.density));
                    } else {
                        Display display2 = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                        DisplayMetrics outMetrics2 = new DisplayMetrics();
                        display2.getMetrics(outMetrics2);
                        adSize = c.e.b.b.a.g_2.a(this, (int) (((float) outMetrics2.widthPixels) / outMetrics2.density));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    adSize = c.e.b.b.a.g_2.j;
                }
                newAdView.setAdSize(adSize);
                c.e.b.b.a.f_2.a_2 requestBuilder = new c.e.b.b.a.f_2.a_2();
                newAdView.a(new c.e.b.b.a.f_2(requestBuilder));
            }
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
