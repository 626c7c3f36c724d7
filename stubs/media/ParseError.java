/* Stand-in for the media player's parse error: a stream that could not be parsed. */
package media;

import java.io.IOException;

public class ParseError extends IOException {
    private ParseError(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParseError create(String message, Throwable cause) {
        return new ParseError(message, cause);
    }
}
