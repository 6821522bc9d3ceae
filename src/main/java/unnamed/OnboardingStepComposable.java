/*
 * Composable body for one onboarding step. f takes an ah receiver, the composer and an int of
 * flags. It either emits a column holding a top row with the description text and a step counter,
 * the message text, and a row with skip and next buttons, or calls composer.V() instead. Lambdas
 * and helper objects are kept through P and k0 and rebuilt only when a captured value differs or P
 * returns ro.a. Sizes come in two sets chosen by isWide.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.dorvivex.listai.R;

public final class OnboardingStepComposable implements ib0 {
    public final OnboardingStep step;
    public final ListenerState stepState;
    /**
     * textColor colours the counter and button content; contentColor colours the description and,
     * through ul.b, the message; accentColor feeds the background and the drawer.
     */
    public final long textColor;
    public final long accentColor;
    public final OnboardingController viewModel;
    public final ng shape;
    /**
     * messageRes supplies the body text, and descriptionRes the first text of the top row.
     */
    public final int messageRes;
    public final long contentColor;
    public final int descriptionRes;

    public OnboardingStepComposable(OnboardingStep step,
                                    mg0 state,
                                    long textColor,
                                    long accentColor,
                                    OnboardingController viewModel,
                                    ng shape,
                                    int messageRes,
                                    long contentColor,
                                    int descriptionRes) {
        this.step = step;
        this.stepState = state;
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.viewModel = viewModel;
        this.shape = shape;
        this.messageRes = messageRes;
        this.contentColor = contentColor;
        this.descriptionRes = descriptionRes;
    }

    @Override
    public final Object f(Object animatable, Object value, Object obj3) {
        ah $receiver = (ah) animatable;
        yb0 composer = (yb0) value;
        int num = (Integer) obj3;
        $receiver.getClass();

        // When bits 1 and 2 are clear, the receiver's bit comes from composer.f: 4 if it returns
        // true, 2 otherwise.
        if ((num & 6) == 0) {
            num |= composer.f($receiver) ? 4 : 2;
        }

        // The second argument is false only when bits 0x13 equal 0x12; with num 2 it is true, with
        // num 0x12 it is false.
        boolean shouldCompose = composer.S(num & 1, (num & 0x13) != 0x12);
        r92 unit = r92.a;
        if (shouldCompose) {
            // isWide is true when ty.a returns a negative value against 500, and then the smaller
            // set applies: padding 10 rather than 24, top padding 9 rather than 14, font 16 rather
            // than 18.
            boolean isWide = ty.a($receiver.a(), 500.0f) < 0;

            l50 onClickState = Lookup.v;
            OnboardingStep onClick = step;
            // The non-short-circuit | makes each of these calls run on every pass, even after an
            // earlier one returned true.
            boolean isDifferentStep = composer.d(onClick.ordinal()) | composer.f(null);
            ListenerState stepState = this.stepState;
            boolean isDifferentStepState = isDifferentStep | composer.f(stepState);
            long textColor = this.textColor;
            boolean isDifferentTextColor = isDifferentStepState | composer.e(textColor);
            long accentColor = this.accentColor;
            boolean isDifferentAccentColor = isDifferentTextColor | composer.e(accentColor);
            Object newValue = composer.P();
            // The PullRefreshDrawer captures step, both colours and stepState, so any difference
            // among them rebuilds it.
            if (isDifferentAccentColor || newValue == ro.a) {
                PullRefreshDrawer drawer = new PullRefreshDrawer(onClick, textColor, accentColor, stepState);
                composer.k0(drawer);
                newValue = drawer;
            }
            x4.a(onClickState, (Mapper) newValue, composer, 6);

            ie borderColor = v2.n;
            // Built inside out, each call wrapping the previous result: Lookup.F gets 20 and 10 or
            // 24, Lookup.j0 gets 420, then the Lookup.u value is applied.
            hy0 flexValue = Equality.z(v2.z.h(borderColor), Equality.C);
            float horizontalPadding = isWide ? 10.0f : 24.0f;
            hy0 padding = Lookup.F(flexValue, 20.0f, horizontalPadding);

            hy0 sized = Lookup.j0(padding, 420.0f);
            l50 alignment = Lookup.u;
            hy0 aligned = sized.c(alignment);

            OnboardingController viewModel = this.viewModel;
            boolean isDifferentViewModel = composer.f(viewModel);
            Object controllerLambda = composer.P();
            // The controller lambda depends only on viewModel.
            if (isDifferentViewModel || controllerLambda == ro.a) {
                controllerLambda = new OnboardingControllerLambda(viewModel, 1);
                composer.k0(controllerLambda);
            }
            hy0 clickable = Equality.p(aligned, (Mapper) controllerLambda);

            // Both colour arguments use the same packed value.
            long borderColor2 = ColorCodec.e(4279249473L);
            long backgroundColor2 = ColorCodec.e(4279249473L);
            ng shape = this.shape;
            hy0 border = i00.L(clickable, 5.0f, shape, borderColor2, backgroundColor2, 4);

            // The background uses accentColor passed through ul.b with 0.97, and the same shape as
            // the border.
            hy0 withBackgroundColor = x4.k(border, ul.b(0.97f, accentColor), shape);
            boolean isDifferentTextColor2 = composer.e(textColor);
            Object drawLambda = composer.P();
            if (isDifferentTextColor2 || drawLambda == ro.a) {
                drawLambda = new l5(4, textColor);
                composer.k0(drawLambda);
            }
            hy0 withClick = x4.t(withBackgroundColor, (Mapper) drawLambda);

            Object pointerHandler = composer.P();
            // The pointer handler and the OnboardingModifierLambda below capture nothing, so each
            // is stored once and reused whenever P returns something other than ro.a.
            if (pointerHandler == ro.a) {
                pointerHandler = du0.c;
                composer.k0(pointerHandler);
            }

            hy0 withDisabled = e12.a(withClick, unit, (PointerInputEventHandler) pointerHandler);

            Object modifierLambda = composer.P();
            if (modifierLambda == ro.a) {
                modifierLambda = new OnboardingModifierLambda(1);
                composer.k0(modifierLambda);
            }

            hy0 withPadding = et1.a(withDisabled, (db0) modifierLambda);

            float topPadding = isWide ? 9.0f : 14.0f;

            // Lookup.H gets 18, then 9 or 14 by isWide, then 14 and 2.
            hy0 withBottomPadding = Lookup.H(withPadding, 18.0f, topPadding, 14.0f, 2.0f);

            // With the default pair and flags 0, rememberAlignment returns the shared
            // ModifierCache.defaultModifier.
            km columnPolicy = ModifierCache.rememberAlignment(SnapshotUtils.COLUMN_ARRANGEMENT, v2.s, composer, 0);

            int columnHash = Long.hashCode(composer.T);
            ComposeScope columnLocals = composer.l();
            hy0 columnModifier = mj0.I(composer, withBottomPadding);
            lo.c.getClass();
            ep nodeFactory = ko.b;
            // Every node is emitted the same way: e0, then k with the shared node factory when
            // composer.S is set or n0 otherwise, then policy, locals, hash, composite hash and
            // modifier through ke2. The row is paired with the first p(true), the buttons row with
            // the next, and this column with the last.
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }

            ba setMeasurePolicy = ko.e;
            ke2.d(setMeasurePolicy, composer, columnPolicy);
            ba setLocals = ko.d;
            ke2.d(setLocals, composer, columnLocals);
            Integer columnHashBoxed = columnHash;
            ba setHash = ko.f;
            ke2.d(setHash, composer, columnHashBoxed);
            d4 setCompositeHash = ko.g;
            ke2.c(composer, setCompositeHash);
            ba setModifier = ko.c;
            ke2.d(setModifier, composer, columnModifier);

            he verticalAlignment = v2.q;
            wb horizontalArrangement = SnapshotUtils.ROW_ARRANGEMENT;
            ap1 rowPolicy = zo1.a(horizontalArrangement, verticalAlignment, composer, 48);

            int rowHash = Long.hashCode(composer.T);
            ComposeScope rowLocals = composer.l();
            ey0 modifier = ey0.a;
            hy0 rowModifier = mj0.I(composer, modifier);

            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }

            ke2.d(setMeasurePolicy, composer, rowPolicy);
            ke2.d(setLocals, composer, rowLocals);
            // GraphicsLayers.s replaces the separate hash and composite-hash steps used for the
            // column.
            GraphicsLayers.s(rowHash, composer, setHash, composer, setCompositeHash);
            ke2.d(setModifier, composer, rowModifier);

            String title = vy.I(this.descriptionRes, composer);
            hy0 titleModifier = bp1.a(1.0f);
            // Font size 16 or 18 and line height 19 or 22 follow isWide.
            long fontSize = isWide ? LayoutUtilsKt.u(16) : LayoutUtilsKt.u(18);
            long lineHeight = LayoutUtilsKt.u(isWide ? 19 : 22);
            y80 fontFamily = ee1.a;
            v90 fontWeight = v90.k;
            long contentColor = this.contentColor;

            u42.b(title,
                    titleModifier,
                    contentColor,
                    fontSize,
                    fontWeight,
                    fontFamily,
                    0L,
                    null,
                    lineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0x180000,
                    0,
                    259880);

            dz.n(composer, Lookup.i0(12.0f));
            // The step number is 1-based, so the first step (ordinal 0) shows 1, alongside the
            // value of OnboardingStep.entries.a().
            String counter = vy.J(R.string.reader_onboarding_counter, new Object[]{step.ordinal() + 1, OnboardingStep.entries.a()}, composer);
            m52 counterStyle = ((e92) composer.j(g92.a)).n;
            // Tagged reader_onboarding_step through ColorCodec.K, the counter uses textColor and
            // the style read from composer.j(g92.a).
            u42.b(counter,
                    ColorCodec.K(modifier, "reader_onboarding_step"),
                    textColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    counterStyle,
                    composer,
                    48,
                    0,
                    131064);
            // Pairs with the row's e0; the spacer and message text that follow are emitted after
            // it.
            composer.p(true);

            // dz.n gets Lookup.z with 4 or 6, chosen by isWide.
            dz.n(composer, Lookup.z(modifier, isWide ? 4.0f : 6.0f));

            // The message uses contentColor through ul.b with 0.88, size 13 or 14 and line height
            // 17 or 20.
            u42.b(vy.I(messageRes, composer),
                    null,
                    ul.b(0.88f, contentColor),
                    LayoutUtilsKt.u(isWide ? 13 : 14),
                    null,
                    null,
                    0L,
                    null,
                    LayoutUtilsKt.u(isWide ? 17 : 20),
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    260074);

            // The buttons row repeats the top row's arrangement and alignment, but its modifier
            // starts from Lookup.u rather than ey0.a.
            ap1 buttonsPolicy = zo1.a(horizontalArrangement, verticalAlignment, composer, 48);

            int buttonsHash = Long.hashCode(composer.T);
            ComposeScope buttonsLocals = composer.l();
            hy0 buttonsModifier = mj0.I(composer, alignment);

            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }

            ke2.d(setMeasurePolicy, composer, buttonsPolicy);
            ke2.d(setLocals, composer, buttonsLocals);
            GraphicsLayers.s(buttonsHash, composer, setHash, composer, setCompositeHash);
            ke2.d(setModifier, composer, buttonsModifier);

            boolean isDifferentViewModel2 = composer.f(viewModel);
            Object dismissAction = composer.P();
            if (isDifferentViewModel2 || dismissAction == ro.a) {
                // Each button action is a z3 bound to viewModel's dismiss or next method, rebuilt
                // only when viewModel differs.
                dismissAction = new z3(0, viewModel, OnboardingController.class, "dismiss", "dismiss()V", 0, 0, 12);
                composer.k0(dismissAction);
            }

            // Skip and next go through Builders.p with their tags and content from
            // SkipButtonContent or NextButtonContent, each under a fixed Lookup.N key; dz.n with
            // bp1.a(1.0f) sits between them.
            Builders.p((sa0) (rb0) dismissAction, ColorCodec.K(modifier, "reader_onboarding_skip"), false, null, null, null,
                    Lookup.N(-2133959993, new SkipButtonContent(textColor), composer), composer, 805306416, 508);

            dz.n(composer, bp1.a(1.0f));

            boolean isDifferentViewModel3 = composer.f(viewModel);
            Object nextAction = composer.P();
            if (isDifferentViewModel3 || nextAction == ro.a) {
                nextAction = new z3(0, viewModel, OnboardingController.class, "next", "next()V", 0, 0, 13);
                composer.k0(nextAction);
            }

            Builders.p((sa0) (rb0) nextAction, ColorCodec.K(modifier, "reader_onboarding_next"), false, null, null, null,
                    Lookup.N(-1528151568, new NextButtonContent(step, textColor), composer), composer, 805306416, 508);

            composer.p(true);
            composer.p(true);

        } else {
            // In this branch composer.V() runs and no node is emitted; both branches return r92.a.
            composer.V();
        }
        return unit;
    }
}
