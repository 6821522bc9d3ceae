/*
 * Runs one of fourteen suspend bodies, each a short task on a captured object: running a block,
 * animating, awaiting, moving a position to a requested index, driving a frame or signal loop,
 * collecting a flow, or invoking a pointer handler. invoke always works on a fresh copy made by
 * create, which carries over the captured object and starts invokeSuspend with Unit. In
 * invokeSuspend, resumeLabel is 0 on a first run. The suspending bodies store the label of their
 * resume point before passing this instance as the continuation, so a later resume enters the
 * matching branch. An unknown label raises an illegal-state error and returns null.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

// Several suspend lambda bodies share this class; caseIndex selects which one runs.
class TaskContinuation private constructor(
    @JvmField val caseIndex: Int,
    @JvmField var captured: Any?,
    arity: Int,
    completion: Continuation?,
) : SuspendLambda(arity, completion), BinaryLambda {
    /**
     * Set to 1 or 2 before a suspending call; body 9 stores 2 and accepts 1 as well.
     */
    @JvmField
    var resumeLabel: Int = 0

    // Body 4 reuses resumeLabel to carry the requested index.
    constructor(wrapper: Wrapper?, index: Int, completion: Continuation?) : this(4, wrapper, 2, completion) {
        resumeLabel = index
    }

    /**
     * Body 7 starts with nothing captured; create later stores the receiver passed to invoke
     * there.
     */
    constructor(arity: Int, completion: Continuation?) : this(7, null, arity, completion)

    /**
     * Used by the bodies whose only state is the captured object, always with arity 2.
     */
    constructor(captured: Any?, completion: Continuation?, caseIndex: Int) : this(caseIndex, captured, 2, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        // Bodies 5 and 8 report suspension whatever invokeSuspend returns, and body 4 always
        // reports Unit; every other body passes its result through.
        return when (caseIndex) {
            4 -> {
                val scope = p1 as ScrollReceiver?
                (create(p2 as Continuation?, scope) as TaskContinuation).invokeSuspend(unit)
                unit
            }

            5, 8 -> {
                val receiver = p1 as CoroutineReceiver?
                (create(p2 as Continuation?, receiver) as TaskContinuation).invokeSuspend(unit)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }

            else -> {
                val receiver = p1 as CoroutineReceiver?
                (create(p2 as Continuation?, receiver) as TaskContinuation).invokeSuspend(unit)
            }
        }
    }

    /**
     * Each branch casts captured to the type its body expects, so a mismatched object fails here,
     * and any caseIndex not listed becomes 13. The value argument is ignored except by body 7.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (caseIndex) {
            0 -> TaskContinuation(
                caseIndex = 0,
                captured = captured as RefCollector?,
                completion = completion
            )

            1 -> TaskContinuation(
                caseIndex = 1,
                captured = captured as AnimationTarget?,
                completion = completion
            )

            2 -> TaskContinuation(
                caseIndex = 2,
                captured = captured as PendingTask?,
                completion = completion
            )

            3 -> TaskContinuation(
                caseIndex = 3,
                captured = captured as OffsetHolder?,
                completion = completion
            )

            // The requested index travels in resumeLabel, so it is copied to the new instance.
            4 -> TaskContinuation(captured as Wrapper?, resumeLabel, completion)

            5 -> TaskContinuation(
                caseIndex = 5,
                captured = captured as FrameLoopOwner?,
                completion = completion
            )

            6 -> TaskContinuation(
                caseIndex = 6,
                captured = captured as ChannelOwner?,
                completion = completion
            )

            // Body 7 keeps the coroutine receiver in captured because its loop tests that scope's
            // context.
            7 -> TaskContinuation(2, completion).apply {
                captured = value
            }

            8 -> TaskContinuation(
                caseIndex = 8,
                captured = captured as PageStateManager?,
                completion = completion
            )

            9 -> TaskContinuation(
                caseIndex = 9,
                captured = captured as PointerInputNode?,
                completion = completion
            )

            10 -> TaskContinuation(
                caseIndex = 10,
                captured = captured as ScopeOwner?,
                completion = completion
            )

            11 -> TaskContinuation(
                caseIndex = 11,
                captured = captured as ResumableTask?,
                completion = completion
            )

            12 -> TaskContinuation(
                caseIndex = 12,
                captured = captured as DeferredWork?,
                completion = completion
            )

            else -> TaskContinuation(
                caseIndex = 13,
                captured = captured as PendingAction?,
                completion = completion
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwOnFailure(result)
                        // Three empty holders are shared with the RefLambda block, which runs with
                        // this instance as its continuation. Suspension is reported whatever run
                        // returns, and the later resume at label 1 ends with Unit.
                        val first = ObjectRef<Any?>()
                        val second = ObjectRef<Any?>()
                        val third = ObjectRef<Any?>()
                        val collector = captured as RefCollector
                        val runner = collector.state.runner
                        val block = RefLambda(first, second, third, collector, 2)
                        this.resumeLabel = 1
                        SuspendRunner.run(runner, block, this)
                        return coroutine_suspended
                    }

                    1 -> {
                        ResultHelper.throwOnFailure(result)
                        return unit
                    }

                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            1 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwOnFailure(result)
                        val target = captured as AnimationTarget
                        // If the animation finishes without suspending, Unit is returned at once;
                        // otherwise the resume is handled by label 1.
                        this.resumeLabel = 1
                        if (AnimationRunner.animate(target, null, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                        return unit
                    }

                    1 -> {
                        ResultHelper.throwOnFailure(result)
                        return unit
                    }

                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            2 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwOnFailure(result)
                        val task = captured as PendingTask
                        this.resumeLabel = 1
                        if (task.await(this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                        return unit
                    }

                    1 -> {
                        ResultHelper.throwOnFailure(result)
                        return unit
                    }

                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            3 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwOnFailure(result)
                        // The holder's offset is animated back to 0.0f with the spring built
                        // below, returning Unit at once if the animation completes without
                        // suspending.
                        val animated = (captured as OffsetHolder).offset as AnimatedValue
                        val target = 0.0f
                        val spec = Specs.spring(0.0f, 400.0f, 0.5f, 1)
                        this.resumeLabel = 1
                        if (MotionUtils.animateTo(animated, target, spec, AnimationBlock(21), this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                        return unit
                    }

                    1 -> {
                        ResultHelper.throwOnFailure(result)
                        return unit
                    }

                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            4 -> {
                ResultHelper.throwOnFailure(result)
                val wrapper = captured as Wrapper
                val newColor = resumeLabel

                val position = wrapper.position
                val activeColor = (position.indexState as AnimatedInt).value()

                // Example: with the index at 3 and offset 0, requesting 3 keeps the prefetch
                // state. Requesting 5, or requesting 3 while the offset is 12, resets it and
                // clears its current entry.
                if (activeColor != newColor || (position.offsetState as AnimatedInt).value() != 0) {
                    wrapper.prefetch.reset()
                    wrapper.prefetch.current = null
                }

                // The request always uses offset 0 and clears lastKey, then forces remeasurement
                // if the wrapper has one; this body never suspends.
                position.requestPosition(newColor, 0)
                position.lastKey = null

                wrapper.remeasurement?.forceRemeasure()
                return unit
            }

            5 -> {
                val owner = captured as FrameLoopOwner
                // Label 0 starts the loop, label 1 resumes after a signal, and label 2 resumes
                // after a frame.
                val label = resumeLabel
                when (label) {
                    0, 1 -> ResultHelper.throwOnFailure(result)

                    // After a frame, the invalidation runs here and the code below then waits for
                    // the next signal, matching the order of the rest of one loop iteration.
                    2 -> {
                        ResultHelper.throwOnFailure(result)
                        val invalidation = owner.invalidation
                        if (invalidation != null) {
                            (invalidation as InvalidationScope).invalidate()
                        }
                    }

                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Resuming after a signal goes straight to the loop; otherwise wait for one first.
                if (label != 1) {
                    val signals = owner.signals
                    if (signals != null) {
                        this.resumeLabel = 1
                        if (SignalChannel.receive(signals, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                }
                // Each iteration waits for a frame only while an invalidation is set and runs it
                // afterwards, then waits for a signal when a signal channel exists. Any suspension
                // leaves the loop and reports suspension, and the resume re-enters by label.
                while (true) {
                    if (owner.invalidation != null) {
                        val callback = FrameBlock(15)
                        this.resumeLabel = 2
                        if (MotionUtils.frameClock(callContext).awaitFrame(this, FrameBlockAdapter(callback, 1)) === coroutine_suspended) {
                            break
                        }
                        val invalidation = owner.invalidation
                        if (invalidation != null) {
                            (invalidation as InvalidationScope).invalidate()
                        }
                    }
                    val signals = owner.signals
                    if (signals != null) {
                        this.resumeLabel = 1
                        if (SignalChannel.receive(signals, this) === coroutine_suspended) {
                            break
                        }
                    }
                }
                return coroutine_suspended
            }

            6 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwOnFailure(result)
                        val channel = (captured as ChannelOwner).channel
                        this.resumeLabel = 1
                        // The scope's outcome is returned directly, whether it is the suspension
                        // marker or a value. On resume, label 1 hands back the resumed result
                        // instead of Unit.
                        return CoroutineSupport.coroutineScope(ChannelLambda(channel, null, 26), this)
                    }

                    1 -> {
                        ResultHelper.throwOnFailure(result)
                        return result
                    }

                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            7 -> {
                val scope: CoroutineReceiver
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwOnFailure(result)
                        scope = captured as CoroutineReceiver
                    }

                    // On resume, the scope is read back from captured, where it was stored before
                    // suspending.
                    1 -> {
                        scope = captured as CoroutineReceiver
                        ResultHelper.throwOnFailure(result)
                    }

                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Waits for a frame on every iteration while the scope is active.
                while (ContextUtils.isActive(scope.coroutineContext())) {
                    val callback = FrameBlock(15)
                    // Storing the scope before awaiting lets a resume at label 1 read it back; the
                    // loop ends with Unit once the scope's context is no longer active.
                    this.captured = scope
                    this.resumeLabel = 1
                    if (MotionUtils.frameClock(callContext).awaitFrame(this, callback) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return unit
            }

            8 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwOnFailure(result)
                        val p = captured as PageStateManager
                        val paintFlow = p.pagingBuffer.paintFlow
                        val argument = Runnable4(4, p)
                        this.resumeLabel = 1
                        // The collector built from the manager is attached to the flow's upstream,
                        // and suspension is reported whatever collect returns.
                        val collectInto = paintFlow.upstream

                        (collectInto).collect(argument, this)
                        return coroutine_suspended
                    }

                    1 -> {
                        ResultHelper.throwOnFailure(result)
                        // A normal completion of that collection is treated as unreachable; a
                        // failed result is checked on the line above first.
                        ErrorHelper.unreachable()
                        return null
                    }

                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            9 -> {
                val node = captured as PointerInputNode
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwOnFailure(result)
                        val handler: PointerInputEventHandler = node.handler
                        // This body stores label 2 rather than 1, and both labels lead to the same
                        // Unit result.
                        this.resumeLabel = 2
                        if (handler.invoke(node, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                        return unit
                    }

                    1, 2 -> {
                        ResultHelper.throwOnFailure(result)
                        return unit
                    }

                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            10 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwOnFailure(result)
                        val owner = captured as ScopeOwner
                        this.resumeLabel = 1
                        // Unlike body 6, this body drops the scope's result and returns Unit.
                        val outcome = CoroutineSupport.coroutineScope(ScopedLambda(owner, null, 1), this)
                        if (outcome === coroutine_suspended) {
                            return coroutine_suspended
                        }
                        return unit
                    }

                    1 -> {
                        ResultHelper.throwOnFailure(result)
                        return unit
                    }

                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            11 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwOnFailure(result)
                        val task = captured as ResumableTask
                        this.resumeLabel = 1
                        if (task.run(this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                        return unit
                    }

                    1 -> {
                        ResultHelper.throwOnFailure(result)
                        return unit
                    }

                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            12 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwOnFailure(result)
                        val work = captured as DeferredWork
                        this.resumeLabel = 1
                        if (work.execute(this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                        return unit
                    }

                    1 -> {
                        ResultHelper.throwOnFailure(result)
                        return unit
                    }

                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            else -> {
                // Body 13 runs this branch, and so does any caseIndex not matched above.
                when (resumeLabel) {
                    0 -> {
                        ResultHelper.throwOnFailure(result)
                        val action = captured as PendingAction
                        this.resumeLabel = 1
                        // The action is passed to PendingAction.perform rather than being called
                        // directly; the label handling matches bodies 11 and 12.
                        if (PendingAction.perform(action, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                        return unit
                    }

                    1 -> {
                        ResultHelper.throwOnFailure(result)
                        return unit
                    }

                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
