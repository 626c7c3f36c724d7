package ads.listener;

import upstream.LoadTask;

/**
 * A load the media loader runs for the load-request kind of {@link AdListenerAdapter}; its load
 * events carry it as their task.
 */
public class LoadRequest implements LoadTask {
}
