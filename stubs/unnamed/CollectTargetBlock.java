// Stand-in for the coroutineScope block of Compose foundation's BringIntoViewResponderNode.bringChildIntoView.
package unnamed;

import kotlin.Unit;

/**
 * A constructed block is a template: invoke makes a fresh frame for the given completion. The
 * node's own responder shows the child first, then the nearest bring-into-view parent is asked to
 * show the rect the consumer computes for it (Compose runs the two side by side).
 */
public final class CollectTargetBlock extends ContextHolder implements SuspendFunction {
    public final ContentNode node;
    public final NodeCoordinates globalPosition;
    public final BoundsProvider localRect;
    public final PdfLoadingTask consumer;
    public int label;

    public CollectTargetBlock(ContentNode node, NodeCoordinates globalPosition, BoundsProvider localRect, PdfLoadingTask consumer, Continuation completion) {
        super(completion);
        this.node = node;
        this.globalPosition = globalPosition;
        this.localRect = localRect;
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return new CollectTargetBlock(node, globalPosition, localRect, consumer, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            BringIntoViewNode responder = node.content;
            if (responder != null) {
                // Resumed by the responder once the child's rect is visible.
                responder.requests.vector.add(new BringIntoViewRequest(() -> ContentNode.resolveTarget(node, globalPosition, localRect), this));
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        if (label == 1) {
            label = 2;
            TargetProvider parent = findParent();
            if (parent != null && node.active) {
                Object outcome = parent.collectTarget(CoroutineHelpers.requireCoordinates(node), consumer::compute, this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
            }
        }
        return Unit.INSTANCE;
    }

    private TargetProvider findParent() {
        for (ModifierNodeBase current = node.parent; current != null; current = current.parent) {
            if (current instanceof TargetProvider) {
                return (TargetProvider) current;
            }
        }
        return null;
    }
}
