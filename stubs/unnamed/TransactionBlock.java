// Stand-in for the suspend block Room's internalPerform runs in a transaction: the caller's block applied to the transaction scope.
package unnamed;

public final class TransactionBlock {
    public final Mapper block;

    public TransactionBlock(Mapper block) {
        this.block = block;
    }

    public Object run(Object transactionScope) {
        return block.invoke(transactionScope);
    }
}
