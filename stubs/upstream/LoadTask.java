/* Stand-in for the media player's loadable task: what a loader reports load events about. */
package upstream;

public interface LoadTask {
}
