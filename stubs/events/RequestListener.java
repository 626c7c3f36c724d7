/* Stand-in for the media player's load-event listener of a request: nothing is called on it. */
package events;

public interface RequestListener {
}
