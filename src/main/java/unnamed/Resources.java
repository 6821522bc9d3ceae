package unnamed;

/**
 * What a SyncGate guards and hands on by delegation; the gate adds only its open and closed state.
 */
public interface Resources {
}
