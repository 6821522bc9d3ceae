// Stand-in for the owner of a frame loop: each signal starts waiting for frames, and each frame invalidates the current scope while one is set.
package unnamed;

public final class FrameLoopOwner {
    public Object invalidation;
    public SignalChannel signals = new SignalChannel();
}
