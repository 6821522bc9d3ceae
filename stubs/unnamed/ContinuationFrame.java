// Stand-in for kotlin.coroutines.Continuation as the text toolbar's suspend showActionMode types its completion.
package unnamed;

public interface ContinuationFrame extends Continuation {
}
