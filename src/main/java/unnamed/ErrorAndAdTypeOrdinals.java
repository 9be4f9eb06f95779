/*
 * Holds two tables that map ordinals to case numbers, one for SdkErrorType and one for AdType.
 * Each is sized by values().length, so every constant has a slot. Listed constants get numbers
 * from 1 upward in listing order, and all others stay 0. Each assignment has its own
 * NoSuchFieldError catch, so one missing constant leaves only its own slot empty.
 */
package unnamed;

/** Ordinal lookup tables used by switches on {@link SdkErrorType} and {@link AdType}. */
public final class ErrorAndAdTypeOrdinals {
    /**
     * Numbers 1 to 11 follow the order of the case labels in ChartboostDelegate.handleError, from
     * INTERNAL to USER_CANCELLATION. An unlisted error type reads 0 and matches none of them.
     */
    static final int[] $SwitchMap$unnamed$SdkErrorType = new int[SdkErrorType.values().length];
    /**
     * Assigned once in the static block after the error table is filled, so class initialization
     * sets it before code outside this class reads it.
     */
    public static final int[] $SwitchMap$unnamed$AdType;

    static {
        try {
            $SwitchMap$unnamed$SdkErrorType[SdkErrorType.INTERNAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SdkErrorType[SdkErrorType.NO_AD_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SdkErrorType[SdkErrorType.TOO_MANY_CONNECTIONS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SdkErrorType[SdkErrorType.INTERNET_UNAVAILABLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SdkErrorType[SdkErrorType.NETWORK_FAILURE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SdkErrorType[SdkErrorType.WRONG_ORIENTATION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SdkErrorType[SdkErrorType.SESSION_NOT_STARTED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SdkErrorType[SdkErrorType.NO_HOST_ACTIVITY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SdkErrorType[SdkErrorType.IMPRESSION_ALREADY_VISIBLE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SdkErrorType[SdkErrorType.FIRST_SESSION_INTERSTITIALS_DISABLED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SdkErrorType[SdkErrorType.USER_CANCELLATION.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AdType = new int[AdType.values().length];
        try {
            $SwitchMap$unnamed$AdType[AdType.INCENTIVIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AdType[AdType.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Unlike AdTypeOrdinalsE, this table gives UNKNOWN the number 3 and NATIVE the number
            // 4.
            $SwitchMap$unnamed$AdType[AdType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AdType[AdType.NATIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AdType[AdType.VIDEO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
