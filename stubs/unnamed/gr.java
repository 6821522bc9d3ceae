// Stand-in for kotlin.coroutines.Continuation as a DispatchedContinuation holds its wrapped frame, under its obfuscated name.
package unnamed;

public interface gr extends fr {
}
