/*
 * A mutable status holder: the name is fixed, while the status starts as unknown and may be
 * overwritten.
 */
package com.heyzap.sdk.mediation.testactivity;

/** A network's name and its status on the mediation server: 0 no credentials, 1 enabled, 2 disabled, 3 unknown. */
public final class NetworkStatus {
    private final String name;
    /**
     * volatile, so a status written on one thread is seen by readers on another.
     */
    private volatile int remoteStatus = 3;

    public NetworkStatus(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getRemoteStatus() {
        return remoteStatus;
    }

    public void setRemoteStatus(int status) {
        remoteStatus = status;
    }
}
