/*
 * Drives the game's launcher activity through whole spins. For each spin, spin is clicked twice,
 * the main looper is run past the wheels' stop, and the outcome dialog is confirmed before the
 * balance is read. One test follows the balance over random spins; the other feeds fixed draws to
 * force a win and then a loss.
 */
package com.influencie.MyPayTube.game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.influencie.MyPayTube.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class FlatGameActivityTest {
    /** Started as the launcher entry of the manifest starts it. */
    private FlatGameActivity launch() throws Exception {
        // The activity class comes from the package manager, so the cast below fails unless the
        // manifest's launcher entry is FlatGameActivity.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.influencie.MyPayTube");
        return (FlatGameActivity) Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
    }

    /** Spins, lets the wheels stop and confirms the outcome; returns what it said. */
    private String spinAndConfirm(FlatGameActivity game) {
        game.findViewById(R.id.spin).performClick();
        game.findViewById(R.id.spin).performClick();
        // spinning counts the wheels still turning, so all three still turn after the second
        // click.
        assertEquals("a second spin is refused while the wheels turn", 3, game.spinning);
        // Five seconds of main-looper time let the wheels stop and the outcome dialog appear.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, game.spinning);
        AlertDialog outcome = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(outcome).getMessage().toString();
        outcome.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work that the confirm click posted, so the balance is updated before it is
        // read.
        shadowOf(getMainLooper()).idle();
        return message;
    }

    private String balance(FlatGameActivity game) {
        return ((TextView) game.findViewById(R.id.balance)).getText().toString();
    }

    @Test
    public void twoSpinsInARowEachApplyTheirOutcome() throws Exception {
        FlatGameActivity game = launch();
        assertEquals("Balance: 100", balance(game));
        int expected = 100;
        for (int round = 0; round < 2; round++) {
            spinAndConfirm(game);
            // A win adds WIN and a loss takes BET. With the other test's numbers (win to 110, then
            // loss to 109), 100 becomes 110 on a win or 99 on a loss.
            expected += game.won ? FlatGameActivity.WIN : -FlatGameActivity.BET;
            assertEquals("Balance: " + expected, balance(game));
        }
    }

    @Test
    public void onlyThreeEqualItemsWin() throws Exception {
        FlatGameActivity game = launch();
        // Wheel i turns 10 * (i + 1) + draw items from item 0: draws 0, 2, 0 stop all three on item 2.
        game.random = draws(0, 2, 0, 0, 0, 0);
        assertEquals("Three of a kind! You win 10 coins.", spinAndConfirm(game));
        assertEquals("Balance: 110", balance(game));
        assertEquals("No luck. You lose 1 coin.", spinAndConfirm(game));
        assertEquals("Balance: 109", balance(game));
    }

    private static Random draws(int... values) {
        return new Random() {
            int next;

            @Override
            public int nextInt(int bound) {
                // Ignores bound and returns the values in order; a call past the last value throws
                // ArrayIndexOutOfBoundsException.
                return values[next++];
            }
        };
    }
}
