package c.e.b.a.a;

/** Stand-in for the interstitial ad SDK's load error. */
public class n {
    public final int code;
    public final String message;

    public n(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
