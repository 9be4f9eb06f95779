/*
 * Maps each AdType ordinal to a case number: 1 for INCENTIVIZED, 2 for VIDEO and 3 for
 * INTERSTITIAL. Other slots stay 0, and a missing constant is skipped through NoSuchFieldError.
 */
package unnamed;

/** Ordinal lookup table used by switches on {@link AdType}. */
public final class AdTypeOrdinalsD {
    public static final int[] $SwitchMap$unnamed$AdType = new int[AdType.values().length];

    static {
        try {
            $SwitchMap$unnamed$AdType[AdType.INCENTIVIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AdType[AdType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AdType[AdType.INTERSTITIAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
