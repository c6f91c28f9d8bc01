package c.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the interstitial ad SDK's ad (no ad service here): every load ends in no fill,
 * reported to the listener on the main looper; e() shows nothing.
 */
public class m {
    public String adUnitId;
    private c_2 listener;

    public m(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.u(new n(3, "No fill"));
            }
        });
    }

    public void b(c_2 listener) {
        this.listener = listener;
    }

    public void e() {
    }
}
