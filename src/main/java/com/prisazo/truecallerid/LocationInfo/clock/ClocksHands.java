/*
 * Draws one hand drawable rotated about the view's centre; applyRotation sets the angle and
 * drawable together and requests a redraw. The public fields hold state the tickers read and
 * write. Each instance owns its own main-thread Handler, so clearing one hand's posts leaves the
 * other hands running.
 */
package com.prisazo.truecallerid.LocationInfo.clock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * One clock hand: draws the drawable last given to applyRotation from the view's centre upwards,
 * turned clockwise by the given angle. The fields hold what HourTicker, MinuteTicker and
 * SecondTicker compute; the tickers repost themselves on handler.
 */
public class ClocksHands extends View {

    public final Handler handler = new Handler(Looper.getMainLooper());
    // Set until a ticker's first run, which then reposts after its own delay.
    public boolean running = true;
    public int currentHour;
    public float currentMinute;
    public float hourAngle;
    public float minuteAngle;
    public float currentSecond;
    public float secondAngle;

    private float turn;
    private Drawable hand;

    public ClocksHands(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyRotation(float angle, Drawable hand) {
        this.turn = angle;
        this.hand = hand;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Until the first applyRotation there is nothing to draw.
        if (hand == null) {
            return;
        }
        int x = getWidth() / 2;
        int y = getHeight() / 2;
        int w = hand.getIntrinsicWidth();
        // The hand stands on the centre. With the centre at (100, 100) and a 20 x 80 drawable, the
        // bounds are 90, 20, 110, 100. Writing the right edge as left plus w keeps odd widths
        // exact: with w = 21, the hand spans 90 to 111.
        hand.setBounds(x - w / 2, y - hand.getIntrinsicHeight(), x - w / 2 + w, y);
        // save and restore keep the rotation from affecting anything drawn after the hand.
        canvas.save();
        canvas.rotate(turn, x, y);
        hand.draw(canvas);
        canvas.restore();
    }
}
