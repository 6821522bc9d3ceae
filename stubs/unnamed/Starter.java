// Stand-in for Room's Transactor: a pooled connection that runs blocks in a transaction.
package unnamed;

/**
 * Unlike Room's Transactor, whose inTransaction and withTransaction suspend, both methods here are
 * plain blocking calls.
 */
public interface Starter {
    /** Whether the connection is inside a transaction now (Transactor.inTransaction). */
    boolean isReady();

    /** Runs block in a transaction of the given kind and returns its result (Transactor.withTransaction). */
    Object run(StartMode mode, TransactionBlock block);
}
