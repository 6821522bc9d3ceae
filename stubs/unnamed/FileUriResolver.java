// Stand-in for AndroidX FileProvider's path strategy: the named roots from the provider's
// FILE_PROVIDER_PATHS meta-data, mapping files to content URIs and back.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.net.Uri;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class FileUriResolver {
    private static final HashMap<String, FileUriResolver> cache = new HashMap<>();

    public final String authority;
    public final HashMap<String, File> roots = new HashMap<>();

    public FileUriResolver(String authority) {
        this.authority = authority;
    }

    public static FileUriResolver getPathStrategy(Context context, String authority) {
        // Kept per authority, as FileProvider does, and per app data directory: one test JVM runs
        // several app instances, each with its own directories.
        String key = authority + ":" + context.getDataDir();
        synchronized (cache) {
            FileUriResolver strategy = cache.get(key);
            if (strategy == null) {
                try {
                    strategy = parse(context, authority);
                } catch (IOException | XmlPullParserException e) {
                    throw new IllegalArgumentException("Failed to parse FILE_PROVIDER_PATHS meta-data", e);
                }
                cache.put(key, strategy);
            }
            return strategy;
        }
    }

    private static FileUriResolver parse(Context context, String authority) throws IOException, XmlPullParserException {
        PackageManager packageManager = context.getPackageManager();
        ProviderInfo info = packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        XmlResourceParser parser = info.loadXmlMetaData(packageManager, "android.support.FILE_PROVIDER_PATHS");
        if (parser == null) {
            throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
        }
        FileUriResolver strategy = new FileUriResolver(authority);
        for (int type; (type = parser.next()) != XmlPullParser.END_DOCUMENT; ) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = parser.getName();
            File base;
            if ("files-path".equals(tag)) {
                base = context.getFilesDir();
            } else if ("cache-path".equals(tag)) {
                base = context.getCacheDir();
            } else {
                // Only files-path and cache-path are mapped; FileProvider also maps root-path and
                // the external-path family of tags, which are skipped here.
                continue;
            }
            String name = parser.getAttributeValue(null, "name");
            String path = parser.getAttributeValue(null, "path");
            File root = path == null ? base : new File(base, path);
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("Name must not be empty");
            }
            strategy.roots.put(name, root.getCanonicalFile());
        }
        return strategy;
    }

    public static String removeTrailingSlash(String path) {
        return path.length() > 0 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    /** The file a content URI names: its first segment is the root, the rest the path under it. */
    public File getFileForUri(Uri uri) {
        String path = uri.getEncodedPath();
        int split = path.indexOf('/', 1);
        String tag = Uri.decode(path.substring(1, split));
        File root = roots.get(tag);
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        File file = new File(root, Uri.decode(path.substring(split + 1)));
        try {
            file = file.getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        if (!file.getPath().startsWith(removeTrailingSlash(root.getPath()) + "/")) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        return file;
    }
}
