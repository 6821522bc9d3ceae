/*
 * depth is set once, while the four name parts start as null and can be assigned later.
 */
package unnamed;

/**
 * An open title-info author: the depth of its element and the name parts read so far.
 */
public final class AuthorState {
    public final int depth;
    public String firstName;
    public String middleName;
    public String lastName;
    public String nickname;

    public AuthorState(int depth) {
        this.depth = depth;
    }
}
