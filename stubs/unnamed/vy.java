// Stand-in for small Compose and Kotlin helper statics under one obfuscated name: stringResource (I, J), ProvideContentColorTextStyle (c), Result.throwOnFailure (K) and pointer-change tests (j, F).
package unnamed;

public final class vy {
    private vy() {
    }

    /** stringResource(id). */
    public static String I(int id, yb0 composer) {
        return StringResources.stringResource(id, composer);
    }

    /** stringResource(id, args...). */
    public static String J(int id, Object[] args, yb0 composer) {
        return StringResources.stringResourceFormatted(id, args, composer);
    }

    /**
     * Material's ProvideContentColorTextStyle: content sees color as LocalContentColor and style
     * merged over the current LocalTextStyle (the fields style specifies win).
     */
    public static void c(long color, m52 style, ComposableBlock content, yb0 composer, int changed) {
        LocalMap outer = composer.localMap;
        m52 current = (m52) outer.get(CompositionLocals.TEXT_STYLE);
        m52 merged = new m52(style.color != 16L ? style.color : current.color,
                style.fontSize != 0x7fc00000L ? style.fontSize : current.fontSize,
                style.fontWeight != null ? style.fontWeight : current.fontWeight,
                style.fontFamily != null ? style.fontFamily : current.fontFamily,
                style.letterSpacing != 0x7fc00000L ? style.letterSpacing : current.letterSpacing,
                style.lineHeight != 0x7fc00000L ? style.lineHeight : current.lineHeight,
                style.c != null ? style.c : current.c);
        composer.localMap = outer.plus(CompositionLocals.CONTENT_COLOR, color).plus(CompositionLocals.TEXT_STYLE, merged);
        try {
            content.invoke(composer, (changed >> 6) & 14);
        } finally {
            composer.localMap = outer;
        }
    }

    /** Kotlin's ResultKt.throwOnFailure: rethrows the exception a failed Result holds. */
    public static void K(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** changedToDownIgnoreConsumed: pressed now and not at the previous event. */
    public static boolean j(Candidate change) {
        return !change.h && change.d;
    }

    /** positionChangeInternal: how far the pointer moved (packed offset); zero for a consumed change unless ignoreConsumed. */
    public static long F(Candidate change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.e()) {
            return 0L;
        }
        return Duration.minus(change.c, change.g);
    }

    /** Room's SQLite.execSQL: runs one statement on the connection and closes it. */
    public static void execute(Database db, String sql) {
        try (Statement statement = db.prepare(sql)) {
            statement.step();
        }
    }
}
