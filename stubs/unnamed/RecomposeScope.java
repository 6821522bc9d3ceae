// Stand-in for Compose's RecomposeScope under the name MultiPolicy uses: updateBlock is the block that re-runs the group.
package unnamed;

public abstract class RecomposeScope extends gl1 {
    public Object updateBlock;
}
