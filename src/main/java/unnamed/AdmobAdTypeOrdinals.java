/*
 * AdmobAdapter serves exactly the types whose entry equals 1.
 */
package unnamed;

/** Ordinal lookup table used by switches on {@link AdType}. */
public final class AdmobAdTypeOrdinals {
    /**
     * Only INTERSTITIAL gets 1; every other type keeps 0.
     */
    public static final int[] $SwitchMap$unnamed$AdType = new int[AdType.values().length];

    static {
        try {
            // Guarded, so a missing INTERSTITIAL leaves the table all zeros.
            $SwitchMap$unnamed$AdType[AdType.INTERSTITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
