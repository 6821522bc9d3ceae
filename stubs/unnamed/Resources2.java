// Stand-in for Compose UI's stringResource under the name ReaderUtils uses; StringResources holds the logic.
package unnamed;

public final class Resources2 {
    private Resources2() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }
}
