// Stand-in for Compose UI's Layout.getLineForOffset(offset, upstream) in LayoutCompat: at a line
// break, upstream picks the line that ends at the offset, downstream the one that starts there.
package unnamed

import android.text.Layout

fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
    if (offset <= 0) return 0
    if (offset >= layout.text.length) return layout.lineCount - 1
    val downstreamLine = layout.getLineForOffset(offset)
    val lineStart = layout.getLineStart(downstreamLine)
    val lineEnd = layout.getLineEnd(downstreamLine)
    if (lineStart != offset && lineEnd != offset) return downstreamLine
    return if (upstream) {
        if (lineStart == offset) downstreamLine - 1 else downstreamLine
    } else {
        if (lineStart == offset) downstreamLine else downstreamLine + 1
    }
}
