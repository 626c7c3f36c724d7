/*
 * A plain mutable holder with no logic: callers read and write both public fields directly.
 */
package ads.listener;

import events.RequestListener;

/**
 * The state the load-request kind of {@link AdListenerAdapter} reads: whether the request has
 * finished, and the listener of its load events.
 */
public class RequestState {
    public boolean finished;
    public RequestListener listener;
}
