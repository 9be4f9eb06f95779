/*
 * Maps AdType ordinals to case numbers 1 to 5 for INCENTIVIZED, INTERSTITIAL, NATIVE, UNKNOWN and
 * VIDEO. The array is sized by values().length, so every ordinal has a slot and unlisted ones read
 * 0.
 */
package unnamed;

/** Ordinal lookup table used by switches on {@link AdType}. */
public final class AdTypeOrdinalsE {
    public static final int[] $SwitchMap$unnamed$AdType = new int[AdType.values().length];

    static {
        // Each entry sits in its own try, so a missing constant leaves only that slot at 0.
        try {
            $SwitchMap$unnamed$AdType[AdType.INCENTIVIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AdType[AdType.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AdType[AdType.NATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AdType[AdType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AdType[AdType.VIDEO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
