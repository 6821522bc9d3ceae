// Stand-in for the library component that hands out a block counter (NameTag kind 5: tryBlock and unblock); the holder only takes it as its constructor's tag.
package unnamed;

public interface BlockerOwner {
}
