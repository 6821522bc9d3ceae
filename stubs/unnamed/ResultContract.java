// Stand-in for AndroidX's ActivityResultContracts: kind 1 is OpenMultipleDocuments (a list of Uris), kind 0 OpenDocumentTree (one Uri or null).
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Object input) {
        if (kind == 1) {
            // Non-array input falls back to all types here; AndroidX's contract accepts only a
            // String array.
            String[] mimeTypes = input instanceof String[] ? (String[]) input : new String[] {"*/*"};
            return new Intent(Intent.ACTION_OPEN_DOCUMENT)
                    .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    .setType("*/*");
        }
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        if (input instanceof Uri) {
            // Set at any API level here; AndroidX adds it only from API 26.
            intent.putExtra("android.provider.extra.INITIAL_URI", (Uri) input);
        }
        return intent;
    }

    public Object parseResult(int resultCode, Intent data) {
        if (kind == 1) {
            if (resultCode != Activity.RESULT_OK || data == null) {
                return Collections.emptyList();
            }
            List<Uri> uris = new ArrayList<>();
            if (data.getData() != null) {
                uris.add(data.getData());
            }
            ClipData clip = data.getClipData();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null && !uris.contains(uri)) {
                    uris.add(uri);
                }
            }
            return uris;
        }
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }
}
