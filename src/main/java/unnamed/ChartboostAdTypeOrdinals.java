/*
 * ChartboostAdapter serves every type whose entry is nonzero, so only these two.
 */
package unnamed;

/** Ordinal lookup table used by switches on {@link AdType}. */
public final class ChartboostAdTypeOrdinals {
    /**
     * INTERSTITIAL gets 1 and INCENTIVIZED gets 2; other types keep 0.
     */
    public static final int[] $SwitchMap$unnamed$AdType = new int[AdType.values().length];

    static {
        try {
            // A missing constant is skipped, which leaves its slot at 0 and the type unserved.
            $SwitchMap$unnamed$AdType[AdType.INTERSTITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AdType[AdType.INCENTIVIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
