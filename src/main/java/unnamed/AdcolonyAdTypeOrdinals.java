/*
 * Maps each AdType ordinal to a small int; AdcolonyAdapter accepts the types mapped to 1 or 2.
 */
package unnamed;

/** Ordinal lookup table used by switches on {@link AdType}. */
public final class AdcolonyAdTypeOrdinals {
    /**
     * Listed types get 1 to 3 and all others keep 0. A type missing at runtime also keeps 0.
     */
    public static final int[] $SwitchMap$unnamed$AdType = new int[AdType.values().length];

    static {
        try {
            // Each entry sits in its own try, so one missing constant does not stop the others.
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
