package c.b.a.a;

/**
 * Stand-in for the billing library's result (see BillingClient): {@code a} is the response code,
 * 0 for OK.
 */
public class f_2 {
    public final int a;

    public f_2(int responseCode) {
        this.a = responseCode;
    }
}
