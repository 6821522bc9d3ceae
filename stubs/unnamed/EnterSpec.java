// Stand-in for Compose's EnterTransition: its TransitionData; plus combines two, the left one winning per part.
package unnamed;

public final class EnterSpec {
    public final TransitionData data;

    public EnterSpec(TransitionData data) {
        this.data = data;
    }

    public EnterSpec plus(EnterSpec enter) {
        TransitionData other = enter.data;
        return new EnterSpec(new TransitionData(data.fade != null ? data.fade : other.fade, data.slide != null ? data.slide : other.slide,
                data.changeSize != null ? data.changeSize : other.changeSize, data.scale != null ? data.scale : other.scale,
                data.effects != null ? data.effects : other.effects, 0));
    }
}
