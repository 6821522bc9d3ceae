package unnamed;

import java.util.ArrayList;

/**
 * An href of an EPUB document resolved against the document that holds it: the archive path it
 * points at and its fragment, if any.
 */
public final class ParsedHref {
    public final String path;
    public final String fragment;

    public ParsedHref(String path, String fragment) {
        this.path = path;
        this.fragment = fragment;
    }

    /**
     * Resolves href against base (the archive path of the referring document). Returns null for
     * hrefs with a URI scheme, hrefs that climb above the archive root and malformed escapes. An
     * href with only a fragment points into base itself.
     */
    public static ParsedHref parse(String base, String href) {
        if (ReaderUtils.hasUriScheme(href)) {
            return null;
        }
        String pathPart = href;
        String fragment = null;
        int hash = pathPart.indexOf('#');
        if (hash >= 0) {
            fragment = decode(pathPart.substring(hash + 1));
            pathPart = pathPart.substring(0, hash);
            if (fragment == null) {
                return null;
            }
            if (fragment.isEmpty()) {
                fragment = null;
            }
        }
        int query = pathPart.indexOf('?');
        if (query >= 0) {
            pathPart = pathPart.substring(0, query);
        }
        String decoded = decode(pathPart);
        if (decoded == null || decoded.indexOf('\\') >= 0 || decoded.indexOf('\u0000') >= 0) {
            return null;
        }
        String joined;
        if (decoded.isEmpty()) {
            joined = base;
        } else if (decoded.startsWith("/")) {
            joined = decoded;
        } else {
            joined = base.substring(0, base.lastIndexOf('/') + 1) + decoded;
        }
        ArrayList<String> segments = new ArrayList<>();
        for (String segment : joined.split("/")) {
            if (segment.isEmpty() || segment.equals(".")) {
                continue;
            }
            if (segment.equals("..")) {
                if (segments.isEmpty()) {
                    return null;
                }
                segments.remove(segments.size() - 1);
            } else {
                segments.add(segment);
            }
        }
        if (segments.isEmpty()) {
            return null;
        }
        return new ParsedHref(String.join("/", segments), fragment);
    }

    private static String decode(String value) {
        StringBuilder bytesText = new StringBuilder();
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (ch == '%') {
                if (i + 2 >= value.length()) {
                    return null;
                }
                int high = Character.digit(value.charAt(i + 1), 16);
                int low = Character.digit(value.charAt(i + 2), 16);
                if (high < 0 || low < 0) {
                    return null;
                }
                bytes.write(high * 16 + low);
                i += 2;
            } else {
                if (bytes.size() > 0) {
                    bytesText.append(new String(bytes.toByteArray(), java.nio.charset.StandardCharsets.UTF_8));
                    bytes.reset();
                }
                bytesText.append(ch);
            }
        }
        if (bytes.size() > 0) {
            bytesText.append(new String(bytes.toByteArray(), java.nio.charset.StandardCharsets.UTF_8));
        }
        return bytesText.toString();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ParsedHref && this.path.equals(((ParsedHref) other).path)
                && Equality.areEqual(this.fragment, ((ParsedHref) other).fragment));
    }

    @Override
    public int hashCode() {
        return this.path.hashCode() * 31 + (this.fragment == null ? 0 : this.fragment.hashCode());
    }

    @Override
    public String toString() {
        return "ParsedHref(path=" + this.path + ", fragment=" + this.fragment + ")";
    }
}
