package com.vungle.publisher;

/** Stand-in for Vungle's listener type; the project makes no calls through it. */
public interface EventListener {
}
