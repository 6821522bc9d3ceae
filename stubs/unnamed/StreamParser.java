// Stand-in for DataStore's PreferencesSerializer.readFrom: parses a preferences file, in the
// layout the app's preferences store writes (a count, then each key, a type tag and the value).
package unnamed;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StreamParser {
    private StreamParser() {
    }

    /**
     * Unlike DataStore's PreferencesSerializer, which reads a protobuf and reports bad data as
     * CorruptionException, this reads a DataInputStream layout and lets IOException pass through.
     */
    public static ReaderResult parse(InputStream stream) throws IOException {
        DataInputStream input = new DataInputStream(new BufferedInputStream(stream));
        Map<String, Object> values = new LinkedHashMap<>();
        int count = input.readInt();
        for (int i = 0; i < count; i++) {
            String key = input.readUTF();
            Object value;
            switch (input.readByte()) {
                case 0: value = input.readBoolean(); break;
                case 1: value = input.readInt(); break;
                case 2: value = input.readLong(); break;
                case 3: value = input.readFloat(); break;
                default: value = input.readUTF(); break;
            }
            values.put(key, value);
        }
        return new ReaderResult(values, true);
    }
}
