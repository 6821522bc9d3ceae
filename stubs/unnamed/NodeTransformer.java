// Stand-in for a modifier node's one-argument transform (SelfReturningNode returns itself).
package unnamed;

public interface NodeTransformer {
    Object transform(Object obj);
}
