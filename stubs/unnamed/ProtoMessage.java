// Stand-in for protobuf-lite's MessageLite: a message a schema can write.
package unnamed;

public interface ProtoMessage {
}
