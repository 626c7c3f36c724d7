/* Stand-in for the media player's parser of a loaded stream. */
package parsing;

import android.net.Uri;

import java.io.IOException;

import upstream.SourceInputStream;

public interface StreamParser {
    Object parse(Uri uri, SourceInputStream inputStream) throws IOException;
}
