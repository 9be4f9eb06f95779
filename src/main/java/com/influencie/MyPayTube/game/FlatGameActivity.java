/*
 * Runs the slot screen. A click on spin starts all three wheels, and setSpinning counts how many
 * are still turning. onSpinStopped reads the three items into won and shows a dialog.
 * handleSlotResult later moves the balance by that stored result.
 */
package com.influencie.MyPayTube.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;

import com.influencie.MyPayTube.R;
import com.influencie.MyPayTube.wheel.WheelView;

import java.util.Random;

import unnamed.SlotResultListener;
import unnamed.WheelSpinListener;

/** The slot game: a spin turns three wheels; three equal items win WIN coins, anything else loses BET. */
public class FlatGameActivity extends Activity {
    static final int BET = 1;
    static final int WIN = 10;
    Random random = new Random();
    WheelView[] wheels;
    TextView balanceView;
    /**
     * Starting coins. Example: a win takes 100 to 110, and a loss takes it to 99.
     */
    int balance = 100;
    /** Wheels still turning. */
    int spinning;
    boolean won;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game);
        wheels = new WheelView[] {findViewById(R.id.slot_1), findViewById(R.id.slot_2), findViewById(R.id.slot_3)};
        WheelSpinListener listener = new WheelSpinListener(this);
        for (WheelView wheel : wheels) wheel.setStateListener(listener);
        balanceView = findViewById(R.id.balance);
        showBalance();
        findViewById(R.id.spin).setOnClickListener(view -> spin());
    }

    /** Refused while the wheels turn. Each wheel turns further than the one before, so slot_3 stops last. */
    void spin() {
        // Blocks a new spin until setSpinning has counted every wheel back down to 0.
        if (spinning > 0) return;
        // Example: wheel 1 turns 10 to 13 steps, wheel 2 turns 20 to 23 and wheel 3 turns 30 to
        // 33, so the third always stops last. Each wheel ends on (start + steps) mod 4.
        for (int i = 0; i < wheels.length; i++) wheels[i].spin(10 * (i + 1) + random.nextInt(WheelView.ITEMS.length));
    }

    public static void setSpinning(FlatGameActivity activity, boolean spinning) {
        activity.spinning += spinning ? 1 : -1;
    }

    /** The last wheel stopped: works out the outcome and shows it; its OK applies it. */
    public static void onSpinStopped(FlatGameActivity activity) {
        int item = activity.wheels[0].getCurrentItem();
        // Stored but not applied, so handleSlotResult can apply it after the dialog.
        activity.won = item == activity.wheels[1].getCurrentItem() && item == activity.wheels[2].getCurrentItem();
        SlotResultListener result = new SlotResultListener(activity);
        // Not cancelable, so the dialog closes only through OK.
        new AlertDialog.Builder(activity)
                .setMessage(activity.won ? "Three of a kind! You win " + WIN + " coins." : "No luck. You lose " + BET + " coin.")
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> result.onResult())
                .show();
    }

    public static void handleSlotResult(FlatGameActivity activity) {
        activity.balance += activity.won ? WIN : -BET;
        activity.showBalance();
    }

    void showBalance() {
        balanceView.setText("Balance: " + balance);
    }
}
