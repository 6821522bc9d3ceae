/*
 * Named icon identifiers; declaration order sets each constant's ordinal value.
 */
package unnamed;

public enum NavIcon {
    Bookmarks,
    Appearance,
    Contents,
    Description,
    Shelf,
    Settings,
    Type,
    Close,
    Back,
    Forward,
    Plus,
    Minus,
    Check,
    Return,
    Start,
    End
}
