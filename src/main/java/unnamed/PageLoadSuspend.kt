/*
 * Moves a shelf page through its phases for a URL, updating the shared phase, page and pendingUrl
 * holders and three key lists, and animating progress and spin. A null URL resets everything at
 * once, with no animation. Closing animates both values back to 0 over times scaled by their
 * current values, then clears the page. Otherwise it sets both to 0, passes ez.T a check that
 * entries hold the URL, and then animates progress and spin to 1 through LIFTING, OPENING and
 * READING.
 */
package unnamed

internal suspend fun PageLoadSuspend(
    parsed: String?,
    entries: rx1<ShelfKey>,
    keys: rx1<ShelfKey>,
    items: rx1<ShelfKey>,
    progressAnim: v9<Float, *>,
    spinAnim: v9<Float, *>,
    closing: Boolean,
    controller: LibraryImportViewModel,
    phase: q01<ShelfPhase>,
    page: q01<ShelfKey?>,
    pendingUrl: q01<String?>,
    params: q01<ShelfSelection?>,
) {

    val url = parsed

    if (url == null) {
        phase.value = ShelfPhase.SHELF
        page.value = null
        pendingUrl.value = null
        entries.clear()
        keys.clear()
        items.clear()
        progressAnim.e(0f)
        spinAnim.e(0f)
        return
    }

    val samePage = page.value?.url == url


    // This is true only when the current page already has this URL. Then items for other URLs are
    // kept, and a page already READING is left as it is.
    val cancelFrames = samePage

    // A pending URL for some other page is dropped.
    if (pendingUrl.value != null && pendingUrl.value != url) {
        pendingUrl.value = null
    }

    if (!cancelFrames) {
        items.h.filter { it.url != url }.forEach { items.remove(ShelfKey(it.url)) }
    }

    if (closing) {
        // With no open page there is nothing to lower, so only the controller and state are reset.
        if (page.value == null) {
            controller.reset()
            pendingUrl.value = null
            phase.value = ShelfPhase.SHELF
            return
        }

        if (phase.value != ShelfPhase.PREPARING &&
            phase.value != ShelfPhase.LIFTING &&
            phase.value != ShelfPhase.LOWERING
        ) {
            phase.value = ShelfPhase.CLOSING
            val returnDuration =
                (spinAnim.d() * 360f).toInt()
            spinAnim.c(
                0f,
                oo1.e0<Float>(returnDuration, b10.a),
            )
        }

        phase.value = ShelfPhase.LOWERING
        val lowerDuration =
            (progressAnim.d() * 460f).toInt()
        progressAnim.c(
            0f,
            oo1.e0<Float>(lowerDuration, b10.a),
        )
        controller.reset()
        page.value = null
        entries.remove(ShelfKey(url))
        phase.value = ShelfPhase.SHELF
        pendingUrl.value = null
        return
    }

    if (phase.value == ShelfPhase.READING && cancelFrames) return

    // The page comes from the current selection and is null when nothing is selected.
    page.value = params.value?.item?.page
    phase.value = ShelfPhase.PREPARING
    progressAnim.e(0f)
    spinAnim.e(0f)

    ez.T(
        zt(
            2,
            ly.w0 { entries.h.any { it.url == url } },
        ),
    )

    phase.value = ShelfPhase.LIFTING
    progressAnim.c(
        1f,
        oo1.e0<Float>(460, b10.a),
    )
    phase.value = ShelfPhase.OPENING
    spinAnim.c(
        1f,
        oo1.e0<Float>(420, b10.a),
    )
    phase.value = ShelfPhase.READING
}
