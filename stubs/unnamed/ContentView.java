// Stand-in for Compose UI's ComposeView with its AndroidComposeView owner: hosts a composition whose root LayoutNode it measures, lays out and draws on the Android Canvas.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

/**
 * The content is composed while the view is attached to a window and disposed when it is
 * detached. The root node lays its children out in the view's bounds, stacked at the top left.
 * Touches reach the pointer-input handlers and click modifiers under them.
 */
public final class ContentView extends View {
    final LayoutNode root = new LayoutNode();
    private yb0 composer;
    private Object content;
    private ObserverHandle applies;
    private final PointerDispatcher pointers = new PointerDispatcher();

    public ContentView(Context context) {
        super(context);
        root.measurePolicy = (scope, measurables, constraints) -> {
            for (Object child : measurables) {
                ((Measurable) child).measure(ConstraintsUtils.create(0, PackedConstraints.maxWidth(constraints), 0, PackedConstraints.maxHeight(constraints), 0));
            }
            return scope.resolve(PackedConstraints.maxWidth(constraints), PackedConstraints.maxHeight(constraints), null, placement -> {
                for (LayoutNode child : root.childNodes()) {
                    child.innerCoordinator.place(0, 0);
                }
                return kotlin.Unit.INSTANCE;
            });
        };
        float density = context.getResources().getDisplayMetrics().density;
        root.density = ScreenDensity.of(density, context.getResources().getConfiguration().fontScale);
        setWillNotDraw(false);
    }

    /** Compose parents the composition to a window recomposer; here every composition runs on its own. */
    public void setParentCompositionContext(Object parent) {
    }

    /** content is a composable taking the composer and the changed flags. */
    public void setContent(Object content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    private void compose() {
        if (composer == null) {
            composer = new yb0(root);
            composer.localMap = CompositionLocals.provide(LocalMap.EMPTY, this);
        }
        composer.setContent(content);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        root.attach(this);
        root.setParentLayoutDirection(getLayoutDirection() == LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr);
        // A recomposition is posted to the main thread when a state it read changes; this post runs
        // after it, and asks for the new tree to be measured and drawn.
        applies = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            post(this::refresh);
            return kotlin.Unit.INSTANCE;
        });
        if (content != null) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (applies != null) {
            applies.dispose();
            applies = null;
        }
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
        root.detach();
        super.onDetachedFromWindow();
    }

    private void refresh() {
        if (root.measurePending() || root.layoutPending()) {
            requestLayout();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? PackedConstraints.INFINITY : width;
        int maxHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? PackedConstraints.INFINITY : height;
        int minWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? width : 0;
        int minHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height : 0;
        Placeable placeable = root.measure(ConstraintsUtils.create(minWidth, maxWidth, minHeight, maxHeight, 0));
        setMeasuredDimension(placeable.width, placeable.height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (root.measurePending() || root.innerCoordinator.width != right - left || root.innerCoordinator.height != bottom - top) {
            root.measure(ConstraintsUtils.create(right - left, right - left, bottom - top, bottom - top, 0));
        }
        root.innerCoordinator.place(0, 0);
        root.dispatchPositioned();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (root.measurePending()) {
            root.measure(ConstraintsUtils.create(getWidth(), getWidth(), getHeight(), getHeight(), 0));
            root.innerCoordinator.place(0, 0);
        }
        root.draw(canvas);
    }

    /** A touch goes to the pointer-input handlers and clicks under its first press (PointerDispatcher). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        pointers.onTouchEvent(event, root);
        // Every touch is claimed in this stub, even with no handler under it; Compose's view
        // reports a touch as handled only when a pointer-input modifier received it.
        return true;
    }
}
