/*
 * Runs a copy request for a text owner as a suspend lambda. When the selection is non-empty, it
 * reads the selected text and, if collapse is set, moves the cursor to the selection's end and
 * hides the handles. It then hands the text to the clipboard adapter when one is set. invoke
 * builds a fresh instance from the captured owner and flag and runs it at once.
 */
package unnamed

class SelectionCollapser(
    @JvmField val owner: TextCopyOwner,
    @JvmField val collapse: Boolean,
    completion: Continuation?
) :
    SuspendLambda(2, completion),
    BinaryLambda {

    @JvmField
    var resumeLabel: Int = 0

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val item = p1 as CoroutineReceiver?
        return (create(p2 as Continuation?, item) as SelectionCollapser)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation =
        SelectionCollapser(this.owner, this.collapse, completion)

    override fun invokeSuspend(result: Any?): Any? {
        var selection: AnnotatedText? = null
        val unit: Any = UnitValue.INSTANCE
        // Label 0 is the first run; label 1 is a resume after the clipboard call and ends with
        // Unit.
        when (this.resumeLabel) {
            0 -> ResultHelper.throwOnFailure(result)
            1 -> {
                ResultHelper.throwOnFailure(result)
                return unit
            }
            else -> {
                ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (!Color2.isEmpty(this.owner.state().selection)) {
            selection = ResultHelper.selectedText(this.owner.state())
            if (this.collapse) {
                // Example: a selection from 2 to 7 becomes the empty range 7..7 over the same
                // annotated text.
                val offset =
                    Color2.end(this.owner.state().selection)
                val range =
                    TextCopyOwner.createValue(this.owner.state().annotated, Layout3.range(offset, offset))
                this.owner.onValueChange.update(range)
                this.owner.setHandleState(Ordering.None)
            }
        }
        if (selection != null) {
            val onCopyRequested = this.owner.copyRequestBroadcaster
            if (onCopyRequested != null) {
                val paste = Closeables.toClipEntry(selection)
                // The label is set before the clipboard call so that a resume of this instance
                // lands in the label 1 branch.
                this.resumeLabel = 1

                (onCopyRequested as ClipboardAdapter).setClipEntry(paste)
                if (unit === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
        return unit
    }
}
