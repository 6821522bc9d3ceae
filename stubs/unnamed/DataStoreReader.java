// Stand-in for DataStore's SingleProcessDataStore as its readData step uses it: the serializer (config) that parses the store's file.
package unnamed;

import java.io.InputStream;

public final class DataStoreReader {
    // Parses the whole stream into the stored value.
    public final Mapper config;

    public DataStoreReader(Mapper config) {
        this.config = config;
    }

    public static Object decode(Mapper serializer, InputStream stream) {
        return serializer.invoke(stream);
    }
}
