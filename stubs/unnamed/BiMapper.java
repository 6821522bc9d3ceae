// Stand-in for Kotlin's Function2 used for composable content and effect blocks: apply(first, second).
package unnamed;

public interface BiMapper {
    Object apply(Object first, Object second);
}
