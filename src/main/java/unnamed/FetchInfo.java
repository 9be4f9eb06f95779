/*
 * Carries a fetch's tag to NativeFetchListener.onLoaded alongside the loaded ads.
 */
package unnamed;

public final class FetchInfo {
    public final String tag;

    public FetchInfo(String tag) {
        this.tag = tag;
    }
}
