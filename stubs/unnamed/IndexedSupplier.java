// Stand-in for small AndroidX lambdas with no argument, chosen by kind (26: the window extensions level; 20: a file's bytes; 11: a view's InputMethodManager).
package unnamed;

import android.content.Context;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

public final class IndexedSupplier implements Computation {
    public final int kind;
    public final NameTag owner;

    public IndexedSupplier(int kind) {
        this(kind, null);
    }

    public IndexedSupplier(int kind, NameTag owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object compute() {
        switch (kind) {
            case 20:
                try {
                    return Files.readAllBytes(((File) owner.primary).toPath());
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            case 11: {
                View view = (View) owner.primary;
                return view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            }
            case 26:
            default:
                WindowStartup.initialize();
                return WindowStartup.extensionLevel;
        }
    }
}
