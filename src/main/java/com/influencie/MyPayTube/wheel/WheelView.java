/*
 * Draws a slot wheel and animates its spin by reposting one Runnable every STEP_MS on the view's
 * handler. spin sets the step count and calls the listener's onStart. Each step advances the item
 * modulo the item count and redraws, and the last step calls onStop.
 */
package com.influencie.MyPayTube.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.WheelStateListener;

/**
 * One slot wheel. It shows one of its items, a coloured disc with the item's word, and spins on to
 * another, telling its WheelStateListener when it starts and when it stops.
 */
public class WheelView extends View {
    public static final String[] ITEMS = {"SEVEN", "BAR", "BELL", "PLUM"};
    /**
     * One colour per item, matched to ITEMS by index, so the two arrays must stay the same length.
     */
    static final int[] COLORS = {Color.rgb(200, 30, 30), Color.rgb(30, 60, 200), Color.rgb(170, 120, 0), Color.rgb(110, 30, 140)};
    static final long STEP_MS = 60;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelStateListener listener;
    private int item;
    private int stepsLeft;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setStateListener(WheelStateListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return item;
    }

    /** Turns the wheel on by this many items, one a step. */
    public void spin(int steps) {
        stepsLeft = steps;
        listener.onStart();
        postDelayed(step, STEP_MS);
    }

    private final Runnable step = new Runnable() {
        public void run() {
            item = (item + 1) % ITEMS.length;
            invalidate();
            // Pre-decrement: spin(n) gives exactly n steps for n of 1 or more, and an n of 0 or
            // less still gives one step.
            if (--stepsLeft > 0) {
                postDelayed(this, STEP_MS);
            } else {
                listener.onStop(WheelView.this);
            }
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        // Example: a 200 by 300 view gives a centre of 100,150, a radius of 90, a text size of 36
        // and a baseline at 162.
        float radius = Math.min(x, y) * 0.9f;
        paint.setColor(COLORS[item]);
        canvas.drawCircle(x, y, radius, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(radius / 2.5f);
        canvas.drawText(ITEMS[item], x, y + paint.getTextSize() / 3, paint);
    }
}
