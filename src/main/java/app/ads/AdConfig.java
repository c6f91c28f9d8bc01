package app.ads;

/** The ad units the screens ask for. */
public class AdConfig {
    /** The interstitial shown on leaving a screen. */
    public static final String AD_ID = "interstitial-unit";
    /** The second interstitial, asked for when the first one fails. */
    public static final String placementId = "interstitial-placement";
}
