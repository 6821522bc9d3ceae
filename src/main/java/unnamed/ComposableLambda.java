/*
 * Packages a composable call and its captured arguments so it can run later as a two-argument
 * function that receives a Composer and an Integer of changed flags. The constructor fixes which
 * of two bodies runs. The first constructor sets arity to 1 and selects the node-emitting body;
 * the second sets arity to 0 and selects a call to Builders.renderBlock. The six generic arg
 * fields hold different types in each mode and are cast back inside invoke, so what each field
 * means depends on arity. invoke returns Unit in every case.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambda implements SuspendFunction {
        /**
         * Acts as a mode selector: 0 runs renderBlock, and any other value emits a node.
         */
        public final int arity;
        public final Object arg0;
        public final Object arg1;
        public final Object arg2;
        public final Object arg3;
        public final Object arg4;
        public final Object arg5;
        /**
         * In mode 0 it is passed on to renderBlock. In mode 1 it gates both cursor visibility and
         * cursor rendering.
         */
        public final boolean flag;
        /**
         * The changed bits of the enclosing call. Mode 0 forwards them with bit 0x1 set through
         * ResultHelper.updateChangedFlags; mode 1 passes them unchanged to NodeBuilder.
         */
        public final int changedFlags;

        public ComposableLambda(final TextSelectionManager layoutNode, final Provider provider, final boolean flag, final Mapper mapper, final Bookmark runtimeScope, final LayoutResultHolder layoutResult, final Density density, final int changedFlags) {
                arity = 1;
                arg0 = layoutNode;
                arg1 = provider;
                this.flag = flag;
                arg2 = mapper;
                arg3 = runtimeScope;
                arg4 = layoutResult;
                arg5 = density;
                this.changedFlags = changedFlags;
        }

        /**
         * The editor argument is not stored, so mode 0 passes null in its place to renderBlock.
         */
        public ComposableLambda(final Computation computation, final Modifier2 modifier, final boolean flag, final Palette palette, final Brush style, final Equality editor, final TypographySet typography, final PaddingSpec shape, final int changedFlags) {
                arity = 0;
                arg0 = computation;
                arg1 = modifier;
                this.flag = flag;
                arg2 = palette;
                arg3 = style;
                arg4 = typography;
                arg5 = shape;
                this.changedFlags = changedFlags;
        }

        @Override
        public final Object invoke(final Object o, final Object o2) {
                int arity = this.arity;
                final Unit instance = Unit.INSTANCE;
                switch (arity) {
                        case 0: {
                                final Computation stateMachine = (Computation) arg0;
                                final Modifier2 modifier = (Modifier2) arg1;
                                final Palette tone = (Palette) arg2;
                                final Brush style = (Brush) arg3;
                                final TypographySet r = (TypographySet) arg4;
                                final PaddingSpec shape = (PaddingSpec) arg5;
                                final Composer composer = (Composer) o;
                                ((Integer) o2).getClass();
                                final int n10 = ResultHelper.updateChangedFlags(changedFlags | 0x1);
                                Builders.renderBlock(stateMachine, modifier, flag, tone, style, null, r, shape, composer, n10);
                                break;
                        }
                        default: {
                                final TextSelectionManager scrollableModifierNode = (TextSelectionManager) arg0;
                                final Provider scrollableDelegate = (Provider) arg1;
                                final Mapper calculateDebugString = (Mapper) arg2;
                                final Bookmark rs = (Bookmark) arg3;
                                final LayoutResultHolder mr = (LayoutResultHolder) arg4;
                                final Density focusModifierNode = (Density) arg5;
                                final Composer composer2 = (Composer) o;
                                final int intValue2 = (Integer) o2;
                                // The second argument is false when the low two bits of the flags
                                // are 0b10, as with 2 or 6, and the first argument is bit 0x1. If
                                // the composer declines to execute, the rest of the group is
                                // skipped and nothing below runs.
                                if (!composer2.shouldExecute(intValue2 & 0x1, (intValue2 & 0x3) != 0x2)) {
                                        composer2.skipToGroupEnd();
                                        break;
                                }
                                // The measure policy is built from the captured arguments and
                                // installed on the node below, so layout uses these stored values.
                                final NodeBuilder selectionController = new NodeBuilder(scrollableDelegate, calculateDebugString, rs, mr, focusModifierNode, changedFlags);
                                final int hashCode = Long.hashCode(composer2.compositionKey);
                                final ComposeScope currentCompositeKeyHash = composer2.currentScope();
                                final Modifier2 orInsertValue = Closeables.materialize(composer2, BaseModifier.INSTANCE);
                                NodeSetters.constructor.getClass();
                                final NodeFactory nodeFactory = NodeSetters.constructor;
                                // A new node is created through NodeSetters.constructor only when
                                // the composer is inserting. Otherwise the existing node is
                                // reused, and the setters below update its properties.
                                composer2.startNode();
                                if (composer2.inserting) {
                                        composer2.createNode(nodeFactory);
                                } else {
                                        composer2.useNode();
                                }
                                // The measure policy, locals, key hash, the reconcile step and the
                                // modifier are applied in this order. endGroup(true) then closes
                                // the node group that startNode opened.
                                Updaters.set(NodeSetters.setMeasurePolicy, composer2, selectionController);
                                Updaters.set(NodeSetters.setLocals, composer2, currentCompositeKeyHash);
                                final Integer n11 = hashCode;
                                Updaters.set(NodeSetters.setKeyHash, composer2, n11);
                                Updaters.apply(composer2, NodeSetters.reconcile);
                                Updaters.set(NodeSetters.setModifier, composer2, orInsertValue);
                                composer2.endGroup(true);
                                // visible becomes true only if four conditions all hold: the
                                // provider's mode is not None, its cursor is non-null, that cursor
                                // reports isEnd, and flag is set. Every other case leaves it
                                // false.
                                boolean visible = false;
                                computeVisible: {
                                        if (scrollableDelegate.mode() != ProviderMode.None && scrollableDelegate.cursor() != null) {
                                                final PopupLayoutHelperImpl selection = scrollableDelegate.cursor();
                                                selection.getClass();
                                                if (selection.isEnd() && flag) {
                                                        visible = true;
                                                        break computeVisible;
                                                }
                                        }
                                        visible = false;
                                }
                                Builders.updateCursor(scrollableModifierNode, visible, composer2, 0);
                                // Each branch opens its own keyed group, and the second group is
                                // empty. Switching between the cursor state and the no-cursor
                                // state therefore replaces one group with the other.
                                if (scrollableDelegate.mode() == ProviderMode.Cursor && flag) {
                                        composer2.startGroup(-714666198);
                                        Builders.renderCursor(scrollableModifierNode, composer2, 0);
                                        composer2.endGroup(false);
                                        break;
                                }
                                composer2.startGroup(-714589318);
                                composer2.endGroup(false);
                                break;
                        }
                }
                return instance;
        }
}
