// Stand-in for Compose's ComposableLambdaImpl under its obfuscated name; the logic is in ComposableBlock.
package unnamed;

public final class on extends ComposableBlock {
    public on(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
