/* Stand-in for the string converter's settings: the charset a response body is read in. */
package converter;

public class CharsetSettings {
    public final String charsetName;

    public CharsetSettings(String charsetName) {
        this.charsetName = charsetName;
    }
}
