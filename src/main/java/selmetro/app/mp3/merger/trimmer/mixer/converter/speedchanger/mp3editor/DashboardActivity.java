/*
 * Home screen that loads the banner, opens each tool and connects to billing. The single-song
 * tools share the SongSelector screen and differ only in the static SongSelector.listMode, which
 * is set just before that screen starts. Merge, mix, settings and the collection open their own
 * screens. Billing runs in order: startConnection reports to onBillingSetupFinished, which asks
 * for the item's SKU details, and the listener objects are each given this activity.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import app.editor.handlers.BannerAdActivity;
import app.editor.handlers.PurchaseAckListener;
import app.editor.handlers.PurchaseAckWithTokenListener;
import app.editor.handlers.PurchaseClickListener;
import app.editor.handlers.PurchaseResultListener;
import app.editor.handlers.SkuDetailsListener;
import c.b.a.a.f_2;

public class DashboardActivity extends BannerAdActivity implements BillingClient.BillingClientStateListener {
    /**
     * The product id of the in-app item that this screen queries.
     */
    public static final String SKU_REMOVE_ADS = "remove_ads";
    public BillingClient billingClient;
    public SkuDetails skuDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        loadAd((LinearLayout) findViewById(R.id.adContainer));
        findViewById(R.id.purchaseButton).setOnClickListener(new PurchaseClickListener(this));
        findViewById(R.id.cutButton).setOnClickListener(view -> openSelector(SongSelector.MODE_CUT));
        findViewById(R.id.omitButton).setOnClickListener(view -> openSelector(SongSelector.MODE_OMIT));
        findViewById(R.id.splitButton).setOnClickListener(view -> openSelector(SongSelector.MODE_SPLIT));
        findViewById(R.id.muteButton).setOnClickListener(view -> openSelector(SongSelector.MODE_MUTE));
        findViewById(R.id.speedButton).setOnClickListener(view -> openSelector(SongSelector.MODE_SPEED));
        findViewById(R.id.bitrateButton).setOnClickListener(view -> openSelector(SongSelector.MODE_BITRATE));
        findViewById(R.id.videoButton).setOnClickListener(view -> openSelector(SongSelector.MODE_VIDEO));
        findViewById(R.id.mergeButton).setOnClickListener(view -> startActivity(new Intent(this, JoinActivity.class)));
        findViewById(R.id.mixButton).setOnClickListener(view -> startActivity(new Intent(this, MixActivity.class)));
        findViewById(R.id.settingsButton).setOnClickListener(view -> startActivity(new Intent(this, SettingActivity.class)));
        findViewById(R.id.collectionButton).setOnClickListener(view -> startActivity(new Intent(this, MyCollectionActivity.class)));
        // The client gets PurchaseResultListener at creation and is connected at once, with this
        // activity as its state listener.
        billingClient = new BillingClient(this, new PurchaseResultListener(this));
        billingClient.startConnection(this);
    }

    /** The song selector, for the tool of that listMode. */
    private void openSelector(int mode) {
        // The mode travels in a static field, not in the Intent, so it must be set before
        // startActivity; the last tap wins.
        SongSelector.listMode = mode;
        startActivity(new Intent(this, SongSelector.class));
    }

    @Override
    public void onBillingSetupFinished(f_2 billingResult) {
        // Only a result whose field a is 0 goes on to query the remove_ads details; any other
        // result returns with no query.
        if (billingResult.a == 0) {
            billingClient.querySkuDetailsAsync(SKU_REMOVE_ADS, new SkuDetailsListener(this));
        }
    }

    /**
     * A new purchase is acknowledged; one acknowledged before (a restore) is confirmed by its token.
     */
    public void handlePurchase(Purchase purchase) {
        // The branch is chosen by isAcknowledged. An acknowledged purchase has its token passed to
        // consumeAsync, and a new one has its token passed to acknowledgePurchase, each with its
        // own listener that receives this activity.
        if (purchase.isAcknowledged()) {
            billingClient.consumeAsync(purchase.getPurchaseToken(), new PurchaseAckWithTokenListener(this));
        } else {
            billingClient.acknowledgePurchase(purchase.getPurchaseToken(), new PurchaseAckListener(this));
        }
    }
}
