// Stand-in for protobuf-lite's ProtobufList: a repeated field's list.
package unnamed;

public interface VectorBase {
}
