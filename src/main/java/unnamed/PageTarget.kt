/*
 * Gives the selection code its own names for the parts of ReadingProgressState and its nested
 * types. Every property is a plain getter that reads one underlying field, with nothing copied.
 * The one exception is DestinationResolver.detail, which builds a new ContentsDetail, with a new
 * ContentsLine per entry, on every read.
 */
package unnamed

/**
 * The page state a selection update moves to is the state the page manager publishes; these are
 * the names the selection code reads its parts by.
 */
typealias PageTarget = ReadingProgressState

/** The pages the pager can show. */
val PageTarget.pageRequest: ResolvedPages get() = pages

/**
 * tocRef, selectionInfo, chapterInfo and the front, trailing and leading requests are nullable and
 * pass null through as is; pageRequest and bodyRequest are typed non-null.
 */
val PageTarget.tocRef: TocBuilder? get() = notes

val PageTarget.selectionInfo: Selection? get() = selection

/**
 * The body pages come from textPages, while the front and trailing requests come from
 * contentsPages and notesPages.
 */
val PageTarget.bodyRequest: PageRequest get() = textPages

val PageTarget.chapterInfo: DestinationResolver? get() = contents

val PageTarget.frontRequest: PageRequest? get() = contentsPages

val PageTarget.trailingRequest: PageRequest? get() = notesPages

val PageTarget.leadingRequest: PageRequest? get() = leadingPages

fun ResolvedPages.count(): Int = a

val Selection.info: TargetSpec get() = a

/** The TOC target id of the jump. */
val TargetSpec.toc: String? get() = c

/** The target's location when already known. */
val TargetSpec.info: BookLocation? get() = e

/** The location the jump was made from. */
val TargetSpec.tocRef: BookLocation? get() = d

/** The reading progress to land on. */
val TargetSpec.color: ReadingProgress get() = b

/**
 * color is the location, kind is the cover status, depth is tocEntryIndex (which may be null) and
 * level is tocCharOffset.
 */
val ReadingProgress.color: BookLocation? get() = location

val ReadingProgress.kind: PageStatus get() = cover

val ReadingProgress.depth: Int? get() = tocEntryIndex

val ReadingProgress.level: Int get() = tocCharOffset

/** Where a laid-out page starts. */
val PageLayout.location: BookLocation get() = start

/** The contents entries in reading order; an entry's key is the block id of its contents line. */
val DestinationResolver.detail: ContentsDetail get() = ContentsDetail(tocEntries.map { ContentsLine(it as TocEntry) })

/**
 * Built fresh on each read of detail; every toc entry is cast to TocEntry, so an entry of any
 * other type throws ClassCastException.
 */
class ContentsDetail(val entries: List<ContentsLine>)

class ContentsLine(val entry: TocEntry) {
    // Returns the entry's id unchanged, so two entries with the same id share a key.
    fun key(): String = entry.id
}

/** A TOC anchor key's target id. */
val FontKey.name: String get() = value
