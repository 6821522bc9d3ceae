// Stand-in for Room's RoomDatabaseKt facade: the owner class named by the compatTransactionCoroutineExecute function reference.
package unnamed;

public final class TransactionCompat {
    private TransactionCompat() {
    }
}
