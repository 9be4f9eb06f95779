/*
 * AdcolonyAdapter reports NO_FILL when its zone holds no ready ad.
 */
package unnamed;

/** Why a network could not serve a session. */
public enum ErrorCode {
    REMOTE_ERROR, BAD_CREDENTIALS, NETWORK_ERROR, NO_FILL, UNKNOWN, INTERNAL, CONFIGURATION_ERROR, TIMEOUT
}
