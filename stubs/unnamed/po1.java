// Stand-in for Room's RoomOpenDelegate.ValidationResult: whether the schema found matches, and
// the expected/found text when it does not.
package unnamed;

public final class po1 {
    public final String expectedFoundMsg;
    public final boolean isValid;

    public po1(String expectedFoundMsg, boolean isValid) {
        this.expectedFoundMsg = expectedFoundMsg;
        this.isValid = isValid;
    }
}
