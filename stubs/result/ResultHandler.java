/* Stand-in for a library's result handler: keeps each result handed to it, in order. */
package result;

import java.util.ArrayList;
import java.util.List;

public class ResultHandler {
    public final List<Integer> results = new ArrayList<>();

    public void handle(int result) {
        results.add(result);
    }
}
