/*
 * Robolectric tests of the dashboard's purchase button and ad container. Each test builds a fresh
 * DashboardActivity through setup(), so it is created, started and resumed before any view is
 * touched. The purchase test reads the message of the latest AlertDialog after each tap. The ad
 * tests set premium or network state before building the screen.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.editor.handlers.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private static DashboardActivity start() {
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    /**
     * Returns null when no dialog exists; ShadowAlertDialog keeps the latest one across taps, so
     * the test resets it before expecting null.
     */
    private static String tapPurchase(DashboardActivity dashboard) {
        dashboard.findViewById(R.id.purchaseButton).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void purchaseWithoutSkuWarnsUnpaidSetsNothingPaidSetsFlag() {
        DashboardActivity dashboard = start();
        // Clearing skuDetails makes the tap show the warning message.
        dashboard.skuDetails = null;
        assertEquals(dashboard.getString(R.string.wrong_warning), tapPurchase(dashboard));

        // Without this reset, the warning dialog from the first part would still count as the
        // latest.
        ShadowAlertDialog.reset();
        dashboard = start();
        assertEquals(null, tapPurchase(dashboard));
        assertFalse(AudioApplication.isPremium(dashboard));

        // Queues a purchase for the next billing flow, so the following tap completes it and a
        // later tap reports the restore.
        BillingClient.payNextFlowForTest(new Purchase("token-1", false));
        tapPurchase(dashboard);
        // The purchase must be recorded in the default shared preferences under
        // AppUtils.KEY_PURCHASED.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(dashboard).getBoolean(AppUtils.KEY_PURCHASED, false));
        assertEquals("Purchases Restored!", tapPurchase(dashboard));
    }

    @Test
    public void adShowsOnlineUntilPremium() {
        // Online and not premium by default, the container shows and holds an AdView as its first
        // child.
        LinearLayout container = start().findViewById(R.id.adContainer);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildAt(0) instanceof com.google.android.gms.ads.AdView);

        Context context = RuntimeEnvironment.getApplication();
        // With no active network, the next dashboard built hides the container and adds no ad.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        container = start().findViewById(R.id.adContainer);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void noAdWhenPremium() {
        // Stored before start, so the dashboard sees the premium flag from its first onCreate.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(AppUtils.KEY_PURCHASED, true).apply();
        LinearLayout container = start().findViewById(R.id.adContainer);
        assertEquals(View.GONE, container.getVisibility());
    }
}
