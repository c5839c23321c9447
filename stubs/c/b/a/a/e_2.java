package c.b.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

/**
 * Stand-in for the billing library's flow params (see BillingClient): the products to buy, made
 * by the builder {@link a_2}.
 */
public class e_2 {
    public final ArrayList<SkuDetails> skuDetails;

    e_2(ArrayList<SkuDetails> skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static class a_2 {
        public ArrayList<SkuDetails> a;

        public e_2 a() {
            return new e_2(a);
        }
    }
}
