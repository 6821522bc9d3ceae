package unnamed;

/**
 * The insert panel's callbacks, chosen by kind. 0 to 3 show the InsertScreen with that ordinal
 * (3, the position screen, first resets the input to the current position). 4 takes a ruler
 * progress, 5 a typed percent and 6 a typed page into the input. 7 and 8 set the input to the
 * start and the end of the book. 9 hands value to callback.
 */
public final class InsertPanelAction implements sa0, db0 {
    public final int kind;
    public final q01 screen;
    public final q01 input;
    public final PositionSource positions;
    public final db0 callback;
    public final Object value;

    public InsertPanelAction(int kind, q01 screen, q01 input, PositionSource positions, db0 callback, Object value) {
        this.kind = kind;
        this.screen = screen;
        this.input = input;
        this.positions = positions;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                if (kind == 3) {
                    SnapshotUtils.resetProgressInput(input, positions.currentPosition);
                }
                screen.setValue(InsertScreen.values()[kind]);
                break;
            case 7:
                SnapshotUtils.resetProgressInput(input, positions.positionForProgress(0.0F));
                break;
            case 8:
                SnapshotUtils.resetProgressInput(input, positions.positionForProgress(1.0F));
                break;
            case 9:
                callback.l(value);
                break;
            default:
                throw new IllegalStateException("kind " + kind + " takes a value");
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object argument) {
        ProgressInput old = (ProgressInput) input.getValue();
        switch (kind) {
            case 4: {
                SnapshotUtils.resetProgressInput(input, positions.positionForProgress(((Number) argument).floatValue()));
                break;
            }
            case 5: {
                String text = (String) argument;
                Float percent = SnapshotUtils.parsePercent(text);
                // Text that is not a percent is kept as typed; the position stays where it was.
                if (percent == null) {
                    input.setValue(new ProgressInput(old.position, text, old.pageText, ProgressInputMode.PERCENT));
                } else {
                    ReadingPosition position = positions.positionForProgress(percent / 100.0F);
                    input.setValue(new ProgressInput(position, text,
                            position.page != null ? position.page.toString() : old.pageText, ProgressInputMode.PERCENT));
                }
                break;
            }
            case 6: {
                String text = (String) argument;
                Integer page = sz1.m0(text);
                ReadingPosition position = page != null ? positions.positionForPage(page) : null;
                if (position == null) {
                    input.setValue(new ProgressInput(old.position, old.percentText, text, ProgressInputMode.PAGE));
                } else {
                    input.setValue(new ProgressInput(position, SnapshotUtils.formatPercent(position.progress), text,
                            ProgressInputMode.PAGE));
                }
                break;
            }
            default:
                return a();
        }
        return kotlin.Unit.INSTANCE;
    }
}
