/*
 * Implements several unrelated roles behind one class. The kind field selects the role, and two
 * untyped slots, primary and secondary, hold its state; each method casts them to the types its
 * role expects, so a method must be called only on an instance built for that role. The largest
 * paths import books. parse hands a stream to a background context. parseEpub copies and hashes an
 * archive, then walks its container, package, spine, stylesheets, images and table of contents
 * under fixed byte caps. parseFb2 reads a bare document or picks one zip entry, then runs the XML
 * reader that newXmlReader builds. Other roles wrap a saved-state controller, open a database
 * under a reentrant lock and a lock file, count blockers, attach emoji spans, apply text edit
 * commands, notify layout nodes of positioning, and build accessibility node info from semantics
 * properties.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TtsSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

import com.dorvivex.listai.R;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.nio.charset.Charset;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public final class NameTag implements DatabaseDriver, EmojiSpanHandler, EntryPruner, Cancelable, Frame, ByteArrayProvider, KeyComparator, StateSaver {
   /**
    * Role selector set by every constructor. For example, 12 marks a lock-file holder, 5 a blocker
    * counter, 21 a cancelable task, 23 a lazily read file, 3 a database driver wrapper, 10 an EPUB
    * parser and 11 an FB2 parser. Of the methods shown, only toString and parse branch on it;
    * every other method trusts the caller to pick the right instance.
    */
   public int kind;
   /**
    * First untyped slot. Each role stores a different object here, such as EpubLimits,
    * ParseLimits, a SavedStateRegistryController, an AtomicInteger counter, a lock-file path or a
    * DatabaseDriver, and reads it back by cast.
    */
   public Object primary;
   /**
    * Second untyped slot, cast the same way. Unlike primary, several methods replace it during
    * use: lockFile stores and clears a FileChannel, dispatchUpdates swaps a reusable LayoutNode
    * array in and out, and runOnNextRecreation installs a Recreator lazily.
    */
   public Object secondary;

   /**
    * Builds the per-kind default state. Kinds 7, 10, 11, 19, 20 and 25 get dedicated contents.
    * Every other kind gets a NodeProvider that receives this instance before construction has
    * finished, so that provider must not read the slots in its own constructor.
    */
   public NameTag(int kind) {
      this.kind = kind;
      switch (kind) {
         case 7:
            primary = new ValueBuffer(0);
            this.secondary = new ValueBuffer(0);
            return;
         case 10: {
            // Ten byte or count limits for the EPUB path are gathered here only to be checked
            // positive. The sizes work out to 128 MiB, 64 MiB, 256 MiB, 64 MiB, 96 MiB, a count of
            // 2,000,000, 24 MiB, 64 MiB, 2 MiB and 8 MiB. parseEpub repeats several of these as
            // literals: 128 MiB for the archive, 2 MiB per stylesheet, 8 MiB for all stylesheets,
            // 24 MiB per image and 64 MiB for all images.
            Long[] limitValues = new Long[10];
            Long mb64 = 67108864L;
            EpubLimits limits = new EpubLimits();
            limitValues[0] = 134217728L;
            Long mb256 = 268435456L;
            Long mb96 = 100663296L;
            Long twoMillion = 2000000L;
            Long mb24 = 25165824L;
            Long mb2 = 2097152L;
            Long mb8 = 8388608L;
            limitValues[1] = mb64;
            limitValues[2] = mb256;
            limitValues[3] = mb64;
            limitValues[4] = mb96;
            limitValues[5] = twoMillion;
            limitValues[6] = mb24;
            limitValues[7] = mb64;
            limitValues[8] = mb2;
            limitValues[9] = mb8;
            List list = ListHelpers.asList(limitValues);
            // Every value must be strictly positive. A zero or negative entry reaches the
            // requirement failure, and the throw null that follows ends the method whatever the
            // helper does, since throwing null raises NullPointerException.
            if (!list.isEmpty()) {
               Iterator iterator = list.iterator();
               while (iterator.hasNext()) {
                  if (((Number) iterator.next()).longValue() <= 0L) {
                     Assertions.illegalArgument("Failed requirement.");
                     throw null;
                  }
               }
            }
            // The IO dispatcher goes into secondary. parse later casts it to TaskContext and runs
            // the import work on it; getClass serves only as a null check on the singleton.
            SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            IoDispatcherImpl io = IoDispatcherImpl.instance;
            io.getClass();
            // EpubLimits must be in primary, because parseEpub casts parser.primary to it before
            // doing anything else.
            primary = limits;
            this.secondary = io;
            return;
         }
         case 11: {
            // FB2 role: parseFb2, parseFb2Document and checkArchiveEntries cast primary to
            // ParseLimits, and parse runs on the IO dispatcher stored in secondary, exactly as for
            // kind 10.
            ParseLimits limits = new ParseLimits();
            SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            IoDispatcherImpl io = IoDispatcherImpl.instance;
            io.getClass();
            primary = limits;
            this.secondary = io;
            return;
         }
         case 19:
            // Kind 19 starts with two empty keyed maps, one per slot.
            primary = new KeyedMap();
            this.secondary = new KeyedMap();
            return;
         case 20: {
            LayoutNode[] nodes = new LayoutNode[16];
            // Pending list for dispatchUpdates, with room for 16 nodes before it has to grow.
            // secondary stays null here, so the first dispatch allocates its own scratch array.
            primary = new ObjectVector(nodes);
            return;
         }
         case 25:
            // Kind 25 starts with two empty insertion-ordered maps.
            primary = new LinkedHashMap<>();
            this.secondary = new LinkedHashMap<>();
            return;
         default:
            primary = new NodeProvider(this);
            return;
      }
   }

   /**
    * Imports an EPUB. The stream is copied to a temporary zip while being hashed. container.xml
    * names the package document, the package supplies metadata, manifest and spine, and each spine
    * page is parsed into one shared BookState. The book is rejected without a title or without
    * body blocks. The navigation or NCX table of contents is then resolved, a cover is chosen,
    * referenced images are embedded compressed, and links are rewritten. The temporary file is
    * removed on every exit path.
    */
   public static final BookDocument parseEpub(FileInputStream input, NameTag parser) {
      try {
         EpubLimits limits = (EpubLimits) parser.primary;
         File file;
         try {
            // A failed temp-file creation first gives a pending cancellation the chance to surface
            // through ensureActive; only then is it reported as a parse failure.
            file = File.createTempFile("listai-epub-", ".zip");
         } catch (IOException e) {
            Guards.ensureActive();
            throw new PdfParseException(e);
         }
         try {
            try {
               // The SHA-256 digest sees exactly the bytes copied to disk, so the document id
               // built from it near the end identifies the raw archive content rather than the
               // parsed book.
               MessageDigest digest = MessageDigest.getInstance("SHA-256");
               OutputStream output = new FileOutputStream(Objects.requireNonNull(file));
               // Copy the archive to a temporary file while hashing it
               try {
                  limits.getClass();
                  byte[] buffer = new byte[8192];
                  long total = 0L;
                  while (true) {
                     // Cancellation is checked once per 8 KiB chunk, so even a 128 MiB copy stops
                     // promptly.
                     Guards.ensureActive();
                     int read = input.read(buffer);
                     if (read < 0) {
                        break;
                     }
                     // A zero-length read adds nothing and is skipped; only end of stream,
                     // signalled by -1, ends the loop.
                     if (read != 0) {
                        // Keeps a running total against a 134217728-byte (128 MiB) cap labelled
                        // "EPUB archive". For example, after 134,213,632 bytes a further 8192-byte
                        // read would reach 134,221,824 and pass the cap.
                        total = Guards.addWithinLimit(total, read, 134217728L, "EPUB archive");
                        digest.update(buffer, 0, read);
                        output.write(buffer, 0, read);
                     }
                  }
               } catch (Throwable e) {
                  // On failure the output is closed with the pending exception handed along, so
                  // the original error is what propagates.
                  CommonHelpers.closeFinally(output, e);
                  throw e;
               }
               CommonHelpers.closeFinally(output, null);
               // ZipFile needs a random-access file rather than a stream, which is why the archive
               // was first copied to disk.
               ZipFile zip = new ZipFile(file);
               BookDocument book;
               try {
                  EpubArchive archive = new EpubArchive(zip, limits);
                  EpubXmlParser xmlParser = new EpubXmlParser(limits);
                  ContainerHandler container = new ContainerHandler();
                  // META-INF/container.xml is the fixed entry point of the format; it names the
                  // package document that holds metadata, manifest and spine.
                  archive.parse("META-INF/container.xml", xmlParser, container);
                  String rootFile = container.rootFilePath();
                  if (rootFile == null) {
                     Guards.malformed();
                     throw null;
                  }
                  // The root-file path is normalized before use, so every later manifest href is
                  // resolved relative to this package path.
                  String packagePath = ReaderUtils.normalizePath(rootFile);
                  EpubPackageParser pkg = new EpubPackageParser(packagePath);
                  // The list reference is taken before the package is parsed and read only
                  // afterwards, so it must be the same list that parsing fills.
                  ArrayList spine = pkg.spine;
                  archive.parse(packagePath, xmlParser, pkg);
                  String title = pkg.getTitle();
                  // A title made only of whitespace counts as missing.
                  if (title != null) {
                     if (StringHelpers.isBlank(title)) {
                        title = null;
                     }
                  }
                  // A missing or blank title aborts the import with PdfParseException(2).
                  if (title == null) {
                     throw new PdfParseException(2);
                  }
                  // These collections belong to content, which every chapter handler fills. Later
                  // steps read them back: sections, blocks, the first image per page, image ids,
                  // anchors and locations.
                  BookState content = new BookState();
                  ArrayList chapters = content.sections;
                  LinkedHashMap firstImageByPage = content.imageByBase;
                  ArrayList blocks = content.blocks;
                  // Image candidates are manifest items whose media type starts with "image/",
                  // such as image/png or image/svg+xml, kept in manifest order.
                  Collection manifestItems = pkg.getManifest().values();
                  manifestItems.getClass();
                  ArrayList images = new ArrayList<>();
                  Iterator manifestIterator = ((Iterable) manifestItems).iterator();
                  while (manifestIterator.hasNext()) {
                     Object item = manifestIterator.next();
                     if (StringChecks.startsWith(((ManifestItem) item).mediaType(), "image/")) {
                        images.add(item);
                     }
                  }

                  // Each image href maps to an id of the form "epub-image:" plus the href; for
                  // example "images/a.png" becomes "epub-image:images/a.png". Chapter handlers use
                  // this map to refer to images, and the embedding step looks the ids up again.
                  LinkedHashMap imageIds = new LinkedHashMap<>(Extensions.atLeast(MapHelpers.capacity(ListHelpers.sizeOrDefault(images)), 16));
                  int imageCount = images.size();
                  for (int i = 0; i < imageCount; i++) {
                     ManifestItem image = (ManifestItem) images.get(i);
                     String href = image.href();
                     String idText = "epub-image:" + image.href();
                     ImageRef.validate(idText);
                     imageIds.put(href, new ImageRef(idText));
                  }

                  Collection allItems = pkg.getManifest().values();
                  allItems.getClass();
                  ArrayList stylesheets = new ArrayList<>();
                  for (Object item : (Iterable) allItems) {
                     if (Equality.areEqual(((ManifestItem) item).mediaType(), "text/css")) {
                        stylesheets.add(item);
                     }
                  }
                  // The map is sized from the stylesheet count with a floor of 16, the same way
                  // imageIds is sized above.
                  LinkedHashMap styles = new LinkedHashMap<>(Extensions.atLeast(MapHelpers.capacity(ListHelpers.sizeOrDefault(stylesheets)), 16));
                  int stylesheetCount = stylesheets.size();
                  long stylesheetBytes = 0L;
                  for (int i = 0; i < stylesheetCount; i++) {
                     ManifestItem stylesheet = (ManifestItem) stylesheets.get(i);
                     // Each stylesheet may hold at most 2 MiB, and all stylesheets together at
                     // most 8 MiB. For example, five 2 MiB files pass the first check each time
                     // but fail the running total on the fifth, at 10 MiB. Bytes are always
                     // decoded as UTF-8.
                     BoundedInputStream stream = archive.open(stylesheet.href(), 2097152L);
                     byte[] bytes;
                     try {
                        bytes = StreamHelpers.readBytes(stream);
                     } catch (Throwable e) {
                        CommonHelpers.closeFinally(stream, e);
                        throw e;
                     }
                     CommonHelpers.closeFinally(stream, null);
                     stylesheetBytes = Guards.addWithinLimit(stylesheetBytes, bytes.length, 8388608L, "EPUB stylesheets");
                     String href = stylesheet.href();
                     Charset utf8 = TextCharsets.utf8;
                     styles.put(href, StyleSheet.parse(new String(bytes, utf8)));
                  }

                  int spineCount = spine.size();
                  // Spine order is reading order, and each item's idref must name a manifest
                  // entry; an unknown idref marks the package as malformed.
                  for (int i = 0; i < spineCount; i++) {
                     SpineItem spineItem = (SpineItem) spine.get(i);
                     ManifestItem item = (ManifestItem) pkg.getManifest().get(spineItem.idref);
                     if (item == null) {
                        Guards.malformed();
                        throw null;
                     }
                     // Only application/xhtml+xml and text/html are parsed directly. Any other
                     // type walks the item's fallback chain.
                     if (!Equality.areEqual(item.mediaType(), "application/xhtml+xml")
                           && !Equality.areEqual(item.mediaType(), "text/html")) {
                        // Follow the fallback chain until an XHTML document is found
                        String fallbackId = item.fallback;
                        ManifestItem fallback;
                        if (fallbackId != null) {
                           fallback = (ManifestItem) pkg.getManifest().get(fallbackId);
                        } else {
                           fallback = null;
                        }
                        // The visited set stops loops in the chain. With A falling back to B and B
                        // back to A, visited starts as {A}, B is added, then adding A fails, so
                        // the walk stops on a non-XHTML item and the book is malformed. Unlike the
                        // direct check, a fallback is accepted only as application/xhtml+xml, not
                        // text/html.
                        Set visited = SetHelpers.mutableSetOf(new String[]{item.id});
                        while (fallback != null && (!Equality.areEqual(fallback.mediaType(), "application/xhtml+xml") && visited.add(fallback.id))) {
                           String nextId = fallback.fallback;
                           if (nextId != null) {
                              fallback = (ManifestItem) pkg.getManifest().get(nextId);
                              continue;
                           }
                           fallback = null;
                        }
                        if (fallback == null || !Equality.areEqual(fallback.mediaType(), "application/xhtml+xml")) {
                           Guards.malformed();
                           throw null;
                        }
                        String path = fallback.href();
                        String chapterHref = fallback.href();
                        // The linear flag from the spine travels to the handler together with the
                        // page href, the shared content, the image ids and the parsed stylesheets.
                        boolean linear = spineItem.linear;
                        archive.parse(path, xmlParser, new EpubHtmlHandler(chapterHref, content, imageIds, linear, styles));
                     } else {
                        String path = item.href();
                        String chapterHref = item.href();
                        boolean linear = spineItem.linear;
                        archive.parse(path, xmlParser, new EpubHtmlHandler(chapterHref, content, imageIds, linear, styles));
                     }
                  }
                  // A book whose chapters produced no blocks is rejected with PdfParseException(1).
                  if (blocks.isEmpty()) {
                     throw new PdfParseException(1);
                  }

                  // An EPUB 3 navigation document is the first manifest item whose properties
                  // contain "nav"; when there is one, it takes priority over any NCX.
                  Collection navCandidates = pkg.getManifest().values();
                  navCandidates.getClass();
                  Iterator navIterator = ((Iterable) navCandidates).iterator();
                  Object navCandidate;
                  do {
                     if (!navIterator.hasNext()) {
                        navCandidate = null;
                        break;
                     }
                     navCandidate = navIterator.next();
                  } while (!((ManifestItem) navCandidate).properties.contains("nav"));
                  ManifestItem nav = (ManifestItem) navCandidate;
                  List empty = EmptyListHolder.instance;
                  List tocEntries;
                  if (nav != null) {
                     String navHref = nav.href();
                     NavHandler navHandler = new NavHandler(navHref);
                     archive.parse(nav.href(), xmlParser, navHandler);
                     tocEntries = navHandler.entries();
                  } else {
                     // Without a nav document, the spine's toc id is tried first. If that is
                     // missing or dangling, the first manifest item with the NCX media type is
                     // used.
                     String tocId = pkg.getTocId();
                     ManifestItem ncx;
                     if (tocId == null || (ncx = (ManifestItem) pkg.getManifest().get(tocId)) == null) {
                        Collection ncxCandidates = pkg.getManifest().values();
                        ncxCandidates.getClass();
                        Iterator ncxIterator = ((Iterable) ncxCandidates).iterator();
                        while (true) {
                           Object candidate;
                           if (ncxIterator.hasNext()) {
                              candidate = ncxIterator.next();
                              if (!Equality.areEqual(((ManifestItem) candidate).mediaType(), "application/x-dtbncx+xml")) {
                                 continue;
                              }
                           } else {
                              candidate = null;
                           }
                           ncx = (ManifestItem) candidate;
                           break;
                        }
                     }
                     if (ncx != null) {
                        String ncxHref = ncx.href();
                        NcxHandler ncxHandler = new NcxHandler(ncxHref);
                        archive.parse(ncx.href(), xmlParser, ncxHandler);
                        tocEntries = ncxHandler.entries();
                     } else {
                        tocEntries = empty;
                     }
                  }

                  // The cover is chosen in order of precedence. First comes the first image
                  // carrying the cover-image property. Then the manifest item named by the
                  // metadata cover id. Then the first image found on the declared cover page. Last
                  // comes the first image of the first spine page. When all of them fail,
                  // coverPath stays null.
                  int imageListSize = images.size();
                  int imageIndex = 0;
                  Object coverCandidate;
                  do {
                     if (imageIndex >= imageListSize) {
                        coverCandidate = null;
                        break;
                     }
                     coverCandidate = images.get(imageIndex);
                     imageIndex++;
                  } while (!((ManifestItem) coverCandidate).properties.contains("cover-image"));
                  ManifestItem coverItem = (ManifestItem) coverCandidate;
                  String coverPath;
                  if (coverItem != null) {
                     coverPath = coverItem.href();
                  } else {
                     String coverId = pkg.getCoverId();
                     ManifestItem coverById;
                     if (coverId != null && (coverById = (ManifestItem) pkg.getManifest().get(coverId)) != null) {
                        coverPath = coverById.href();
                     } else {
                        String coverPage = pkg.getCoverHref();
                        if (coverPage != null) {
                           // firstImageByPage is keyed by page href and was filled by the chapter
                           // handlers, so it only knows pages that appear in the spine.
                           coverPath = (String) firstImageByPage.get(coverPage);
                        } else {
                           coverPath = null;
                        }
                        if (coverPath == null) {
                           SpineItem firstSpineItem = (SpineItem) ListAccess.firstOrNull(spine);
                           ManifestItem firstPage;
                           if (firstSpineItem != null && (firstPage = (ManifestItem) pkg.getManifest().get(firstSpineItem.idref)) != null) {
                              coverPath = (String) firstImageByPage.get(firstPage.href());
                           } else {
                              coverPath = null;
                           }
                        }
                     }
                  }

                  // Only images that some chapter referenced, plus the chosen cover, are embedded;
                  // the rest of the manifest's images are dropped.
                  Set usedPaths = SetHelpers.union(content.imageIds, ListHelpers.ofNullable(coverPath));
                  ArrayList usedImages = new ArrayList<>();
                  int candidateCount = images.size();
                  for (int i = 0; i < candidateCount; i++) {
                     Object image = images.get(i);
                     if (usedPaths.contains(((ManifestItem) image).href())) {
                        usedImages.add(image);
                     }
                  }
                  // Duplicate hrefs are removed while manifest order is kept, so each image file
                  // is read and compressed once.
                  HashSet seenPaths = new HashSet<>();
                  ArrayList uniqueImages = new ArrayList<>();
                  int usedCount = usedImages.size();
                  for (int i = 0; i < usedCount; i++) {
                     Object image = usedImages.get(i);
                     if (seenPaths.add(((ManifestItem) image).href())) {
                        uniqueImages.add(image);
                     }
                  }
                  ArrayList resources = new ArrayList<>(ListHelpers.sizeOrDefault(uniqueImages));
                  int uniqueCount = uniqueImages.size();
                  long imageBytes = 0L;
                  for (int i = 0; i < uniqueCount; i++) {
                     ManifestItem image = (ManifestItem) uniqueImages.get(i);
                     ByteArrayOutputStream compressedBuffer = new ByteArrayOutputStream();
                     OutputStream deflater = new DeflaterOutputStream(compressedBuffer);
                     try {
                        // Each image is capped at 24 MiB on its own and 64 MiB across all images.
                        // For example, three 24 MiB images pass the per-image check each time but
                        // fail the total on the third, at 72 MiB. The data is deflated into memory
                        // as it streams.
                        InputStream source = archive.open(image.href(), 25165824L);
                        try {
                           byte[] chunk = new byte[8192];
                           long imageSize = 0L;
                           while (true) {
                              Guards.ensureActive();
                              int read = source.read(chunk);
                              if (read < 0) {
                                 break;
                              }
                              if (read != 0) {
                                 imageSize = Guards.addWithinLimit(imageSize, read, 25165824L, "EPUB image");
                                 limits.getClass();
                                 imageBytes = Guards.addWithinLimit(imageBytes, read, 67108864L, "EPUB images");
                                 deflater.write(chunk, 0, read);
                              }
                           }
                        } catch (Throwable e) {
                           CommonHelpers.closeFinally(source, e);
                           throw e;
                        }
                        CommonHelpers.closeFinally(source, null);
                     } catch (Throwable e) {
                        CommonHelpers.closeFinally(deflater, e);
                        throw e;
                     }
                     CommonHelpers.closeFinally(deflater, null);
                     // The href comes from the same manifest list that filled imageIds, so the
                     // earlier id is found and reused here.
                     Object imageId = imageIds.get(image.href());
                     if (imageId == null) {
                        throw new IllegalArgumentException("Required value was null.");
                     }
                     String idValue = ((ImageRef) imageId).value;
                     String mediaType = image.mediaType();
                     byte[] data = compressedBuffer.toByteArray();
                     // The stored image keeps the compressed bytes together with the same 24 MiB
                     // bound used while reading.
                     InflatedImage compressed = new InflatedImage(data, 25165824L);
                     resources.add(new EmbeddedImage(idValue, mediaType, compressed));
                  }

                  LinkedHashMap targets = content.anchors;
                  // Chapter ids and block anchors are collected into sets. Link resolution and
                  // table-of-contents building then accept only targets that really exist in the
                  // parsed content.
                  LinkedHashSet chapterIds = new LinkedHashSet<>();
                  int chapterCount = chapters.size();
                  for (int i = 0; i < chapterCount; i++) {
                     String chapterId = ((ParsedBlock) chapters.get(i)).id;
                     chapterIds.add(new FontKey(chapterId));
                  }
                  LinkedHashSet anchors = new LinkedHashSet<>();
                  int blockCount = blocks.size();
                  for (int i = 0; i < blockCount; i++) {
                     String anchor = ((BlockNode) blocks.get(i)).id();
                     anchors.add(new AnchorId(anchor));
                  }
                  // Table-of-contents entries survive only if they point at a known anchor; the
                  // heading fallback below runs only when none survive.
                  ArrayList tocNodes = buildToc(targets, anchors, tocEntries);
                  if (tocNodes.isEmpty()) {
                     // Without a usable table of contents, fall back to the headings
                     ArrayList headings = new ArrayList<>();
                     int headingCandidates = blocks.size();
                     for (int i = 0; i < headingCandidates; i++) {
                        Object block = blocks.get(i);
                        if (block instanceof HyphenMark) {
                           headings.add(block);
                        }
                     }
                     tocNodes = new ArrayList<>(ListHelpers.sizeOrDefault(headings));
                     int headingCount = headings.size();
                     for (int i = 0; i < headingCount; i++) {
                        HyphenMark heading = (HyphenMark) headings.get(i);
                        String headingText = Equality.headingText(heading);
                        // Each heading's anchor is looked up in content.locations, so every
                        // heading the handlers produced is expected to have a recorded location.
                        LinkedHashMap targetsById = content.locations;
                        String anchor = heading.id;
                        BookLocation target = (BookLocation) MapHelpers.getValue(new CacheKey(anchor), targetsById);
                        tocNodes.add(new BookTocEntry(headingText, target));
                     }
                  }
                  // A blank description is treated as absent, which also suppresses the annotation
                  // block further down.
                  String description = pkg.getDescription();
                  if (description == null || StringHelpers.isBlank(description)) {
                     description = null;
                  }
                  byte[] hash = digest.digest();
                  hash.getClass();
                  // The id is "sha256:" followed by the hash bytes joined with no separator
                  // through a per-byte formatter. DocumentId.validate checks it before it is used.
                  String documentId = "sha256:" + ByteHelpers.joinToString(hash, "", new IndexedLambda(22), 30);
                  DocumentId.validate(documentId);
                  List authors = ListAccess.toList(pkg.getCreators());
                  String language = pkg.getLanguage();
                  List subjects = ListAccess.toList(pkg.getSubjects());
                  ImageRef cover = (ImageRef) imageIds.get(coverPath);
                  String coverImageId;
                  if (cover != null) {
                     coverImageId = cover.value;
                  } else {
                     coverImageId = null;
                  }
                  String publisher = pkg.getIdentifier();
                  List annotation;
                  // The description becomes a single body-kind quote block with the fixed anchor
                  // "epub:annotation", whose id is validated first.
                  if (description != null) {
                     AnchorId.validate("epub:annotation");
                     List annotationText = ListHelpers.single(new TextValue(description));
                     annotation = ListHelpers.single(new QuoteBlock("epub:annotation", annotationText, BlockKind.BODY));
                  } else {
                     annotation = null;
                  }
                  List annotationBlocks = annotation == null ? empty : annotation;
                  SourceInfo metadata = new SourceInfo(title, authors, language, subjects, description, null, coverImageId, publisher, annotationBlocks);
                  // Links are resolved twice: once over the flat block list and once per chapter.
                  // Each list therefore ends up with its own rebuilt copies of the blocks.
                  ArrayList resolvedBlocks = new ArrayList<>(ListHelpers.sizeOrDefault(blocks));
                  int resolveCount = blocks.size();
                  for (int i = 0; i < resolveCount; i++) {
                     resolvedBlocks.add(resolveBlock(content, chapterIds, targets, (BlockNode) blocks.get(i)));
                  }
                  ArrayList resolvedChapters = new ArrayList<>(ListHelpers.sizeOrDefault(chapters));
                  int chapterTotal = chapters.size();
                  for (int i = 0; i < chapterTotal; i++) {
                     ParsedBlock chapter = (ParsedBlock) chapters.get(i);
                     Iterable chapterBlocks = chapter.blocks;
                     ArrayList resolvedChapterBlocks = new ArrayList<>(ListHelpers.sizeOrDefault(chapterBlocks));
                     Iterator blockIterator = chapterBlocks.iterator();
                     while (blockIterator.hasNext()) {
                        resolvedChapterBlocks.add(resolveBlock(content, chapterIds, targets, (BlockNode) blockIterator.next()));
                     }
                     resolvedChapters.add(new ParsedBlock(chapter.id, chapter.title, resolvedChapterBlocks));
                  }
                  book = new BookDocument(documentId, metadata, resolvedBlocks, tocNodes, resolvedChapters, resources, targets);
               } catch (Throwable e) {
                  CommonHelpers.closeFinally(zip, e);
                  throw e;
               }
               CommonHelpers.closeFinally(zip, null);
               return book;
            } catch (CancellationException e) {
               throw e;
            } catch (Exception e) {
               Guards.ensureActive();
               HashSet seen = new HashSet<>();
               // The seen set ends the walk if a cause chain loops back on itself, for example an
               // exception whose cause is itself.
               for (Throwable cause = e; cause != null && seen.add(cause); cause = cause.getCause()) {
                  if (cause instanceof PdfCancelledException) {
                     throw cause;
                  }
               }
               throw new PdfParseException(e);
            }
         } finally {
            // When the immediate delete fails, the file is at least scheduled for deletion when
            // the virtual machine exits.
            if (!file.delete()) {
               file.deleteOnExit();
            }
         }
      } catch (Throwable undeclared) {
         // Rethrows any throwable, checked ones included, without wrapping, so callers see the
         // same exception object.
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Rebuilds a list of inline nodes. Strong, emphasis and strikethrough nodes are recreated with
    * recursively resolved children, other plain nodes pass through unchanged, and links get their
    * targets rewritten.
    */
   public static final ArrayList resolveLinks(BookState content, LinkedHashSet chapterIds, LinkedHashMap targets, List inlines) {
      ArrayList resolved = new ArrayList<>(ListHelpers.sizeOrDefault(inlines));
      Iterator iterator = inlines.iterator();
      while (iterator.hasNext()) {
         Object item = (TextNode) iterator.next();
         if (item instanceof StrongNode) {
            ArrayList children = resolveLinks(content, chapterIds, targets, ((StrongNode) item).children);
            item = new StrongNode(children);
         } else if (item instanceof EmphasisNode) {
            ArrayList children = resolveLinks(content, chapterIds, targets, ((EmphasisNode) item).children);
            item = new EmphasisNode(children);
         } else if (item instanceof Strikethrough) {
            ArrayList children = resolveLinks(content, chapterIds, targets, ((Strikethrough) item).children);
            item = new Strikethrough(children);
         } else if (item instanceof LinkNode) {
            LinkNode link = (LinkNode) item;
            // A link target is first looked up in content.fonts, which maps an href to a chapter
            // id. For example, "ch2.xhtml" mapping to "c2" becomes target "c2", but only if "c2"
            // is one of the parsed chapters. Otherwise an href that is a known content target is
            // kept, and anything else is left as it was.
            String target = link.target;
            boolean isHref = target != null;
            String anchorTarget = null;
            String hrefTarget;
            if (isHref) {
               hrefTarget = target;
            } else {
               hrefTarget = null;
            }
            String href;
            if (hrefTarget != null) {
               href = hrefTarget;
            } else {
               href = null;
            }
            resolve: {
               if (href != null) {
                  FontKey chapter = (FontKey) content.fonts.get(href);
                  String chapterValue;
                  if (chapter != null) {
                     chapterValue = chapter.value;
                  } else {
                     chapterValue = null;
                  }
                  String chapterTarget;
                  if (chapterValue != null) {
                     FontKey known = new FontKey(chapterValue);
                     // The chapter id counts only if a chapter with that id was actually produced;
                     // an id that maps nowhere falls through to the anchor check.
                     if (!chapterIds.contains(new FontKey(chapterValue))) {
                        known = null;
                     }
                     String knownValue;
                     if (known != null) {
                        knownValue = known.value;
                     } else {
                        knownValue = null;
                     }
                     if (knownValue != null) {
                        chapterTarget = knownValue;
                     } else {
                        chapterTarget = null;
                     }
                  } else {
                     chapterTarget = null;
                  }
                  if (chapterTarget != null) {
                     target = chapterTarget;
                     break resolve;
                  }
               }
               if (href != null) {
                  BookLocation contentTarget = (BookLocation) targets.get(href);
                  if (contentTarget != null) {
                     anchorTarget = href; // Kept as the href, which the book's locationsBySourceId (targets) resolves.
                  }
               }
               if (anchorTarget != null) {
                  target = anchorTarget;
               }
            }
            ArrayList children = resolveLinks(content, chapterIds, targets, link.children);
            // The target must be non-null by now; a link with no target fails here with
            // NullPointerException before the node is rebuilt.
            target.getClass();
            item = new LinkNode(target, children);
         }
         resolved.add(item);
      }
      return resolved;
   }

   /**
    * Only quote blocks and headings carry inline text that can contain links; they are rebuilt
    * with resolved children while their anchor, kind or level is kept. Any other block is returned
    * as the same object.
    */
   public static final BlockNode resolveBlock(BookState content, LinkedHashSet chapterIds, LinkedHashMap targets, BlockNode block) {
      if (block instanceof QuoteBlock) {
         QuoteBlock textBlock = (QuoteBlock) block;
         ArrayList children = resolveLinks(content, chapterIds, targets, textBlock.nodes);
         String anchor = textBlock.id;
         BlockKind style = textBlock.kind;
         anchor.getClass();
         style.getClass();
         return new QuoteBlock(anchor, children, style);
      }
      if (block instanceof HyphenMark) {
         HyphenMark heading = (HyphenMark) block;
         ArrayList children = resolveLinks(content, chapterIds, targets, heading.nodes);
         String anchor = heading.id;
         int level = heading.level;
         block = new HyphenMark(anchor, level, children);
      }
      return block;
   }

   /**
    * Converts pending entries depth-first. An entry is kept only if its target maps to a location
    * whose block id is among the anchors and its title is not blank. Otherwise its converted
    * children are spliced into its place. For example, an untargeted "Part I" with two valid
    * children yields those two children at this level.
    */
   public static final ArrayList buildToc(LinkedHashMap targets, LinkedHashSet anchors, List entries) {
      ArrayList nodes = new ArrayList<>();
      for (PendingToc entry : (List<PendingToc>) entries) {
         List children = buildToc(targets, anchors, entry.children);
         String target = entry.target;
         BookLocation resolved = null;
         if (target != null) {
            BookLocation candidate = (BookLocation) targets.get(target);
            if (candidate != null) {
               String id = candidate.blockId;
               if (anchors.contains(new AnchorId(id))) {
                  resolved = candidate;
               }
            }
         }
         if (resolved != null && !StringHelpers.isBlank(entry.title)) {
            children = ListHelpers.single(new BookTocEntry(entry.title, resolved, children));
         }
         CollectionHelpers.addAll(nodes, children);
      }
      return nodes;
   }

   /**
    * Builds a namespace-aware, non-validating SAX reader. Secure processing and DOCTYPE rejection
    * are turned on, external entities and external DTD loading are turned off, and entity
    * resolution goes through a blocking resolver. The handler receives content, error and lexical
    * events.
    */
   public static XMLReader newXmlReader(Fb2SaxHandler handler) throws ParserConfigurationException, SAXException {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setNamespaceAware(true);
      factory.setValidating(false);
      XMLReader xmlReader = factory.newSAXParser().getXMLReader();
      xmlReader.getClass();
      try {
         // Each feature sits in its own try, because a parser may reject a feature it does not
         // recognise. One unsupported feature must not stop the others from being applied.
         xmlReader.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
      } catch (SAXException e) {}
      try {
         xmlReader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      } catch (SAXException e) {}
      try {
         xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
      } catch (SAXException e) {}
      try {
         xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      } catch (SAXException e) {}
      try {
         xmlReader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      } catch (SAXException e) {}
      xmlReader.setEntityResolver(BlockingEntityResolver.instance);
      xmlReader.setContentHandler(handler);
      xmlReader.setErrorHandler(handler);
      try {
         xmlReader.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
      } catch (SAXException e) {}
      return xmlReader;
   }

   /**
    * Walks a layout subtree and tells position-aware modifier nodes that their node was placed.
    * Nodes with a nesting level of zero or less are skipped together with all their descendants.
    */
   public static void notifyPositioned(LayoutNode node) {
      if (node.nestingLevel > 0) {
         LayoutStage state = node.layoutDelegate.layoutState;
         LayoutStage idle = LayoutStage.Idle;
         int i = 0;
         // Callbacks fire only for an idle, attached, active node with no pending measure or
         // layout. The pending flag is still cleared and the children are still visited when that
         // test fails.
         if (state == idle && !node.measurePending() && !node.layoutPending() && !node.deactivated && node.isAttached()) {
            ModifierNodeBase current = node.headNode();
            // Bit 0x100 selects the modifier nodes of interest. The aggregate mask on the head
            // tells in one test whether any node further down the chain has that bit, so chains
            // without it are skipped.
            if (current != null && (current.aggregateChildKindSet & 0x100) != 0) {
               for (; current != null; current = current.child) {
                  if ((current.kindSet & 0x100) != 0) {
                     ModifierNodeBase candidate = current;
                     ObjectVector stack = null;
                     while (candidate != null) {
                        if (candidate instanceof PositionAwareNode) {
                           PositionAwareNode aware = (PositionAwareNode) candidate;
                           aware.onPositioned(CoroutineHelpers.requireCoordinator(aware, 256));
                        } else if ((candidate.kindSet & 0x100) != 0 && candidate instanceof NodeDelegator) {
                           ModifierNodeBase delegateNode = ((NodeDelegator) candidate).delegate;
                           // Delegators are expanded without recursion. The first matching
                           // delegate simply replaces the candidate. From the second match on,
                           // both the held candidate and the new delegate are pushed on the stack.
                           // For example, two matching delegates D1 and D2 leave D1 then D2 on the
                           // stack, and popping visits D2 before D1.
                           int matches = 0;
                           for (; delegateNode != null; delegateNode = delegateNode.child) {
                              if ((delegateNode.kindSet & 0x100) != 0) {
                                 if (++matches == 1) {
                                    candidate = delegateNode;
                                 } else {
                                    if (stack == null) {
                                       stack = new ObjectVector(new ModifierNodeBase[16]);
                                    }
                                    if (candidate != null) {
                                       stack.add(candidate);
                                       candidate = null;
                                    }
                                    stack.add(delegateNode);
                                 }
                              }
                           }
                           if (matches == 1) {
                              continue;
                           }
                        }
                        candidate = CoroutineHelpers.pop(stack);
                     }
                  }
                  // Once no node further down the chain has the bit, the rest of the chain is
                  // skipped.
                  if ((current.aggregateChildKindSet & 0x100) == 0) {
                     break;
                  }
               }
            }
         }
         node.pendingUpdate = false;
         ObjectVector children = node.children();
         Object[] content = children.content;
         int size = children.size;
         for (; i < size; i++) {
            notifyPositioned((LayoutNode) content[i]);
         }
      }
   }

   /**
    * Needs a kind 11 instance with ParseLimits in primary. Accepts a bare FB2 document or a zip
    * holding one.
    */
   public BookDocument parseFb2(FileInputStream input, String name) {
      try {
         ParseLimits limits = (ParseLimits) this.primary;
         WrappedInputStream wrapped = new WrappedInputStream(input);
         BufferedInputStream buffered = new BufferedInputStream(wrapped);
         // Two independent signals choose the zip path: the stream's header bytes and a file name
         // ending in ".zip". Either one is enough.
         boolean zipped = ListUtils.isZip(ListUtils.readHeader(buffered));
         int zipName;
         if (name != null) {
            // The name is trimmed and lower-cased with the root locale, so " Book.ZIP " is treated
            // as a zip and locale-specific case rules cannot change the comparison.
            String trimmed = StringHelpers.trim(name).toString();
            if (trimmed != null) {
               Locale locale = Locale.ROOT;
               locale.getClass();
               String lower = trimmed.toLowerCase(locale);
               lower.getClass();
               if (lower.endsWith(".zip")) {
                  zipName = 1;
               } else {
                  zipName = 0;
               }
            } else {
               zipName = 0;
            }
         } else {
            zipName = 0;
         }
         if (!zipped && zipName == 0) {
            limits.getClass();
            // A plain document is parsed straight from the buffered stream, with no temporary
            // file.
            return parseFb2Document(buffered);
         }
         File file;
         try {
            file = File.createTempFile("listai-fb2-", ".zip");
         } catch (IOException e) {
            ListUtils.rethrowIo(e);
            throw null;
         }
         try {
            // Copy the archive to a temporary file so that ZipFile can read it
            try {
               FileOutputStream output = new FileOutputStream(file);
               try {
                  limits.getClass();
                  byte[] buffer = new byte[8192];
                  long total = 0L;
                  while (true) {
                     // Thread interruption is the cancellation signal on this path, checked once
                     // per 8 KiB chunk before reading.
                     if (Thread.currentThread().isInterrupted()) {
                        throw new CancellationException("FB2 parsing was cancelled");
                     }
                     int read = buffered.read(buffer);
                     if (read < 0) {
                        break;
                     }
                     // The copied archive may not exceed 128 MiB in total, labelled "archive
                     // input".
                     total = ListUtils.addBounded(total, read, 134217728L, "archive input");
                     output.write(buffer, 0, read);
                  }
               } catch (Throwable e) {
                  CommonHelpers.closeFinally(output, e);
                  throw e;
               }
               output.close();
            } catch (IOException e) {
               ListUtils.rethrowIo(e);
               throw null;
            }
            try {
               ZipFile zip = new ZipFile(file);
               BookDocument book;
               try {
                  ArrayList entries = new ArrayList<>();
                  // Entries are numbered in archive order and capped at 4096; the 4097th entry
                  // fails before it is added. The index records each entry's original position for
                  // the ordering and selection steps that follow.
                  Enumeration<? extends ZipEntry> enumeration = zip.entries();
                  int index = 0;
                  while (enumeration.hasMoreElements()) {
                     if (Thread.currentThread().isInterrupted()) {
                        throw new CancellationException("FB2 parsing was cancelled");
                     }
                     if (index >= 4096) {
                        throw new LimitExceededException("archive entry count", 4096L);
                     }
                     Object element = enumeration.nextElement();
                     element.getClass();
                     ZipEntry entry = (ZipEntry) element;
                     entries.add(new IndexedEntry(index, entry));
                     index++;
                  }
                  // The candidate entries come from two filter stages and a sort; the first entry
                  // after sorting is the one parsed.
                  Sequence allEntries = new Sequence(0, entries);
                  IndexedLambda firstPredicate = new IndexedLambda(25);
                  Projection firstFilter = new Projection(allEntries, false, firstPredicate);
                  IndexedLambda secondPredicate = new IndexedLambda(26);
                  Projection candidates = new Projection(firstFilter, true, secondPredicate);
                  LambdaComparator order = new LambdaComparator(10);
                  IndexedComparator comparator = new IndexedComparator(0, order);
                  ArrayList sorted = new ArrayList<>();
                  Iterator candidateIterator = candidates.iterator();
                  while (candidateIterator.hasNext()) {
                     sorted.add(candidateIterator.next());
                  }
                  SortHelpers.sortWith(sorted, comparator);
                  Iterator sortedIterator = sorted.iterator();
                  IndexedEntry selected = (IndexedEntry) (!sortedIterator.hasNext() ? null : sortedIterator.next());
                  if (selected == null) {
                     throw new EmptyArchiveException("The archive does not contain an FB2 document");
                  }
                  // Declared entry sizes are checked against the limits before any entry data is
                  // inflated.
                  checkArchiveEntries(entries, selected);
                  InputStream entryStream = zip.getInputStream(selected.entry);
                  try {
                     BufferedInputStream entryBuffered = new BufferedInputStream(entryStream);
                     // An entry that itself starts with a zip header is refused rather than
                     // unpacked a second time.
                     if (ListUtils.isZip(ListUtils.readHeader(entryBuffered))) {
                        throw new PdfCancelledException("Nested archives are not supported", null);
                     }
                     book = parseFb2Document(entryBuffered);
                  } catch (Throwable e) {
                     CommonHelpers.closeFinally(entryStream, e);
                     throw e;
                  }
                  CommonHelpers.closeFinally(entryStream, null);
               } catch (Throwable e) {
                  CommonHelpers.closeFinally(zip, e);
                  throw e;
               }
               zip.close();
               return book;
            } catch (PdfCancelledException e) {
               throw e;
            } catch (ZipException e) {
               throw new PdfParseException(e);
            } catch (IOException e) {
               ListUtils.rethrowIo(e);
               throw null;
            }
         } finally {
            // The temporary copy is removed whether parsing succeeded or failed.
            if (!file.delete()) {
               file.deleteOnExit();
            }
         }
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Parses one FB2 document while hashing it. The digest stream sits under the XML reader, so the
    * hash covers exactly the bytes the parser consumed, and that hash becomes the document id
    * passed to the handler.
    */
   public BookDocument parseFb2Document(BufferedInputStream input) {
      try {
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         BoundedInputStream bounded = new BoundedInputStream(input);
         DigestInputStream digestStream = new DigestInputStream(bounded, digest);
         // The handler gets the parse limits of this kind 11 instance; the bounded stream sits
         // between the raw input and the digest.
         Fb2SaxHandler handler = new Fb2SaxHandler((ParseLimits) primary);
         try {
            newXmlReader(handler).parse(XmlEncodingDetector.detectInputSource(digestStream));
            byte[] hash = digest.digest();
            hash.getClass();
            return handler.buildDocument(ListUtils.digestId(hash));
         } catch (PdfCancelledException e) {
            throw e;
         } catch (CancellationException e) {
            throw e;
         } catch (SAXException e) {
            // The handler's own PdfCancelledException may arrive wrapped in the parser's exception. It
            // is unwrapped so callers see the original error rather than a generic
            // PdfParseException.
            PdfCancelledException cause = ListUtils.findImportException(e);
            if (cause != null) {
               throw cause;
            }
            throw new PdfParseException(e);
         } catch (IOException e) {
            if (Thread.currentThread().isInterrupted()) {
               throw Extensions.cancellation("FB2 parsing was cancelled", e);
            }
            PdfCancelledException cause = ListUtils.findImportException(e);
            if (cause != null) {
               throw cause;
            }
            throw new PdfParseException(e);
         } catch (RuntimeException e) {
            PdfCancelledException cause = ListUtils.findImportException(e);
            if (cause != null) {
               throw cause;
            }
            throw new PdfParseException(e);
         } catch (Exception e) {
            throw new PdfParseException(e);
         }
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Restores the registry's saved state from a bundle once. The controller is attached on demand,
    * and the owner must still be below STARTED: CREATED passes, while STARTED or RESUMED throw.
    */
   public void performRestore(Bundle bundle) {
      SavedStateRegistryController controller = (SavedStateRegistryController) this.primary;
      StateOwner owner = controller.owner;
      if (!controller.attached) {
         controller.attach();
      }
      if (owner.lifecycle().state.compareTo(LifecycleState.STARTED) >= 0) {
         String message = "performRestore cannot be called when owner is " + owner.lifecycle().state;
         throw new IllegalStateException(message.toString());
      }
      if (!controller.restored) {
         // Only the nested bundle stored under the registry key is kept; a bundle without that key
         // leaves the restored state null but still marks the registry as restored.
         controller.restoredState = bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
               ? Bundle2.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle) : null;
         controller.restored = true;
         return;
      }
      // A second restore is refused once the first has set the restored flag.
      Assertions.illegalState("SavedStateRegistry was already restored.");
   }

   /**
    * Writes every provider's state into one nested bundle. Restored state that nobody consumed is
    * copied in first, so it survives another save; a provider's fresh state then replaces any
    * entry with the same key.
    */
   public void performSave(Bundle bundle) {
      SavedStateRegistryController controller = (SavedStateRegistryController) this.primary;
      Bundle state = CommonHelpers.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
      Bundle restored = controller.restoredState;
      if (restored != null) {
         state.putAll(restored);
      }
      // Providers are read under the controller lock, the same lock that registration and lookup
      // take.
      synchronized (controller.lock) {
         for (Map.Entry entry : (Set<Map.Entry>) controller.providers.entrySet()) {
            String key = (String) entry.getKey();
            Bundle saved = ((StateProvider) entry.getValue()).saveState();
            key.getClass();
            state.putBundle(key, saved);
         }
      }
      // Nothing is written when there is neither leftover restored state nor any provider, so the
      // outer bundle stays unchanged.
      if (!state.isEmpty()) {
         bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
      }
   }

   /**
    * Each key may be registered once; a second provider for the same key throws, and the first one
    * stays in place.
    */
   public void registerProvider(String key, StateProvider provider) {
      provider.getClass();
      SavedStateRegistryController controller = (SavedStateRegistryController) this.primary;
      synchronized (controller.lock) {
         if (controller.providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
         }
         controller.providers.put(key, provider);
      }
   }

   /**
    * Registers RecreatedComponent for automatic recreation. This is allowed only while the
    * controller can still recreate, and the class must have a no-argument constructor, which the
    * reflective lookup with a null parameter list checks.
    */
   public void runOnNextRecreation() {
      if (((SavedStateRegistryController) primary).canRecreate) {
         Recreator recreator = (Recreator) this.secondary;
         // The Recreator is created on first use and reused afterwards, collecting class names
         // across calls.
         this.secondary = recreator == null ? new Recreator(this) : recreator;
         try {
            RecreatedComponent.class.getDeclaredConstructor(null);
         } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + RecreatedComponent.class.getSimpleName()
                  + " must have default constructor in order to be automatically recreated", e);
         }
         Recreator current = (Recreator) this.secondary;
         if (current != null) {
            String className = RecreatedComponent.class.getName();
            current.classNames.add(className);
         }
         return;
      }
      Assertions.illegalState("Can not perform this action after onSaveInstanceState");
   }

   /**
    * Releases one block taken by tryBlock. Both methods synchronize on this instance, so a check
    * and its counter change cannot interleave with another call. Calling this more often than
    * tryBlock succeeded drives the counter below zero and throws, leaving the counter negative.
    */
   public void unblock() {
      synchronized (this) {
         ((AtomicInteger) primary).decrementAndGet();
         if (((AtomicInteger) primary).get() < 0) {
            throw new IllegalStateException("Unbalanced call to unblock() detected.");
         }
      }
   }

   /**
    * Validates the declared sizes of the filtered entries. No single entry may exceed 128 MiB, the
    * chosen FB2 entry may not exceed 64 MiB, the declared inflated sizes together may not exceed
    * 256 MiB, and no entry may inflate more than 500 times its compressed size.
    */
   public void checkArchiveEntries(ArrayList entries, IndexedEntry selected) throws LimitExceededException {
      ParseLimits limits = (ParseLimits) this.primary;
      Sequence allEntries = new Sequence(0, entries);
      IndexedLambda predicate = new IndexedLambda(27);
      Projection filtered = new Projection(allEntries, false, predicate);
      Iterator iterator = filtered.iterator();
      long declaredTotal = 0L;
      while (iterator.hasNext()) {
         IndexedEntry item = (IndexedEntry) iterator.next();
         ZipEntry entry = item.entry;
         long size = entry.getSize();
         limits.getClass();
         if (size > 134217728L) {
            throw new LimitExceededException(TextJoiner.concat("archive entry '", entry.getName(), "'"), 134217728L);
         }
         if (item.equals(selected) && entry.getSize() > 67108864L) {
            throw new LimitExceededException("selected FB2 entry", 67108864L);
         }
         // Integer division checks the ratio only when both sizes are known. For example, 600,000
         // bytes compressed to 1,000 gives 600 and fails, while 500,999 over 1,000 gives 500 and
         // passes.
         if (entry.getSize() > 0L && entry.getCompressedSize() > 0L && entry.getSize() / entry.getCompressedSize() > 500L) {
            throw new LimitExceededException("archive compression ratio", 500L);
         }
         // An unknown size, reported as -1, is not added, so entries without a declared size do
         // not count toward the total.
         if (entry.getSize() >= 0L) {
            declaredTotal = ListUtils.addBounded(declaredTotal, entry.getSize(), 268435456L, "declared inflated archive");
         }
      }
   }

   @Override
   public Object result() {
      // The builder exists only after handleEmoji has added at least one span, so this returns
      // null when no emoji needed one.
      return (SpannableBuilder) primary;
   }

   @Override
   public byte[] toBytes() {
      // Bytes come from the lazy value set up by the File constructor; they are computed once and
      // returned from cache afterwards.
      return (byte[]) ((SynchronizedLazy) this.secondary).getValue();
   }

   @Override
   public Database open(String name) {
      try {
         name.getClass();
         ConnectionManager manager = (ConnectionManager) this.secondary;
         // ":memory:" is passed through unchanged; any other name is turned into the absolute path
         // of the app's database file.
         if (!name.equals(":memory:")) {
            name = manager.configuration.context.getDatabasePath(name).getAbsolutePath();
            name.getClass();
         }
         NamedLock namedLock = new NamedLock(name, !manager.configured && !manager.initializing && !name.equals(":memory:"));
         ReentrantLock lock = namedLock.lock;
         lock.lock();
         NameTag fileLock = namedLock.tracker != null ? new NameTag(name) : null; // NamedLock marks the lock-taking open by its tracker; the kind 12 holder does the file lock.
         try {
            if (fileLock != null) {
               try {
                  fileLock.lockFile();
               } catch (Throwable e) {
                  throw new IllegalStateException("Unable to open database '" + name
                        + "'. Was a proper path / name used in Room's database builder?", e);
               }
            }
            Database connection;
            try {
               // The lock is reentrant, so a nested open on the same thread gets through lock();
               // the initializing flag is what catches a database used from inside its own
               // initialization.
               if (manager.initializing) {
                  throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
               }
               connection = ((DatabaseDriver) primary).open(name);
               // Initialization runs only until the manager counts as configured, and the flag is
               // reset in finally even if initialization throws.
               if (!manager.configured) {
                  try {
                     manager.initializing = true;
                     ConnectionManager.initialize(manager, connection);
                  } finally {
                     manager.initializing = false;
                  }
               } else {
                  ConnectionManager.applyPragmas(connection);
                  // Write-ahead logging pairs with the NORMAL synchronous level; every other
                  // journal mode uses FULL.
                  if (manager.configuration.journalMode == JournalingMode.WRITE_AHEAD_LOGGING) {
                     vy.execute(connection, "PRAGMA synchronous = NORMAL");
                  } else {
                     vy.execute(connection, "PRAGMA synchronous = FULL");
                  }
                  manager.callbacks.onOpen(connection);
               }
            } catch (Throwable e) {
               // Closing the channel releases the file lock, and clearing the slot lets a later
               // lockFile on the same holder open a new channel.
               if (fileLock != null) {
                  AbstractInterruptibleChannel channel = (FileChannel) fileLock.secondary;
                  if (channel != null) {
                     try {
                        channel.close();
                     } finally {
                        fileLock.secondary = null;
                     }
                  }
               }
               throw e;
            }
            if (fileLock != null) {
               AbstractInterruptibleChannel channel = (FileChannel) fileLock.secondary;
               if (channel != null) {
                  try {
                     channel.close();
                  } finally {
                     fileLock.secondary = null;
                  }
               }
            }
            return connection;
         } finally {
            lock.unlock();
         }
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   @Override
   public void cancel() {
      if (!((CancellationFlag) secondary).compareAndSet(1, 1)) {
         ((DeferredTask) primary).cancelTask();
      }
   }

   /**
    * When the layout's parent index is negative the inner frame's items are returned as they are;
    * otherwise a snapshot built for that index is put in front of them.
    */
   @Override
   public List items(Integer index) {
      List list = ((Frame) primary).items(null);
      Layout2 layout = (Layout2) this.secondary;
      int selected = layout.parent;
      if (selected < 0) {
         return list;
      }
      return ListAccess.plus(SnapshotUtils.build(layout, index, selected, layout.offsetFor(layout.groups, selected)), list);
   }

   /**
    * Keeps at most seven scope elements per key. The count map is cleared at the start of each
    * call, and an element whose key already has seven is removed. For example, with eight elements
    * sharing one key, the first seven raise the count to 7 and the eighth is removed.
    */
   @Override
   public void prune(ScopeSet scopes) {
      ObjectIntMap counts = (ObjectIntMap) this.secondary;
      counts.clear();
      LinkedElements backing = (LinkedElements) scopes.backing;
      Object[] elements = backing.elements;
      long[] links = backing.links;
      int next;
      // Elements form a linked list inside the backing arrays, starting at head and ending at the
      // Integer.MAX_VALUE sentinel.
      for (int index = backing.head; index != Integer.MAX_VALUE; index = next) {
         // The successor index is taken from bits 31 to 61 of the link word before any removal, so
         // removing the current element from scopes cannot break the walk.
         next = (int) (links[index] >> 31 & 0x7fffffffL);
         Object element = elements[index];
         Object key = ((KeyFunction) this.primary).keyOf(element);
         int slot = counts.indexOf(key);
         int count;
         if (slot >= 0) {
            count = counts.values[slot];
         } else {
            count = 0;
         }
         if (count == 7) {
            scopes.remove(element);
         } else {
            count++;
            counts.put(count, key);
         }
      }
   }

   @Override
   public Object apply(Object value) {
      return ((Mapper) secondary).invoke(value);
   }

   @Override
   public boolean isReady() {
      return ((Frame) primary).isReady();
   }

   /**
    * Attaches an emoji span over start to end and returns true so that scanning goes on. Metadata
    * with bit 4 set gets no span but still returns true.
    */
   @Override
   public boolean handleEmoji(CharSequence text, int start, int end, EmojiMetadata metadata) {
      // Bit 4 is tested with a greater-than-zero comparison, which works because the masked value
      // is either 0 or 4.
      if ((metadata.flags & 4) > 0) {
         return true;
      }
      // The builder is created lazily over the text, reusing the Spannable itself when the text is
      // one, so text without emoji never pays for a copy.
      if ((SpannableBuilder) primary == null) {
         primary = new SpannableBuilder(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
      }
      ((SpanFactory) secondary).getClass();
      EmojiSpan span = new EmojiSpan(metadata);
      ((SpannableBuilder) primary).setSpan(span, start, end, 33);
      return true;
   }

   @Override
   public boolean sameKey(Object first, Object second) {
      // Two values count as the same when the key function maps them to equal keys, with null keys
      // comparing equal to each other.
      KeyFunction keyFunction = (KeyFunction) this.primary;
      return Equality.areEqual(keyFunction.keyOf(first), keyFunction.keyOf(second));
   }

   @Override
   public Object transform(TransformScope scope, Object value) {
      return ((Callback2) primary).invoke(scope, value);
   }

   /**
    * secondary must be another holder whose primary is a list of pointer changes. The first change
    * whose id matches is used, and an id that is not present counts as not pressed.
    */
   public boolean isPressed(long id) {
      List changes = (List) ((NameTag) secondary).primary;
      int size = changes.size();
      int i = 0;
      Object found;
      while (true) {
         if (i >= size) {
            found = null;
            break;
         }
         found = changes.get(i);
         if (NodeHelpers.idEquals(((PointerChange) found).id, id)) {
            break;
         }
         i++;
      }
      PointerChange change = (PointerChange) found;
      if (change != null) {
         return change.pressed;
      }
      return false;
   }

   @Override
   public boolean hasConnectionPool() {
      return ((DatabaseDriver) primary).hasConnectionPool();
   }

   /**
    * Applies the edit commands to the edit buffer in order, then snapshots the buffer as a new
    * field value and stores it in primary. The next batch compares against that stored value.
    */
   public TextFieldValue applyEditCommands(List commands) {
      TextRange selection = null;
      EditCommand current = null;
      try {
         int size = commands.size();
         current = null;
         for (int i = 0; i < size; i++) {
            current = (EditCommand) commands.get(i);
            current.applyTo((EditBuffer) this.secondary);
         }
      } catch (Exception e) {
         StringBuilder builder = new StringBuilder();
         int length = ((EditBuffer) this.secondary).text.length();
         String composition = String.valueOf(((EditBuffer) this.secondary).composition());
         EditBuffer buffer = (EditBuffer) this.secondary;
         builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
               + ", selection=" + TextRange.format(Layout3.pack(buffer.selectionStart, buffer.selectionEnd)) + "):");
         builder.append('\n');
         ListAccess.joinTo(commands, builder, new DispatchingFunction(9, current, this)::invoke, 60);
         String message = builder.toString();
         throw new RuntimeException(message, e);
      }
      EditBuffer buffer = (EditBuffer) this.secondary;
      buffer.getClass();
      String text = buffer.text.toString();
      AnnotatedText annotated = new AnnotatedText(text);
      EditBuffer updated = (EditBuffer) this.secondary;
      long packed = Layout3.pack(updated.selectionStart, updated.selectionEnd);
      TextRange range = new TextRange(packed);
      // The previous value's selection decides the branch. When it was a range rather than a
      // cursor, the buffer's new selection is used directly; otherwise it is rebuilt from its
      // start and end.
      if (!TextRange.isCollapsed(((TextFieldValue) primary).selection)) {
         selection = range;
      }
      long newSelection = selection != null ? selection.packed : Layout3.pack(TextRange.start(packed), TextRange.end(packed));
      TextRange composition = ((EditBuffer) this.secondary).composition();
      TextFieldValue value = new TextFieldValue(annotated, newSelection, composition);
      primary = value;
      return value;
   }

   /**
    * Takes a block unless the flag in secondary is set, returning whether it succeeded. The flag
    * is checked and the counter raised under the same monitor that unblock uses.
    */
   public boolean tryBlock() {
      synchronized (this) {
         if (!((AtomicBoolean) secondary).get()) {
            ((AtomicInteger) primary).incrementAndGet();
            return true;
         }
      }
      return false;
   }

   /**
    * Hands out one restored bundle per key, at most once. The key is removed after reading, so a
    * second call for it returns null, and when the last key is gone the whole restored state is
    * dropped.
    */
   public Bundle consumeRestoredState(String key) {
      SavedStateRegistryController controller = (SavedStateRegistryController) this.primary;
      if (controller.restored) {
         Bundle restored = controller.restoredState;
         if (restored == null) {
            return null;
         }
         Bundle bundle = restored.containsKey(key) ? Bundle2.getBundle(key, restored) : null;
         restored.remove(key);
         if (restored.isEmpty()) {
            controller.restoredState = null;
         }
         return bundle;
      }
      // Before restoration this is reported as an illegal state; null is returned only if that
      // report returns.
      Assertions.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
      return null;
   }

   /**
    * Builds accessibility node info for one semantics node, or for the host view when virtualId is
    * -1. It returns null for hidden nodes a service does not want, for a node whose parent is
    * missing, and for unsupported child views. Class name, actions, text spans, ranges,
    * collections, scrolling and traversal are all derived from the node's semantics properties.
    */
   public NodeInfoWrapper createNodeInfo(int virtualId) {
      Number zero = 0.0F;
      SemanticsAccessibility delegate = (SemanticsAccessibility) this.secondary;
      AccessibilityManager manager = delegate.accessibilityManager;
      ComposeView view = delegate.view;
      NodeInfoWrapper wrapper;
      // Once the view's lifecycle is destroyed no real node is built: a blank info is returned
      // only while accessibility is disabled, otherwise null.
      if (view.getComposeViewContext().lifecycleOwner.lifecycle().state == LifecycleState.DESTROYED) {
         if (!manager.isEnabled()) {
            AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
            wrapper = new NodeInfoWrapper(info);
         } else {
            wrapper = null;
         }
      } else {
         SemanticsNodeEntry entry = (SemanticsNodeEntry) delegate.currentNodes().get(virtualId);
         if (entry != null) {
            SemanticsNodeImpl node = entry.node;
            SemanticsConfig nodeConfig = node.unmergedConfig();
            LayoutNode layoutNode = node.layoutNode;
            SemanticsKey hiddenKey = SemanticsProperties.hidden;
            Object hiddenValue = nodeConfig.properties.get(hiddenKey);
            boolean hidden = Equality.areEqual(hiddenValue == null ? null : hiddenValue, Boolean.TRUE);
            // From API 34 a hidden node is left out unless the service asks for hidden nodes;
            // before 34 hidden nodes are always built and flagged on the wrapper.
            if (hidden && (Build.VERSION.SDK_INT >= 34 ? !Api34Helper.includesHiddenNodes(manager) : false)) {
               wrapper = null;
            } else {
               AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
               wrapper = new NodeInfoWrapper(info);
               int sdk = Build.VERSION.SDK_INT;
               if (sdk >= 34) {
                  Api34Helper.setHidden(info, hidden);
               } else {
                  wrapper.setFlag(64, hidden);
               }
               // The host view has virtual id -1, so its parent is the real parent view. Every
               // other node names its semantics parent, and the root's id is mapped to -1 so the
               // root's children hang under the host view.
               if (virtualId == -1) {
                  ViewParent parentForAccessibility = view.getParentForAccessibility();
                  View parentView = parentForAccessibility instanceof View ? (View) parentForAccessibility : null;
                  wrapper.parentId = -1;
                  info.setParent(parentView);
               } else {
                  SemanticsNodeImpl parent = node.parent();
                  Number parentId;
                  if (parent != null) {
                     parentId = parent.id;
                  } else {
                     parentId = null;
                  }
                  if (parentId == null) {
                     ErrorLog.report("semanticsNode " + virtualId + " has null parent");
                     Assertions.fail();
                     return null;
                  }
                  int parentValue = parentId.intValue();
                  if (parentValue == view.getSemanticsOwner().rootNode().id) {
                     parentValue = -1;
                  }
                  wrapper.parentId = parentValue;
                  info.setParent(view, parentValue);
               }
               wrapper.virtualId = virtualId;
               info.setSource(view, virtualId);
               info.setBoundsInScreen(delegate.boundsInScreen(entry));
               IntList customActionIds = SemanticsAccessibility.CUSTOM_ACTION_IDS;
               IntIntMap drawingOrder = delegate.drawingOrder;
               IntObjectMap labelToActionIds = delegate.labelToActionIds;
               Resources resources = view.getContext().getResources();
               // The class name is assigned several times and the last assignment wins. Text beats
               // editable text, a matching role beats both, and progress, scrolling and a custom
               // class name set further down override all of these.
               wrapper.setClassName("android.view.View");
               SemanticsConfig config = node.config;
               Map properties = config.properties;
               if (properties.containsKey(SemanticsProperties.editableText)) {
                  wrapper.setClassName("android.widget.EditText");
               }
               if (properties.containsKey(SemanticsProperties.text)) {
                  wrapper.setClassName("android.widget.TextView");
               }
               Object roleValue = properties.get(SemanticsProperties.role);
               Role role = (Role) (roleValue == null ? null : roleValue);
               if (role != null) {
                  int roleId = role.value;
                  // Role descriptions are added only for fake nodes or nodes with no children.
                  // Role 4 gets the tab string, role 2 the switch string, and role 5 keeps its
                  // class only when the node is unmerged or merges its descendants.
                  if (node.isFake() || SemanticsNodeImpl.childrenOf(4, node).isEmpty()) {
                     if (roleId == 4) {
                        String string = resources.getString(R.string.tab);
                        info.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", string);
                     } else if (roleId == 2) {
                        String string = resources.getString(R.string.switch_role);
                        info.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", string);
                     } else {
                        String className = NodeHelpers.roleClassName(roleId);
                        if (roleId != 5 || node.isUnmerged() || config.mergeDescendants) {
                           wrapper.setClassName(className);
                        }
                     }
                  }
               }
               info.setPackageName(view.getContext().getPackageName());
               info.setImportantForAccessibility(CommonHelpers.isImportantForAccessibility(node));
               // Before API 34 hidden children are always included, since there is no way to ask
               // the service.
               boolean includeHidden = sdk >= 34 ? Api34Helper.includesHiddenNodes(manager) : true;
               List children = SemanticsNodeImpl.childrenOf(4, node);
               int childCount = children.size();
               int order = 0;
               for (int i = 0; i < childCount; i++) {
                  SemanticsNodeImpl child = (SemanticsNodeImpl) children.get(i);
                  IntNodeMap currentNodes = delegate.currentNodes();
                  int childId = child.id;
                  // Only children that are current semantics nodes are considered, and a child
                  // backed by an embedded Android view aborts the build. The drawing-order counter
                  // advances for every considered child, even a hidden one that is not added.
                  if (currentNodes.contains(childId)) {
                     if (view.getAndroidViewsHandler$ui().getLayoutNodeToHolder().get(child.layoutNode) != null) {
                        Assertions.failUnsupported();
                        return null;
                     }
                     if (childId != -1) {
                        SemanticsNodeEntry childEntry = (SemanticsNodeEntry) delegate.currentNodes().get(childId);
                        SemanticsNodeImpl childNode;
                        boolean childHidden;
                        if (childEntry != null && (childNode = childEntry.node) != null) {
                           SemanticsConfig childConfig = childNode.unmergedConfig();
                           SemanticsKey childHiddenKey = SemanticsProperties.hidden;
                           Object childHiddenValue = childConfig.properties.get(childHiddenKey);
                           if (childHiddenValue == null) {
                              childHiddenValue = null;
                           }
                           childHidden = Equality.areEqual(childHiddenValue, Boolean.TRUE);
                        } else {
                           childHidden = false;
                        }
                        if (includeHidden || !childHidden) {
                           info.addChild(view, childId);
                        }
                        drawingOrder.put(childId, order);
                        order++;
                     }
                  }
               }
               int focusedId = delegate.accessibilityFocusedId;
               AccessibilityNodeInfo compatInfo = wrapper.info;
               // The node offers clearing focus when it already has accessibility focus and taking
               // focus otherwise, never both.
               if (virtualId == focusedId) {
                  compatInfo.setAccessibilityFocused(true);
                  wrapper.addAction(NodeAction.clearAccessibilityFocus);
               } else {
                  compatInfo.setAccessibilityFocused(false);
                  wrapper.addAction(NodeAction.accessibilityFocus);
               }
               AnnotatedText annotated = CommonHelpers.annotatedText(node);
               SpannableString text;
               if (annotated != null) {
                  view.getFontFamilyResolver();
                  Density density = view.getDensity();
                  SpanCache spanCache = delegate.spanCache;
                  String plain = annotated.text;
                  List annotations = annotated.annotations;
                  // Span styles become platform spans over the same ranges, all with flag 33,
                  // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the spans do not grow when text is
                  // inserted at their edges.
                  SpannableString spannable = new SpannableString(plain);
                  ArrayList spanStyles = annotated.spanStyles;
                  if (spanStyles != null) {
                     int styleCount = spanStyles.size();
                     for (int i = 0; i < styleCount; i++) {
                        AnnotatedRange range = (AnnotatedRange) spanStyles.get(i);
                        SpanStyleData style = (SpanStyleData) range.item;
                        int start = range.start;
                        int end = range.end;
                        long color = style.colorSource.color();
                        long fontSize = style.fontSize;
                        FontWeight fontWeight = style.fontWeight;
                        FontStyleValue fontStyle = style.fontStyle;
                        TextGeometricTransform transform = style.geometricTransform;
                        TextLocales locales = style.localeList;
                        long background = style.background;
                        TextDecoration decoration = style.decoration;
                        ColorSource colorSource = style.colorSource;
                        // The style's own color source is reused when its color matches; otherwise
                        // a solid color is built, unless the value is 16L, in which case the
                        // unspecified default is used.
                        Extensions.setColor(spannable, (Color2.matches(color, colorSource.color()) ? colorSource : color != 16L ? new SolidColor(color) : DefaultEasing.UNSPECIFIED).color(), start, end);
                        Extensions.setFontSize(spannable, fontSize, density, start, end);
                        if (fontWeight != null || fontStyle != null) {
                           int styleFlags = CoroutineHelpers.styleFor(fontWeight == null ? FontWeight.NORMAL : fontWeight, fontStyle != null ? fontStyle.value : 0);
                           spannable.setSpan(new StyleSpan(styleFlags), start, end, 33);
                        }
                        if (decoration != null) {
                           int mask = decoration.mask;
                           // The decoration mask is tested bit by bit: bit 1 means underline and
                           // bit 2 strikethrough, so a mask of 3 gets both spans.
                           if ((mask | 1) == mask) {
                              spannable.setSpan(new UnderlineSpan(), start, end, 33);
                           }
                           if ((mask | 2) == mask) {
                              spannable.setSpan(new StrikethroughSpan(), start, end, 33);
                           }
                        }
                        if (transform != null) {
                           float scaleX = transform.scaleX;
                           spannable.setSpan(new ScaleXSpan(scaleX), start, end, 33);
                        }
                        Extensions.setLocale(spannable, locales, start, end);
                        // A background of 16L gets no background span at all.
                        if (background != 16L) {
                           int argb = ColorFactory.toArgb(background);
                           spannable.setSpan(new BackgroundColorSpan(argb), start, end, 33);
                        }
                     }
                  }
                  int length = plain.length();
                  List empty = EmptyListHolder.instance;
                  List ttsRanges;
                  if (annotations != null) {
                     int capacity = annotations.size();
                     ArrayList filtered = new ArrayList<>(capacity);
                     ttsRanges = filtered;
                     int count = annotations.size();
                     for (int i = 0; i < count; i++) {
                        Object item = annotations.get(i);
                        AnnotatedRange range = (AnnotatedRange) item;
                        // Only verbatim text-to-speech annotations that overlap the text,
                        // positions 0 to its length, are turned into TtsSpans.
                        if (range.item instanceof VerbatimTts && Ranges.intersects(0, length, range.start, range.end)) {
                           filtered.add(item);
                        }
                     }
                  } else {
                     ttsRanges = empty;
                  }
                  int ttsCount = ttsRanges.size();
                  for (int i = 0; i < ttsCount; i++) {
                     AnnotatedRange range = (AnnotatedRange) ttsRanges.get(i);
                     VerbatimTts tts = (VerbatimTts) range.item;
                     int start = range.start;
                     int end = range.end;
                     if (!(tts instanceof VerbatimTts)) {
                        Assertions.failClassCast();
                        return null;
                     }
                     String verbatim = tts.verbatim;
                     spannable.setSpan(new TtsSpan.VerbatimBuilder(verbatim).build(), start, end, 33);
                  }
                  int urlLength = plain.length();
                  List urlRanges;
                  if (annotations != null) {
                     int capacity = annotations.size();
                     ArrayList filtered = new ArrayList<>(capacity);
                     urlRanges = filtered;
                     int count = annotations.size();
                     for (int i = 0; i < count; i++) {
                        Object item = annotations.get(i);
                        AnnotatedRange range = (AnnotatedRange) item;
                        if (range.item instanceof UrlAnnotation && Ranges.intersects(0, urlLength, range.start, range.end)) {
                           filtered.add(item);
                        }
                     }
                  } else {
                     urlRanges = empty;
                  }
                  int urlCount = urlRanges.size();
                  for (int i = 0; i < urlCount; i++) {
                     AnnotatedRange range = (AnnotatedRange) urlRanges.get(i);
                     UrlAnnotation url = (UrlAnnotation) range.item;
                     int start = range.start;
                     int end = range.end;
                     // URL spans are cached per annotation in a weak map, so repeated builds for
                     // the same text reuse one span object.
                     WeakHashMap urlSpans = (WeakHashMap) spanCache.urlSpans;
                     Object span = urlSpans.get(url);
                     if (span == null) {
                        String address = url.url;
                        span = new URLSpan(address);
                        urlSpans.put(url, span);
                     }
                     spannable.setSpan((URLSpan) span, start, end, 33);
                  }
                  int linkLength = plain.length();
                  // The empty list variable is reused to hold the filtered link ranges; when there
                  // are no annotations it stays the shared empty list and the loop below does
                  // nothing.
                  if (annotations != null) {
                     int capacity = annotations.size();
                     ArrayList filtered = new ArrayList<>(capacity);
                     empty = filtered;
                     int count = annotations.size();
                     for (int i = 0; i < count; i++) {
                        Object item = annotations.get(i);
                        AnnotatedRange range = (AnnotatedRange) item;
                        if (range.item instanceof LinkAnnotation && Ranges.intersects(0, linkLength, range.start, range.end)) {
                           filtered.add(item);
                        }
                     }
                  }
                  int linkCount = empty.size();
                  for (int i = 0; i < linkCount; i++) {
                     AnnotatedRange range = (AnnotatedRange) empty.get(i);
                     int start = range.start;
                     Object item = range.item;
                     int end = range.end;
                     // Zero-length link ranges get no span.
                     if (start != end) {
                        LinkAnnotation link = (LinkAnnotation) item;
                        if (link instanceof UrlLink) {
                           item.getClass();
                           UrlLink urlLink = (UrlLink) item;
                           // The cache key includes the range, so the same URL link placed at two
                           // ranges gets two separate spans.
                           AnnotatedRange key = new AnnotatedRange(start, end, urlLink);
                           WeakHashMap linkSpans = (WeakHashMap) spanCache.linkSpans;
                           Object span = linkSpans.get(key);
                           if (span == null) {
                              String address = urlLink.url;
                              span = new URLSpan(address);
                              linkSpans.put(key, span);
                           }
                           spannable.setSpan((URLSpan) span, start, end, 33);
                        } else {
                           WeakHashMap clickableSpans = (WeakHashMap) spanCache.clickableSpans;
                           Object span = clickableSpans.get(range);
                           if (span == null) {
                              span = new LinkClickableSpan(link);
                              clickableSpans.put(range, span);
                           }
                           spannable.setSpan((ClickableSpan) span, start, end, 33);
                        }
                     }
                  }
                  text = (SpannableString) SemanticsAccessibility.trimToSize(spannable);
               } else {
                  text = null;
               }
               compatInfo.setText(text);
               SemanticsKey errorKey = SemanticsProperties.error;
               // Any node with the error property is marked content-invalid, and the stored
               // message, if any, becomes the error text.
               if (properties.containsKey(errorKey)) {
                  info.setContentInvalid(true);
                  Object error = properties.get(errorKey);
                  info.setError((CharSequence) (error == null ? null : error));
               }
               String stateDescription = CommonHelpers.stateDescription(node, resources);
               // API 30 and later have a native state description; older releases carry it in
               // extras under the compatibility key.
               if (Build.VERSION.SDK_INT >= 30) {
                  Api30Helper.setStateDescription(compatInfo, stateDescription);
               } else {
                  compatInfo.getExtras()
                        .putCharSequence("androidx.view.accessibility.AccessibilityNodeInfoCompat.STATE_DESCRIPTION_KEY",
                        stateDescription);
               }
               info.setCheckable(CommonHelpers.isCheckable(node));
               Object toggleValue = properties.get(SemanticsProperties.toggleableState);
               ToggleState toggleState = (ToggleState) (toggleValue == null ? null : toggleValue);
               // Only On and Off change the checked state; any other toggle state leaves it as it
               // was.
               if (toggleState != null) {
                  if (toggleState == ToggleState.On) {
                     compatInfo.setChecked(true);
                  } else if (toggleState == ToggleState.Off) {
                     compatInfo.setChecked(false);
                  }
               }
               Object selectedValue = properties.get(SemanticsProperties.selected);
               Boolean selected = (Boolean) (selectedValue == null ? null : selectedValue);
               if (selected != null) {
                  boolean isSelected = selected;
                  // A selected flag on a node with role 4 means selected; on any other node it is
                  // reported as checked.
                  if (role == null || role.value != 4) {
                     compatInfo.setChecked(isSelected);
                  } else {
                     info.setSelected(isSelected);
                  }
               }
               // A merging node with children gets no content description of its own here.
               if (!config.mergeDescendants || SemanticsNodeImpl.childrenOf(4, node).isEmpty()) {
                  Object descriptionValue = properties.get(SemanticsProperties.contentDescription);
                  List descriptions = (List) (descriptionValue == null ? null : descriptionValue);
                  info.setContentDescription(descriptions != null ? (String) ListAccess.firstOrNull(descriptions) : null);
               }
               Object tagValue = properties.get(SemanticsProperties.testTag);
               String testTag = (String) (tagValue == null ? null : tagValue);
               // The nearest node, this one included, that declares testTagsAsResourceId decides
               // whether the test tag is exposed as the view id resource name; if none declares
               // it, the tag is not exposed.
               if (testTag != null) {
                  SemanticsNodeImpl ancestor = node;
                  while (true) {
                     boolean tagsAsResourceId;
                     if (ancestor != null) {
                        SemanticsConfig ancestorConfig = ancestor.config;
                        SemanticsKey tagKey = SemanticsTestProperties.testTagsAsResourceId;
                        if (!ancestorConfig.properties.containsKey(tagKey)) {
                           ancestor = ancestor.parent();
                           continue;
                        }
                        tagsAsResourceId = (Boolean) ancestorConfig.require(tagKey);
                     } else {
                        tagsAsResourceId = false;
                     }
                     if (tagsAsResourceId) {
                        info.setViewIdResourceName(testTag);
                     }
                     break;
                  }
               }
               Object headingValue = properties.get(SemanticsProperties.heading);
               if ((UnitValue) (headingValue == null ? null : headingValue) != null) {
                  if (Build.VERSION.SDK_INT >= 28) {
                     compatInfo.setHeading(true);
                  } else {
                     wrapper.setFlag(2, true);
                  }
               }
               Object entryKeyValue = properties.get(SemanticsProperties.entryKey);
               if ((UnitValue) (entryKeyValue == null ? null : entryKeyValue) != null) {
                  if (Build.VERSION.SDK_INT >= 29) {
                     Api29Helper.markEntryKey(info);
                  } else {
                     wrapper.setFlag(8, true);
                  }
               }
               // The drawing order was recorded when the parent's info was built. A -1 means the
               // parent has not been built yet, so only a warning is logged.
               if (virtualId != -1) {
                  int drawingIndex = drawingOrder.get(node.id);
                  if (drawingIndex != -1) {
                     info.setDrawingOrder(drawingIndex);
                  } else {
                     Log.w("AccessibilityDelegate",
                           "Drawing order is not available, was AccessibilityNodeInfo requested for a child node before its parent?");
                  }
               }
               info.setPassword(properties.containsKey(SemanticsProperties.password));
               Object editable = ListUtils.getOrNull(config, SemanticsProperties.isEditable);
               Boolean trueValue = Boolean.TRUE;
               info.setEditable(Equality.areEqual(editable, trueValue));
               Integer maxTextLength = (Integer) ListUtils.getOrNull(config, SemanticsProperties.maxTextLength);
               // -1 tells the platform that there is no maximum text length.
               info.setMaxTextLength(maxTextLength != null ? maxTextLength.intValue() : -1);
               info.setEnabled(CommonHelpers.isEnabled(node));
               SemanticsKey focusedKey = SemanticsProperties.focused;
               info.setFocusable(properties.containsKey(focusedKey));
               // A focusable node offers ACTION_CLEAR_FOCUS (2) when focused and ACTION_FOCUS (1)
               // otherwise. A focused node also becomes the delegate's input-focused id, which the
               // caching at the end of the method uses.
               if (info.isFocusable()) {
                  info.setFocused((Boolean) config.require(focusedKey));
                  if (info.isFocused()) {
                     compatInfo.addAction(2);
                     delegate.inputFocusedId = virtualId;
                  } else {
                     compatInfo.addAction(1);
                  }
               }
               compatInfo.setVisibleToUser(!CommonHelpers.isInvisible(node));
               SemanticsNodeImpl visibilityNode;
               // A fake node has no layout of its own, so transparency is checked on its parent's
               // layout.
               if (node.isFake()) {
                  visibilityNode = node.parent();
                  visibilityNode.getClass();
               } else {
                  visibilityNode = node;
               }
               if (visibilityNode.layoutInfo().isTransparent()) {
                  compatInfo.setVisibleToUser(false);
               }
               // Any live region mode is reported as the polite live region, value 1.
               if ((LiveRegionMode) ListUtils.getOrNull(config, SemanticsProperties.liveRegion) != null) {
                  info.setLiveRegion(1);
               }
               compatInfo.setClickable(false);
               AccessibilityActionLabel onClick = (AccessibilityActionLabel) ListUtils.getOrNull(config, SemanticsActions.onClick);
               if (onClick != null) {
                  boolean isSelected = Equality.areEqual(ListUtils.getOrNull(config, SemanticsProperties.selected), trueValue);
                  int selectableRole;
                  // Roles 4 and 3 are selectable, and a selectable node is clickable only while it
                  // is not selected. For example, a selected tab is not clickable, but an
                  // unselected one is.
                  if ((role == null || role.value != 4) && (role == null || role.value != 3)) {
                     selectableRole = 0;
                  } else {
                     selectableRole = 1;
                  }
                  compatInfo.setClickable(selectableRole == 0 || selectableRole != 0 && !isSelected);
                  if (CommonHelpers.isEnabled(node) && info.isClickable()) {
                     String label = onClick.label;
                     // 16 is ACTION_CLICK; it is offered only when the node is enabled and ended
                     // up clickable.
                     wrapper.addAction(new NodeAction(label, 16));
                  }
               }
               compatInfo.setLongClickable(false);
               AccessibilityActionLabel onLongClick = (AccessibilityActionLabel) ListUtils.getOrNull(config, SemanticsActions.onLongClick);
               if (onLongClick != null) {
                  compatInfo.setLongClickable(true);
                  if (CommonHelpers.isEnabled(node)) {
                     String label = onLongClick.label;
                     // 32 is ACTION_LONG_CLICK; the node is long-clickable whenever the action
                     // exists, but the action is offered only while enabled.
                     wrapper.addAction(new NodeAction(label, 32));
                  }
               }
               AccessibilityActionLabel copyText = (AccessibilityActionLabel) ListUtils.getOrNull(config, SemanticsActions.copyText);
               if (copyText != null) {
                  String label = copyText.label;
                  // 16384 is ACTION_COPY and, unlike the editing actions below, is offered even
                  // when the node is disabled.
                  wrapper.addAction(new NodeAction(label, 16384));
               }
               // Editing actions need an enabled node: ACTION_SET_TEXT (2097152), IME enter,
               // ACTION_CUT (65536), and ACTION_PASTE (32768). Paste further requires focus and a
               // primary clip that has a text MIME type.
               if (CommonHelpers.isEnabled(node)) {
                  AccessibilityActionLabel setText = (AccessibilityActionLabel) ListUtils.getOrNull(config, SemanticsActions.setText);
                  if (setText != null) {
                     String label = setText.label;
                     wrapper.addAction(new NodeAction(label, 2097152));
                  }
                  AccessibilityActionLabel imeAction = (AccessibilityActionLabel) ListUtils.getOrNull(config, SemanticsActions.onImeAction);
                  if (imeAction != null) {
                     String label = imeAction.label;
                     wrapper.addAction(new NodeAction(label, android.R.id.accessibilityActionImeEnter));
                  }
                  AccessibilityActionLabel cutText = (AccessibilityActionLabel) ListUtils.getOrNull(config, SemanticsActions.cutText);
                  if (cutText != null) {
                     String label = cutText.label;
                     wrapper.addAction(new NodeAction(label, 65536));
                  }
                  AccessibilityActionLabel pasteText = (AccessibilityActionLabel) ListUtils.getOrNull(config, SemanticsActions.pasteText);
                  if (pasteText != null && info.isFocused()) {
                     ClipDescription primaryClipDescription = view.getClipboardManager_2().nativeClipboard()
                           .getPrimaryClipDescription();
                     if (primaryClipDescription != null ? primaryClipDescription.hasMimeType("text/*") : false) {
                        String label = pasteText.label;
                        wrapper.addAction(new NodeAction(label, 32768));
                     }
                  }
               }
               String iterableText = SemanticsAccessibility.iterableText(node);
               // Non-empty traversable text gets a selection range, ACTION_SET_SELECTION (131072)
               // and next or previous movement by granularity (256 and 512). The granularities
               // start at 11: character, word and paragraph.
               if (iterableText != null && iterableText.length() != 0) {
                  info.setTextSelection(delegate.selectionStart(node), delegate.selectionEnd(node));
                  AccessibilityActionLabel setSelection = (AccessibilityActionLabel) ListUtils.getOrNull(config, SemanticsActions.setSelection);
                  String selectionLabel = setSelection != null ? setSelection.label : null;
                  wrapper.addAction(new NodeAction(selectionLabel, 131072));
                  compatInfo.addAction(256);
                  compatInfo.addAction(512);
                  compatInfo.setMovementGranularities(11);
                  Collection contentDescriptions = (List) ListUtils.getOrNull(config, SemanticsProperties.contentDescription);
                  // Line and page movement (0x14) are added only when the node has no content
                  // description and exposes a text layout, and is not an unfocused editable field.
                  // They are also withheld when the nearest ancestor that merges editable text is
                  // unfocused.
                  if ((contentDescriptions == null || contentDescriptions.isEmpty()) && properties.containsKey(SemanticsActions.getTextLayoutResult)
                        && (!properties.containsKey(SemanticsProperties.editableText) || Equality.areEqual(ListUtils.getOrNull(config, focusedKey), trueValue))) {
                     // Find the nearest merging ancestor that holds editable text
                     LayoutNode ancestor = layoutNode.parent();
                     while (true) {
                        if (ancestor != null) {
                           SemanticsConfig ancestorConfig = ancestor.semanticsConfig();
                           if (ancestorConfig == null || !ancestorConfig.mergeDescendants) {
                              ancestor = ancestor.parent();
                              continue;
                           }
                           SemanticsKey editableKey = SemanticsProperties.editableText;
                           if (!ancestorConfig.properties.containsKey(editableKey)) {
                              ancestor = ancestor.parent();
                              continue;
                           }
                        } else {
                           ancestor = null;
                        }
                        if (ancestor != null) {
                           SemanticsConfig ancestorConfig = ancestor.semanticsConfig();
                           boolean ancestorFocused;
                           if (ancestorConfig != null) {
                              SemanticsKey ancestorFocusedKey = SemanticsProperties.focused;
                              Object ancestorFocusedValue = ancestorConfig.properties.get(ancestorFocusedKey);
                              ancestorFocused = Equality.areEqual(ancestorFocusedValue == null ? null : ancestorFocusedValue, Boolean.TRUE);
                           } else {
                              ancestorFocused = false;
                           }
                           if (!ancestorFocused) {
                              break;
                           }
                        }
                        compatInfo.setMovementGranularities(info.getMovementGranularities() | 0x14);
                        break;
                     }
                  }
               }
               // The semantics id is always advertised as extra data. Character locations need
               // text and a text layout, and the four shape keys come together whenever a shape is
               // present.
               ArrayList<String> extraData = new ArrayList<>();
               extraData.add("androidx.compose.ui.semantics.id");
               CharSequence wrapperText = wrapper.getText();
               if (wrapperText != null && wrapperText.length() != 0 && properties.containsKey(SemanticsActions.getTextLayoutResult)) {
                  extraData.add("android.view.accessibility.extra.DATA_TEXT_CHARACTER_LOCATION_KEY");
               }
               if (properties.containsKey(SemanticsProperties.testTag)) {
                  extraData.add("androidx.compose.ui.semantics.testTag");
               }
               if (properties.containsKey(SemanticsProperties.shape)) {
                  extraData.add("androidx.compose.ui.semantics.shapeType");
                  extraData.add("androidx.compose.ui.semantics.shapeRect");
                  extraData.add("androidx.compose.ui.semantics.shapeCorners");
                  extraData.add("androidx.compose.ui.semantics.shapeRegion");
               }
               info.setAvailableExtraData(extraData);
               // Progress turns the node into a SeekBar when it can be set and a ProgressBar
               // otherwise. Only a determinate range gets range info, of float type 1, from 0 to
               // the range end.
               Style2 progress = (Style2) ListUtils.getOrNull(config, SemanticsProperties.progressRange);
               if (progress != null) {
                  float current = progress.current;
                  FloatRange range = progress.range;
                  SemanticsKey setProgressKey = SemanticsActions.setProgress;
                  if (properties.containsKey(setProgressKey)) {
                     wrapper.setClassName("android.widget.SeekBar");
                  } else {
                     wrapper.setClassName("android.widget.ProgressBar");
                  }
                  if (progress != Style2.INDETERMINATE) {
                     AccessibilityNodeInfo.RangeInfo rangeInfo = AccessibilityNodeInfo.RangeInfo.obtain(1, 0.0F,
                           Float.valueOf(range.end).floatValue(), current);
                     compatInfo.setRangeInfo((AccessibilityNodeInfo.RangeInfo) new RangeInfoWrapper(rangeInfo).rangeInfo);
                  }
                  // Forward is offered while current is below max(end, 0) and backward while
                  // current is above min(0, end). For a 0 to 10 range at 10 only backward is
                  // offered, and at 4 both are. The lower bound is always zero, whatever the range
                  // start.
                  if (node.effectiveConfig().properties.containsKey(setProgressKey) && CommonHelpers.isEnabled(node)) {
                     float end = Float.valueOf(range.end).floatValue();
                     float zeroValue = zero.floatValue();
                     if (current < (end < zeroValue ? zeroValue : end)) {
                        wrapper.addAction(NodeAction.scrollForward);
                     }
                     float lower = zero.floatValue();
                     float upper = Float.valueOf(range.end).floatValue();
                     if (current > (lower > upper ? upper : lower)) {
                        wrapper.addAction(NodeAction.scrollBackward);
                     }
                  }
               }
               InfoExtensions.apply(wrapper, node);
               SemanticsConfig collectionConfig = node.unmergedConfig();
               SemanticsKey collectionKey = SemanticsProperties.collectionInfo;
               Object collectionValue = collectionConfig.properties.get(collectionKey);
               CollectionInfoValue collectionInfo = (CollectionInfoValue) (collectionValue == null ? null : collectionValue);
               // An explicit collection property wins. Otherwise a selectable group whose children
               // carry a selected flag becomes a one-row list when horizontal, or a one-column
               // list when not, sized by the number of those children.
               if (collectionInfo != null) {
                  compatInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(collectionInfo.rowCount, collectionInfo.columnCount, false, 0));
               } else {
                  ArrayList selectableChildren = new ArrayList<>();
                  SemanticsConfig groupConfig = node.unmergedConfig();
                  SemanticsKey groupKey = SemanticsProperties.selectableGroup;
                  Object groupValue = groupConfig.properties.get(groupKey);
                  if ((groupValue == null ? null : groupValue) != null) {
                     List groupChildren = SemanticsNodeImpl.childrenOf(4, node);
                     int groupCount = groupChildren.size();
                     for (int i = 0; i < groupCount; i++) {
                        SemanticsNodeImpl groupChild = (SemanticsNodeImpl) groupChildren.get(i);
                        SemanticsConfig groupChildConfig = groupChild.unmergedConfig();
                        SemanticsKey selectedKey = SemanticsProperties.selected;
                        if (groupChildConfig.properties.containsKey(selectedKey)) {
                           selectableChildren.add(groupChild);
                        }
                     }
                  }
                  if (!selectableChildren.isEmpty()) {
                     boolean horizontal = Equality.isHorizontalList(selectableChildren);
                     compatInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(horizontal ? 1 : selectableChildren.size(),
                           horizontal ? selectableChildren.size() : 1, false, 0));
                  }
               }
               Equality.applyCollectionItemInfo(wrapper, node);
               // Horizontal scrolling needs both a scroll range and a scroll-by action. In
               // right-to-left layouts, scrolling forward maps to scrolling left rather than
               // right.
               ScrollAxisRange horizontalScroll = (ScrollAxisRange) ListUtils.getOrNull(node.effectiveConfig(), SemanticsProperties.horizontalScroll);
               AccessibilityActionLabel scrollBy = (AccessibilityActionLabel) ListUtils.getOrNull(node.effectiveConfig(), SemanticsActions.scrollBy);
               if (horizontalScroll != null && scrollBy != null) {
                  SemanticsConfig scrollConfig = node.unmergedConfig();
                  SemanticsKey scrollCollectionKey = SemanticsProperties.collectionInfo;
                  Object scrollCollection = scrollConfig.properties.get(scrollCollectionKey);
                  if ((scrollCollection == null ? null : scrollCollection) == null) {
                     SemanticsConfig scrollGroupConfig = node.unmergedConfig();
                     SemanticsKey scrollGroupKey = SemanticsProperties.selectableGroup;
                     Object scrollGroup = scrollGroupConfig.properties.get(scrollGroupKey);
                     if ((scrollGroup == null ? null : scrollGroup) == null) {
                        wrapper.setClassName("android.widget.HorizontalScrollView");
                     }
                  }
                  // The node is scrollable as soon as the maximum scroll value is above zero, even
                  // when it is disabled.
                  if (((Number) horizontalScroll.maxValue.invoke()).floatValue() > 0.0F) {
                     compatInfo.setScrollable(true);
                  }
                  if (CommonHelpers.isEnabled(node)) {
                     boolean forward = SemanticsAccessibility.canScrollForward(horizontalScroll);
                     LayoutDirection rtl = LayoutDirection.Rtl;
                     if (forward) {
                        wrapper.addAction(NodeAction.scrollForward);
                        wrapper.addAction(layoutNode.layoutDirection == rtl ? NodeAction.scrollLeft : NodeAction.scrollRight);
                     }
                     if (SemanticsAccessibility.canScrollBackward(horizontalScroll)) {
                        wrapper.addAction(NodeAction.scrollBackward);
                        wrapper.addAction(layoutNode.layoutDirection == rtl ? NodeAction.scrollRight : NodeAction.scrollLeft);
                     }
                  }
               }
               // Vertical scrolling follows the same rules, with down for forward and up for
               // backward, and needs no direction swap.
               ScrollAxisRange verticalScroll = (ScrollAxisRange) ListUtils.getOrNull(node.effectiveConfig(), SemanticsProperties.verticalScroll);
               if (verticalScroll != null && scrollBy != null) {
                  SemanticsConfig scrollConfig = node.unmergedConfig();
                  SemanticsKey scrollCollectionKey = SemanticsProperties.collectionInfo;
                  Object scrollCollection = scrollConfig.properties.get(scrollCollectionKey);
                  if ((scrollCollection == null ? null : scrollCollection) == null) {
                     SemanticsConfig scrollGroupConfig = node.unmergedConfig();
                     SemanticsKey scrollGroupKey = SemanticsProperties.selectableGroup;
                     Object scrollGroup = scrollGroupConfig.properties.get(scrollGroupKey);
                     if ((scrollGroup == null ? null : scrollGroup) == null) {
                        wrapper.setClassName("android.widget.ScrollView");
                     }
                  }
                  if (((Number) verticalScroll.maxValue.invoke()).floatValue() > 0.0F) {
                     compatInfo.setScrollable(true);
                  }
                  if (CommonHelpers.isEnabled(node)) {
                     if (SemanticsAccessibility.canScrollForward(verticalScroll)) {
                        wrapper.addAction(NodeAction.scrollForward);
                        wrapper.addAction(NodeAction.scrollDown);
                     }
                     if (SemanticsAccessibility.canScrollBackward(verticalScroll)) {
                        wrapper.addAction(NodeAction.scrollBackward);
                        wrapper.addAction(NodeAction.scrollUp);
                     }
                  }
               }
               int paneSdk = Build.VERSION.SDK_INT;
               if (paneSdk >= 29) {
                  CoroutineHelpers.applyApi29Info(wrapper, node);
               }
               // API 28 and later set the pane title natively; older releases carry it in extras.
               CharSequence paneTitle = (CharSequence) ListUtils.getOrNull(node.effectiveConfig(), SemanticsProperties.paneTitle);
               if (paneSdk >= 28) {
                  compatInfo.setPaneTitle(paneTitle);
               } else {
                  compatInfo.getExtras()
                        .putCharSequence("androidx.view.accessibility.AccessibilityNodeInfoCompat.PANE_TITLE_KEY",
                        paneTitle);
               }
               // 262144, 524288 and 1048576 are ACTION_EXPAND, ACTION_COLLAPSE and ACTION_DISMISS,
               // offered only while the node is enabled.
               if (CommonHelpers.isEnabled(node)) {
                  AccessibilityActionLabel expand = (AccessibilityActionLabel) ListUtils.getOrNull(node.effectiveConfig(), SemanticsActions.expand);
                  if (expand != null) {
                     String label = expand.label;
                     wrapper.addAction(new NodeAction(label, 262144));
                  }
                  AccessibilityActionLabel collapse = (AccessibilityActionLabel) ListUtils.getOrNull(node.effectiveConfig(), SemanticsActions.collapse);
                  if (collapse != null) {
                     String label = collapse.label;
                     wrapper.addAction(new NodeAction(label, 524288));
                  }
                  AccessibilityActionLabel dismiss = (AccessibilityActionLabel) ListUtils.getOrNull(node.effectiveConfig(), SemanticsActions.dismiss);
                  if (dismiss != null) {
                     String label = dismiss.label;
                     wrapper.addAction(new NodeAction(label, 1048576));
                  }
                  SemanticsConfig actionsConfig = node.effectiveConfig();
                  SemanticsKey customActionsKey = SemanticsActions.customActions;
                  if (actionsConfig.properties.containsKey(customActionsKey)) {
                     List customActions = (List) node.effectiveConfig().require(customActionsKey);
                     // There must be strictly fewer custom actions than ids in the pool; a count
                     // equal to the pool size already throws.
                     if (customActions.size() >= customActionIds.size) {
                        String message = "Can't have more than " + customActionIds.size + " custom actions for one widget";
                        throw new IllegalStateException(message);
                     }
                     IntObjectMap idToLabel = new IntObjectMap();
                     ObjectIntMap labelToId = ObjectIntMaps.create();
                     // When this node had custom actions before, each label keeps the id it had,
                     // so a service sees stable ids across rebuilds. New labels then take the
                     // remaining pool ids in pool order: the first new label gets the first unused
                     // id, and so on.
                     if ((CoroutineHelpers.binarySearch(labelToActionIds.keys, labelToActionIds.size, virtualId) >= 0 ? 1 : 0) != 0) {
                        // Keep the ids that were already assigned to the same labels
                        ObjectIntMap previous = (ObjectIntMap) labelToActionIds.get(virtualId);
                        IntList available = new IntList();
                        int[] ids = customActionIds.items;
                        int idCount = customActionIds.size;
                        for (int i = 0; i < idCount; i++) {
                           available.add(ids[i]);
                        }
                        ArrayList unassigned = new ArrayList<>();
                        int actionCount = customActions.size();
                        for (int i = 0; i < actionCount; i++) {
                           CustomAction action = (CustomAction) customActions.get(i);
                           previous.getClass();
                           if (previous.indexOf(action.label()) >= 0) {
                              String label = action.label();
                              int slot = previous.indexOf(label);
                              if (slot < 0) {
                                 String message = "There is no key " + label + " in the map";
                                 throw new NoSuchElementException(message);
                              }
                              int actionId = previous.values[slot];
                              idToLabel.put(actionId, action.label());
                              labelToId.put(actionId, action.label());
                              available.remove(actionId);
                              String actionLabel = action.label();
                              wrapper.addAction(new NodeAction(actionLabel, actionId));
                           } else {
                              unassigned.add(action);
                           }
                        }
                        int unassignedCount = unassigned.size();
                        for (int i = 0; i < unassignedCount; i++) {
                           CustomAction action = (CustomAction) unassigned.get(i);
                           // The i-th unassigned action takes the i-th id still available after
                           // the kept ids were removed.
                           int actionId = available.get(i);
                           idToLabel.put(actionId, action.label());
                           labelToId.put(actionId, action.label());
                           String actionLabel = action.label();
                           wrapper.addAction(new NodeAction(actionLabel, actionId));
                        }
                     } else {
                        int actionCount = customActions.size();
                        for (int i = 0; i < actionCount; i++) {
                           CustomAction action = (CustomAction) customActions.get(i);
                           int actionId = customActionIds.get(i);
                           idToLabel.put(actionId, action.label());
                           labelToId.put(actionId, action.label());
                           String actionLabel = action.label();
                           wrapper.addAction(new NodeAction(actionLabel, actionId));
                        }
                     }
                     // Both directions of the id-to-label mapping are stored under this node's
                     // virtual id, so the next build can reuse the ids and action dispatch can
                     // find the labels.
                     delegate.actionIdToLabels.put(virtualId, idToLabel);
                     labelToActionIds.put(virtualId, labelToId);
                  }
               }
               // Before API 28 screen-reader focusability is kept as a wrapper flag rather than a
               // native property.
               boolean screenReaderFocusable = CommonHelpers.isScreenReaderFocusable(node, resources);
               if (Build.VERSION.SDK_INT >= 28) {
                  compatInfo.setScreenReaderFocusable(screenReaderFocusable);
               } else {
                  wrapper.setFlag(1, screenReaderFocusable);
               }
               // A traversal-before or traversal-after id of -1 means none. When one exists it is
               // set on the info and also exposed as extra data under the delegate's key.
               int beforeId = delegate.traversalBeforeIds.get(virtualId);
               if (beforeId != -1) {
                  NodeHelpers.findView(view.getAndroidViewsHandler$ui(), beforeId);
                  compatInfo.setTraversalBefore(view, beforeId);
                  delegate.addExtraData(virtualId, wrapper, delegate.traversalBeforeKey, null);
               }
               int afterId = delegate.traversalAfterIds.get(virtualId);
               if (afterId != -1) {
                  NodeHelpers.findView(view.getAndroidViewsHandler$ui(), afterId);
                  compatInfo.setTraversalAfter(view, afterId);
                  delegate.addExtraData(virtualId, wrapper, delegate.traversalAfterKey, null);
               }
               // A class name supplied through test semantics overrides every class name chosen
               // earlier.
               String customClassName = (String) ListUtils.getOrNull(node.effectiveConfig(), SemanticsTestProperties.className);
               if (customClassName != null) {
                  wrapper.setClassName(customClassName);
               }
            }
         } else if (!manager.isEnabled()) {
            AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
            wrapper = new NodeInfoWrapper(info);
         } else {
            wrapper = null;
         }
      }
      // While a focus-affecting event is being sent, the infos just built for the
      // accessibility-focused and input-focused nodes are kept on the delegate, including a null
      // result.
      if (delegate.sendingFocusAffectingEvent) {
         if (virtualId == delegate.accessibilityFocusedId) {
            delegate.focusedNodeInfo = wrapper;
         }
         if (virtualId == delegate.inputFocusedId) {
            delegate.inputFocusedNodeInfo = wrapper;
         }
      }
      return wrapper;
   }

   /**
    * Runs the pending positioning notifications. The pending nodes are sorted with the depth
    * comparator, copied into a scratch array and the list is cleared. They are then visited in
    * reverse of the sorted order, and only those still marked pending are notified.
    */
   public void dispatchUpdates() {
      ObjectVector pending = (ObjectVector) this.primary;
      LambdaComparator comparator = LambdaComparator.byDepth;
      Object[] content = pending.content;
      int size = pending.size;
      int i = 0;
      Arrays.sort(content, 0, size, comparator);
      int count = pending.size;
      LayoutNode[] nodes = (LayoutNode[]) this.secondary;
      // The scratch array is reused between calls and grows to max(16, count); for example, 40
      // pending nodes get a 40-slot array.
      if (nodes == null || nodes.length < count) {
         nodes = new LayoutNode[Math.max(16, count)];
      }
      // secondary is emptied while the array is in use, so a nested dispatch allocates its own
      // array instead of overwriting this one; the array is stored back at the end.
      this.secondary = null;
      for (; i < count; i++) {
         ((Object[]) nodes)[i] = pending.content[i];
      }
      // Clearing the pending list before notifying means nodes queued during the notifications
      // wait for the next dispatch.
      pending.clear();
      count--;
      for (; -1 < count; count--) {
         LayoutNode node = nodes[count];
         node.getClass();
         if (node.pendingUpdate) {
            notifyPositioned(node);
         }
         // Each slot is nulled once used, so the reused array does not keep nodes alive.
         nodes[count] = null;
      }
      this.secondary = nodes;
   }

   public InputMethodManager inputMethodManager() {
      // The manager comes from the lazy value created in the View constructor with LazyMode.NONE,
      // and is resolved on first call.
      return (InputMethodManager) ((LazyValue) secondary).getValue();
   }

   @Override
   public String toString() {
      // Only kind 2 has a custom text, naming the end reason in secondary and the end state in
      // primary; every other kind uses the default Object text.
      switch (kind) {
         case 2:
            return "AnimationResult(endReason=" + (androidx.compose.animation.core.AnimationEndReason) secondary + ", endState=" + (androidx.compose.animation.core.AnimationState) primary + ")";
         default:
            return super.toString();
      }
   }

   public NodeState state() {
      return (NodeState) ((MutableState) secondary).getValue();
   }

   /**
    * Searches the registered providers under the controller lock and returns the first one whose
    * key equals the given key, or null when none does.
    */
   public StateProvider findProvider(String key) {
      SavedStateRegistryController controller = (SavedStateRegistryController) this.primary;
      synchronized (controller.lock) {
         Iterator iterator = controller.providers.entrySet().iterator();
         StateProvider provider;
         do {
            boolean hasNext = iterator.hasNext();
            provider = null;
            if (!hasNext) {
               return provider;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            String entryKey = (String) entry.getKey();
            StateProvider value = (StateProvider) entry.getValue();
            if (Equality.areEqual(entryKey, key)) {
               provider = value;
            }
         } while (provider == null);
         return provider;
      }
   }

   /**
    * Takes an exclusive lock on the ".lck" path stored in primary, creating parent directories
    * first. lock() blocks until any other holder lets go. A second call while a channel is held
    * does nothing, and the lock lasts until the channel in secondary is closed.
    */
   public void lockFile() throws IOException {
      String path = (String) this.primary;
      if ((FileChannel) this.secondary == null) {
         try {
            File file = new File(path);
            File parentFile = file.getParentFile();
            if (parentFile != null) {
               parentFile.mkdirs();
            }
            FileChannel channel = new FileOutputStream(file).getChannel();
            this.secondary = channel;
            if (channel != null) {
               channel.lock();
            }
         } catch (Throwable e) {
            AbstractInterruptibleChannel channel = (FileChannel) this.secondary;
            if (channel != null) {
               channel.close();
            }
            this.secondary = null;
            throw new IllegalStateException("Unable to lock file: '" + path + "'.", e);
         }
      }
   }

   public AutofillId autofillIdFor(long id) {
      // Autofill ids for virtual children exist only from API 29; earlier releases get null.
      if (Build.VERSION.SDK_INT >= 29) {
         return ContentCaptureCompat.newAutofillId((ContentCaptureSession) secondary, ((View) primary).getAutofillId(), id);
      }
      return null;
   }

   /**
    * Status 0 means success and hands the typeface to the callback. Any other status is passed to
    * the failure task unchanged, and both run through the executor in secondary rather than on the
    * calling thread.
    */
   public void applyFontResult(FontResult result) {
      CallbackExecutor executor = (CallbackExecutor) this.secondary;
      FontCallback callback = (FontCallback) this.primary;
      int status = result.status;
      if (status == 0) {
         Typeface typeface = result.typeface;
         executor.execute(new TypefaceReadyTask(0, callback, typeface));
         return;
      }
      executor.execute(new FontFailedTask(callback, status));
   }

   /**
    * Runs the import on the task context in secondary, which the kind 10 and 11 constructors set
    * to the IO dispatcher, and suspends through the continuation. Kind 10 starts the EPUB task;
    * every other kind starts the FB2 task, which also receives the file name.
    */
   public Object parse(FileInputStream input, String name, ContinuationRef continuation) {
      switch (kind) {
         case 10: {
            TaskContext context = (TaskContext) this.secondary;
            IndexedTask task = new IndexedTask(7, input, this);
            return CoroutineHelpers.withContext(context, new SuspendBlock(task, null, 4), continuation);
         }
         default: {
            TaskContext context = (TaskContext) this.secondary;
            IndexedTask task = new IndexedTask(4, input, this, name);
            return CoroutineHelpers.withContext(context, new SuspendBlock(task, null, 4), continuation);
         }
      }
   }

   /**
    * Sets only the kind; both slots stay null, unlike the single-argument constructor, which fills
    * them.
    */
   public NameTag(int kind, boolean flag) {
      this.kind = kind;
   }

   /**
    * Kind 27 keeps the controller and also nests a kind 26 holder for the same controller in
    * secondary; other kinds keep only the controller.
    */
   public NameTag(SavedStateRegistryController controller, int kind) {
      this.kind = kind;
      switch (kind) {
         case 27:
            this.primary = controller;
            secondary = new NameTag(controller, 26);
            return;
         default:
            this.primary = controller;
            return;
      }
   }

   /**
    * Kind 23 keeps the file and a thread-safe lazy value whose supplier receives this holder;
    * toBytes reads through it.
    */
   public NameTag(File file) {
      kind = 23;
      this.primary = file;
      IndexedSupplier supplier = new IndexedSupplier(20, this);
      secondary = new SynchronizedLazy(supplier);
   }

   /**
    * Kind 14 keeps the node and wraps the state in an observable mutable state, which state()
    * reads back.
    */
   public NameTag(LayoutNode node, NodeState state) {
      kind = 14;
      this.primary = node;
      secondary = ListUtils.mutableStateOf(state);
   }

   /**
    * Kind 12 lock-file holder: the path is the database name with ".lck" appended, and secondary
    * stays null until lockFile opens a channel.
    */
   public NameTag(String name) {
      kind = 12;
      primary = name.concat(".lck");
   }

   /**
    * Kind 5 blocker: the counter starts at zero and the flag starts false, so tryBlock succeeds
    * until something sets the flag.
    */
   public NameTag(BlockerOwner owner) {
      kind = 5;
      primary = new AtomicInteger(0);
      secondary = new AtomicBoolean(false);
   }

   /**
    * Kind 21 keeps the task together with a flag that starts at 0.
    */
   public NameTag(DeferredTask task) {
      kind = 21;
      this.primary = task;
      secondary = new CancellationFlag(0);
   }

   /**
    * Kind 0 keeps the view and a lazy value whose supplier receives this holder;
    * inputMethodManager reads it.
    */
   public NameTag(View view) {
      kind = 0;
      this.primary = view;
      IndexedSupplier supplier = new IndexedSupplier(11, this);
      secondary = Guards.lazy(LazyMode.NONE, supplier);
   }

   /**
    * Kind 3 database wrapper: the driver must not be null, and goes into primary where open and
    * hasConnectionPool delegate to it; the manager goes into secondary.
    */
   public NameTag(ConnectionManager manager, DatabaseDriver driver) {
      this.kind = 3;
      driver.getClass();
      this.secondary = manager;
      this.primary = driver;
   }

   public NameTag(ContentCaptureSession session, View view) {
      kind = 6;
      this.secondary = session;
      this.primary = view;
   }

   public NameTag(int kind, Object first, Object second) {
      this.kind = kind;
      primary = first;
      secondary = second;
   }

   /**
    * Kind 15 pruner: each instance gets its own count map, which prune clears and refills on every
    * call.
    */
   public NameTag(KeyFunction keyFunction) {
      kind = 15;
      this.primary = keyFunction;
      ObjectIntMap empty = ObjectIntMaps.EMPTY;
      secondary = new ObjectIntMap();
   }

   /**
    * Goes through the single-argument constructor with kind 1, so primary gets a NodeProvider for
    * this holder, and then stores the accessibility delegate that createNodeInfo reads.
    */
   public NameTag(SemanticsAccessibility delegate) {
      this(1);
      secondary = delegate;
   }

   /**
    * The cast to a type parameter is erased at run time, so any throwable, checked or not, is
    * thrown as is without being declared. The return type only lets callers write throw in front
    * of the call.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
