// Stand-in for the profile installer's DiagnosticsCallback: told of diagnostics and of the install result.
package unnamed;

public interface InstallCallback {
    void logCompressedDiagnostic();

    void onResult(int code, Object data);
}
