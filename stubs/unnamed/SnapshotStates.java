// Stand-in for Compose's mutableStateOf with the structural equality policy.
package unnamed;

public final class SnapshotStates {
    private SnapshotStates() {
    }

    public static i91 stateOf(Object value) {
        return new i91(value);
    }
}
