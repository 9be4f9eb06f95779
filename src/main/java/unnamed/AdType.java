/*
 * The ordinal lookup tables index their arrays by these constants' ordinals.
 */
package unnamed;

public enum AdType {
    INTERSTITIAL, INCENTIVIZED, VIDEO, NATIVE, UNKNOWN
}
