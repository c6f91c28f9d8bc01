/*
 * Animation listener that, once the animation ends, sets the hands view to a 360-degree rotation
 * and removes the animation; start and repeat do nothing.
 */
package app.clock.ui;

import android.view.animation.Animation;

import com.prisazo.truecallerid.LocationInfo.clock.ClocksHands;

public class HandResetListener implements Animation.AnimationListener {
    private final ClocksHands hands;

    public HandResetListener(ClocksHands hands) {
        this.hands = hands;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        hands.setRotation(360f); // Set rotation to 360 degrees
        hands.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
