/*
 * Cancellation exception subtype that carries a reason message and an underlying cause.
 */
package unnamed;

public final class ChainedException extends PdfCancelledException {
   public ChainedException(String reason, Throwable cause) {
      super(reason, cause);
   }
}
