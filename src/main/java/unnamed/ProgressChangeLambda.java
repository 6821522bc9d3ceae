/*
 * Turns the insert panel's raw inputs into a new ProgressInput held in the given observable state.
 * Each call reads the old input first and builds a replacement from it, changing only what the new
 * value settles. The ruler path hands its position to SnapshotUtils.resetProgressInput. The typed
 * paths look the value up through PositionSource and keep the old position when the lookup fails.
 */
package unnamed;

/**
 * The insert panel's position-screen inputs, chosen by kind: 0 takes a ruler progress (0..1), 1 a
 * typed percent and 2 a typed page, and move the progress input (a ProgressInput state) there.
 */
public final class ProgressChangeLambda implements Mapper {
    public final PositionSource positions;
    public final ObservableState input;
    public final int kind;

    public ProgressChangeLambda(PositionSource positions, ObservableState input, int kind) {
        this.positions = positions;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The old input is read once before the switch so that fields the new value does not
        // settle carry over unchanged.
        ProgressInput old = (ProgressInput) input.getValue();
        switch (kind) {
            case 0:
                // The input must be the q01 that resetProgressInput takes; a ruler value of 0.5
                // asks for the position halfway through.
                SnapshotUtils.resetProgressInput((q01) input, positions.positionForProgress(((Number) value).floatValue()));
                break;
            case 1: {
                String text = (String) value;
                Float percent = SnapshotUtils.parsePercent(text);
                // Text that is not a percent is kept as typed; the position stays where it was.
                if (percent == null) {
                    input.setValue(new ProgressInput(old.position, text, old.pageText, ProgressInputMode.PERCENT));
                } else {
                    // The typed percent is turned into a fraction: 25 becomes 0.25.
                    ReadingPosition position = positions.positionForProgress(percent / 100.0F);
                    // The page text follows the new position when it has a page number; otherwise
                    // the old page text stays.
                    input.setValue(new ProgressInput(position, text, position.page != null ? position.page.toString() : old.pageText, ProgressInputMode.PERCENT));
                }
                break;
            }
            case 2: {
                String text = (String) value;
                // A null from sz1.m0 skips the lookup, so the position stays where it was.
                Integer page = sz1.m0(text);
                ReadingPosition position = page != null ? positions.positionForPage(page) : null;
                // A page that is not known keeps the typed text and leaves the position.
                if (position == null) {
                    input.setValue(new ProgressInput(old.position, old.percentText, text, ProgressInputMode.PAGE));
                } else {
                    // The percent text is rewritten from the found position's progress so both
                    // fields agree, while the page text stays exactly as typed.
                    input.setValue(new ProgressInput(position, SnapshotUtils.formatPercent(position.progress), text, ProgressInputMode.PAGE));
                }
                break;
            }
            default:
                // Only kinds 0, 1 and 2 exist; any other kind fails at once.
                throw new IllegalStateException("ProgressChangeLambda kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
