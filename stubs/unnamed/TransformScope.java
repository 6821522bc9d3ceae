// Stand-in for Compose's SaverScope: the scope a Saver's save function runs in.
package unnamed;

public interface TransformScope {
}
