// Stand-in for Kotlin's kotlin.text.Charsets: the UTF-8 charset that String/bytes conversions default to.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
    public static final Charset utf8 = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
