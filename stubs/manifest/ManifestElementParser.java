/* Stand-in for the media player's DASH manifest parser: reads an MPD's base URL, type, duration and each adaptation set's language, label and roles. */
package manifest;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import media.TrackFormat;

public class ManifestElementParser {
    /**
     * ISO 8601 durations that use years, months or weeks do not match this pattern, so
     * parseDurationMs throws on them.
     */
    private static final Pattern DURATION = Pattern.compile("P(?:(\\d+)D)?(?:T(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+(?:\\.\\d+)?)S)?)?");

    private final String baseUrl;

    public ManifestElementParser(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public StreamManifest parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        int type = parser.next();
        while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            type = parser.next();
        }
        parser.require(XmlPullParser.START_TAG, null, "MPD");
        boolean dynamic = "dynamic".equals(parser.getAttributeValue(null, "type"));
        long durationMs = parseDurationMs(parser, parser.getAttributeValue(null, "mediaPresentationDuration"));
        String base = baseUrl;
        List<TrackFormat> formats = new ArrayList<>();
        String language = null;
        String label = null;
        int roleFlags = 0;
        // Adaptation sets from every Period go into one flat list; the stub does not group tracks
        // by period.
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
            if (type == XmlPullParser.START_TAG) {
                switch (parser.getName()) {
                    case "BaseURL":
                        // Only the MPD's own base URL changes the stream's base.
                        if (parser.getDepth() == 2) {
                            base = resolve(parser, base, parser.nextText().trim());
                        }
                        break;
                    case "AdaptationSet":
                        language = parser.getAttributeValue(null, "lang");
                        label = null;
                        roleFlags = 0;
                        break;
                    case "Label":
                        label = parser.nextText().trim();
                        break;
                    case "Role":
                        roleFlags |= roleFlag(parser.getAttributeValue(null, "value"));
                        break;
                    default:
                        break;
                }
            } else if (type == XmlPullParser.END_TAG && "AdaptationSet".equals(parser.getName())) {
                formats.add(new TrackFormat(language, label, roleFlags));
            }
        }
        return new StreamManifest(base, dynamic, durationMs, formats);
    }

    private static int roleFlag(String value) {
        if (value == null) {
            return 0;
        }
        // Only these four role values set a flag; other roles that DASH defines, such as main, dub
        // or subtitle, add nothing in this stub.
        switch (value) {
            case "alternate":
                return 2;
            case "supplementary":
                return 4;
            case "commentary":
                return 8;
            case "caption":
                return 64;
            default:
                return 0;
        }
    }

    private static long parseDurationMs(XmlPullParser parser, String value) throws XmlPullParserException {
        if (value == null) {
            return -1;
        }
        Matcher m = DURATION.matcher(value);
        if (!m.matches()) {
            throw new XmlPullParserException("Invalid duration: " + value, parser, null);
        }
        double seconds = (m.group(4) != null ? Double.parseDouble(m.group(4)) : 0)
                + 60.0 * (m.group(3) != null ? Long.parseLong(m.group(3)) : 0)
                + 3600.0 * (m.group(2) != null ? Long.parseLong(m.group(2)) : 0)
                + 86400.0 * (m.group(1) != null ? Long.parseLong(m.group(1)) : 0);
        return Math.round(seconds * 1000);
    }

    private static String resolve(XmlPullParser parser, String base, String reference) throws XmlPullParserException {
        try {
            return base == null ? reference : URI.create(base).resolve(reference).toString();
        } catch (IllegalArgumentException e) {
            throw new XmlPullParserException("Invalid BaseURL: " + reference, parser, e);
        }
    }
}
