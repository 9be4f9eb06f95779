/*
 * AdcolonyAdapter stores onError's exception for configure to rethrow.
 */
package unnamed;

public interface ConfigureCallback {
    void onError(Exception error);
    void onResult(boolean result);
}
