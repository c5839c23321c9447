package c.e.b.b.a;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import c.e.b.b.g.a.wp;

/**
 * Stand-in for the ads SDK's banner view. No network: loading a request shows a plain grey
 * placeholder of the ad size, labelled "Ad".
 */
public class i extends k {
    public String adUnitId;
    public g_2 adSize = g_2.j;

    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads the request: here, shows the placeholder. */
    public void a(f_2 request) {
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.LTGRAY);
        float density = getResources().getDisplayMetrics().density;
        addView(placeholder, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
        d.i = new wp();
    }
}
