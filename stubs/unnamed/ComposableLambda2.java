// Stand-in for Compose's ComposableLambdaImpl under the name Material's buttons use.
package unnamed;

public final class ComposableLambda2 extends ComposableBlock {
    public ComposableLambda2(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
