/*
 * The callback carries no data, only that the wait ran out.
 */
package com.ixdatro;

/**
 * Told when a Facebook native ad has not loaded in time.
 */
public interface FacebookTimeoutListener {
    void onTimeout();
}
