/* Stand-in for the media player's stream over a data source: reads the bytes it wraps. */
package upstream;

import java.io.FilterInputStream;
import java.io.InputStream;

public class SourceInputStream extends FilterInputStream {
    public SourceInputStream(InputStream in) {
        super(in);
    }
}
