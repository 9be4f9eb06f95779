/*
 * The AdMob Adapter fetches and shows under DEFAULT_TAG, "default".
 */
package unnamed;

public final class AdConstants {
    public static final String DEFAULT_TAG = "default";
    public static final int DEFAULT_STATE = 0;
}
