package c.e.b.a.a;

/** Stand-in for the interstitial ad SDK's ad request, built from its builder a_2. */
public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
