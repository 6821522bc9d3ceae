// Stand-in for kotlin.coroutines.Continuation as some flattened state machines type their completion.
package unnamed;

public interface Resumable extends Continuation {
}
