package com.heyzap.sdk.mediation.adapter;

/** Not mediated here: only the type that its SDK listener holds. */
public final class UnityadsAdapter {
}
