// Stand-in for the receiver of Dispatcher2's kind-5 no-op lambda (the (int, Handle) constructor's role); no member is read.
package unnamed;

public final class Grid {
}
