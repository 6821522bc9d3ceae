// Stand-in for kotlinx's FusibleFlow: a flow that buffer()/flowOn() can fuse with instead of wrapping.
package unnamed;

public interface FusibleFlow {
    Flow buffer(AppScope context, int capacity, OverflowPolicy onBuffer);
}
