/*
 * Parallel arrays: labels[i] names angles[i], so both must keep the same length and order.
 */
package app.location.ui;

/**
 * The directions CompassHeadingUpdater labels a heading with: angles sorted ascending, labels in
 * step. 360 closes the circle, so headings nearer to 360 than to 270 read N again.
 */
public class CompassDirections {
    public static final int[] angles = {0, 90, 180, 270, 360};
    public static final String[] labels = {"N", "E", "S", "W", "N"};
}
