// Stand-in for protobuf-lite's Internal: the UTF-8 charset and null checks.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ProtoChecks {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
