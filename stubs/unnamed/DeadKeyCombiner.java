// Stand-in for Compose foundation's DeadKeyCombiner: the dead key waiting to combine with the next typed character.
package unnamed;

public final class DeadKeyCombiner {
    public Integer deadKeyCode;
}
