// Stand-in for AndroidX window's Version: a major.minor.patch version of the vendor's window library, compared as one big integer.
package unnamed;

import java.math.BigInteger;

/**
 * Unlike AndroidX's Version, defines no compareTo, equals or hashCode, so two equal versions
 * compare only by identity.
 */
public final class ApiVersion {
    // The lowest sidecar version the legacy backend accepts (Version.VERSION_0_1).
    public static final ApiVersion REQUIRED = new ApiVersion(0, 1, 0, "");
    public final int major;
    public final int minor;
    public final int patch;
    public final String description;
    public final LazyValue bigInteger;

    public ApiVersion(int major, int minor, int patch, String description) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.description = description;
        this.bigInteger = new LazyValue(() -> BigInteger.valueOf(major).shiftLeft(32).or(BigInteger.valueOf(minor))
                .shiftLeft(32).or(BigInteger.valueOf(patch)));
    }

    /** Parses "major.minor.patch[-description]"; null when the text is not a version. */
    public static ApiVersion parse(String text) {
        if (text == null) {
            return null;
        }
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(text);
        if (!matcher.matches()) {
            return null;
        }
        String description = matcher.group(4) == null ? "" : matcher.group(4);
        return new ApiVersion(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)), Integer.parseInt(matcher.group(3)), description);
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch + (description.isEmpty() ? "" : "-" + description);
    }
}
