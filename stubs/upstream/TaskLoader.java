/* Stand-in for the media player's loader: the decision that ends a failed load. */
package upstream;

import loading.LoadErrorDecision;

public class TaskLoader {
    public static final LoadErrorDecision NO_RETRY = new LoadErrorDecision(false);
}
