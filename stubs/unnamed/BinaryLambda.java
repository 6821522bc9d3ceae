// Stand-in for Kotlin's Function2 as the flattened suspend lambdas implement it: invoke(receiver, continuation).
package unnamed;

public interface BinaryLambda extends SuspendFunction {
}
