/*
 * Wraps the SecurityException raised for a password-protected document in a PdfCancelledException
 * with a fixed message.
 */
package unnamed;

public final class PasswordProtectedException extends PdfCancelledException {
    public PasswordProtectedException(SecurityException securityException) {
        super("Password-protected book documents are not supported", securityException);
    }
}
