// Stand-in for Compose UI's stringResource: a string of the app's resources, read through the composition's LocalContext.
package unnamed;

import android.content.res.Resources;

public final class StringResources {
    private StringResources() {
    }

    static Resources resources(Composer composer) {
        return ((android.content.Context) composer.consume(CompositionLocals.LOCAL_CONTEXT)).getResources();
    }

    public static String stringResource(int id, Composer composer) {
        return resources(composer).getString(id);
    }

    public static String get(int id, Composer composer) {
        return stringResource(id, composer);
    }

    /** The string with its format arguments filled in. */
    public static String stringResourceFormatted(int id, Object[] args, Composer composer) {
        return resources(composer).getString(id, args);
    }
}
