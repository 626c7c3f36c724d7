/* Stand-in for the media player's upstream listener: nothing is called on it. */
package upstream;

public interface Listener {
}
