/*
 * Stands in for PdfRenderer by reading all of the descriptor's bytes into one PDFBox document at
 * construction, then answering page count, page size and rendering from that document. ShadowPage
 * reaches the document through Shadow.extract on the real renderer. The renderer records the one
 * open page, so openPage fails until that page's close clears it. Closing the renderer closes any
 * open page, then the document and descriptor, and nulls the document, which every later call
 * checks. ShadowIoBridge works independently and replaces how descriptors are closed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Robolectric has no PdfRenderer (pdfium is native), so this reads the document with PDFBox:
 * page count, page sizes in points, rendering into the bitmap, and a SecurityException for a
 * file that needs a password. Register it with {@code @Config(shadows = {ShadowPdfRenderer.class,
 * ShadowPdfRenderer.ShadowPage.class, ShadowPdfRenderer.ShadowIoBridge.class})}.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    /**
     * The real renderer is passed to Page's constructor, so each page's shadow can find this
     * shadow again.
     */
    @RealObject
    private PdfRenderer realRenderer;
    /**
     * The descriptor is kept only so close can close it along with the document.
     */
    private ParcelFileDescriptor input;
    private PDDocument document;
    private PdfRenderer.Page currentPage;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        if (input == null) {
            throw new NullPointerException("input cannot be null");
        }
        // The descriptor is stored only after loading succeeds. A failed load leaves document
        // null, so the object never reaches the open state.
        byte[] bytes = readAll(input);
        try {
            document = Loader.loadPDF(bytes);
        } catch (InvalidPasswordException e) {
            // InvalidPasswordException is itself an IOException, so it has to be caught before the
            // general IOException clause.
            throw new SecurityException("password required or incorrect password");
        } catch (IOException e) {
            throw new IOException("file not in PDF format or corrupted", e);
        }
        this.input = input;
    }

    // Reads from offset 0 without moving the descriptor, as pdfium does with pread.
    private static byte[] readAll(ParcelFileDescriptor input) throws IOException {
        // The stream is left unclosed, since closing it would close the descriptor the caller
        // still owns.
        FileChannel channel = new FileInputStream(input.getFileDescriptor()).getChannel();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteBuffer buffer = ByteBuffer.allocate(65536);
        long position = 0;
        int count;
        // Positional reads never move the channel's own position. The loop stops when a read
        // returns -1 at end of file, or 0, appending each chunk of up to 64 KiB.
        while ((count = channel.read(buffer, position)) > 0) {
            out.write(buffer.array(), 0, count);
            position += count;
            buffer.clear();
        }
        return out.toByteArray();
    }

    @Implementation
    protected int getPageCount() {
        throwIfClosed();
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        throwIfClosed();
        // The open-page check comes before the index check, so an invalid index with a page still
        // open reports the open page.
        if (currentPage != null) {
            throw new IllegalStateException("Current page not closed");
        }
        if (index < 0 || index >= document.getNumberOfPages()) {
            throw new IllegalArgumentException("Invalid page index");
        }
        // Calling Page's constructor reflectively routes to ShadowPage.__constructor__, which
        // reads the page size.
        currentPage = ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
        return currentPage;
    }

    @Implementation
    protected void close() {
        throwIfClosed();
        // Page.close clears currentPage, so the page is released before the document it reads
        // from.
        if (currentPage != null) {
            currentPage.close();
        }
        try {
            document.close();
            input.close();
        } catch (IOException ignored) {
            // Closing releases memory and the descriptor; PdfRenderer.close() reports nothing either.
        }
        // A null document marks the renderer closed, so a second close or any later call throws
        // IllegalStateException.
        document = null;
    }

    private void throwIfClosed() {
        if (document == null) {
            throw new IllegalStateException("Already closed");
        }
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private ShadowPdfRenderer owner;
        private int index;
        private int width;
        private int height;
        private boolean closed;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.owner = Shadow.extract(renderer);
            this.index = index;
            // owner.document is non-null here because a Page is only built by openPage after its
            // closed check.
            PDPage page = owner.document.getPage(index);
            PDRectangle box = page.getCropBox();
            // A rotation of 90 or 270 swaps width and height, while 0 or 180 keeps them. For
            // example, a 612×792.5 crop box rotated 90 becomes width 792 and height 612 after the
            // int casts drop the fraction.
            boolean turned = page.getRotation() % 180 != 0;
            // pdfium gives the size of the page as shown, in whole points.
            this.width = (int) (turned ? box.getHeight() : box.getWidth());
            this.height = (int) (turned ? box.getWidth() : box.getHeight());
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return width;
        }

        @Implementation
        protected int getHeight() {
            return height;
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            throwIfClosed();
            // The checks run in a fixed order, so a bitmap in another pixel format fails before
            // its clip or matrix is looked at.
            if (destination.getConfig() != Bitmap.Config.ARGB_8888) {
                throw new IllegalArgumentException("Unsupported pixel format");
            }
            if (destClip != null && (destClip.left < 0 || destClip.top < 0
                    || destClip.right > destination.getWidth() || destClip.bottom > destination.getHeight())) {
                throw new IllegalArgumentException("destBounds not in destination");
            }
            if (transform != null && !transform.isAffine()) {
                throw new IllegalArgumentException("transform not affine");
            }
            if (renderMode != PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY && renderMode != PdfRenderer.Page.RENDER_MODE_FOR_PRINT) {
                throw new IllegalArgumentException("Unsupported render mode");
            }
            Rect clip = destClip != null ? destClip : new Rect(0, 0, destination.getWidth(), destination.getHeight());
            AffineTransform pageToBitmap;
            if (transform == null) {
                // Without a transform the page is stretched over the whole clip.
                pageToBitmap = new AffineTransform((double) clip.width() / width, 0, 0, (double) clip.height() / height, clip.left, clip.top);
            } else {
                float[] v = new float[9];
                transform.getValues(v);
                // Android's matrix entries are mapped to AWT's (m00, m10, m01, m11, m02, m12)
                // order, turning page points into bitmap pixels.
                pageToBitmap = new AffineTransform(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y], v[Matrix.MSKEW_X],
                        v[Matrix.MSCALE_Y], v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y]);
            }
            int w = destination.getWidth();
            int h = destination.getHeight();
            // PDFBox clears the page area first; pdfium draws over what the bitmap holds, so the page
            // is drawn on a clear layer and that layer laid over the bitmap's pixels.
            BufferedImage layer = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics = layer.createGraphics();
            try {
                graphics.setBackground(new Color(0, 0, 0, 0));
                graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                // The clip is set before the transform, so it is given in bitmap pixels rather
                // than page points.
                graphics.clipRect(clip.left, clip.top, clip.width(), clip.height());
                graphics.transform(pageToBitmap);
                // Scale 1 leaves the page-to-bitmap transform alone to decide size and position.
                new PDFRenderer(owner.document).renderPageToGraphics(index, graphics, 1f);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot render page " + index, e);
            } finally {
                graphics.dispose();
            }
            // Both Bitmap.getPixels and TYPE_INT_ARGB use non-premultiplied ARGB ints, so the
            // pixels pass between the two images unchanged.
            int[] pixels = new int[w * h];
            destination.getPixels(pixels, 0, w, 0, 0, w, h);
            BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            image.setRGB(0, 0, w, h, pixels, 0, w);
            Graphics2D over = image.createGraphics();
            // The default composite is source-over, so the layer's transparent pixels leave the
            // bitmap's existing pixels as they were.
            over.drawImage(layer, 0, 0, null);
            over.dispose();
            image.getRGB(0, 0, w, h, pixels, 0, w);
            destination.setPixels(pixels, 0, w, 0, 0, w, h);
        }

        @Implementation
        protected void close() {
            throwIfClosed();
            closed = true;
            // Clearing the owner's current page is what lets openPage open another page.
            owner.currentPage = null;
        }

        private void throwIfClosed() {
            if (closed) {
                throw new IllegalStateException("Already closed");
            }
        }
    }

    /**
     * Closing a descriptor (ParcelFileDescriptor.close(), as PdfRenderer.close() and the readers'
     * error paths do it, or BitmapFactory.decodeFile's stream) ends in IoBridge, which moves the
     * number out of java.io.FileDescriptor's private fields; Java 17 refuses that without
     * --add-opens. This closes the descriptor through a stream instead: one that was never opened
     * (Robolectric's ParcelFileDescriptor keeps its file in its shadow) is left alone, as the real
     * method leaves it.
     */
    @Implements(className = "libcore.io.IoBridge", isInAndroidSdk = false)
    public static class ShadowIoBridge {
        @Implementation
        protected static void closeAndSignalBlockedThreads(FileDescriptor fd) throws IOException {
            // An invalid descriptor, one that was never opened, is skipped. A valid one is closed
            // through FileInputStream's public close, which needs no access to FileDescriptor's
            // private fields.
            if (fd != null && fd.valid()) {
                new FileInputStream(fd).close();
            }
        }
    }
}
