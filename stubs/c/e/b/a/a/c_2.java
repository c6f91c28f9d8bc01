package c.e.b.a.a;

/**
 * Stand-in for the interstitial ad SDK's listener (no ad service here): r closed, D loaded,
 * u(n) failed; B, I and g are the SDK's other events.
 */
public class c_2 {
    public void r() {
    }

    public void D() {
    }

    public void u(n error) {
    }

    public void B() {
    }

    public void I() {
    }

    public void g() {
    }
}
