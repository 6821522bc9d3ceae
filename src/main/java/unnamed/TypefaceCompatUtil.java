/*
 * Static helpers in two groups, font files and view trees. createTempFontFile reserves a fresh
 * empty file in the cache directory, copyToFile writes a stream into a file, and mapFontFile maps
 * a content URI read-only into memory. Each of the three reports failure with null or false rather
 * than throwing IOException. buildVectorTree recursively copies GlyphRun groups and PathNode
 * leaves into VectorGroup and PathBuilder nodes, and findViewTreeOwner walks up the views to the
 * nearest tagged ViewModelStoreOwner.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.dorvivex.listai.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.List;

public abstract class TypefaceCompatUtil {
    private static final String TAG = "TypefaceCompatUtil";

    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // Process and thread ids in the prefix keep names from different threads apart, giving
        // names such as .font1234-5678-0.
        final String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        // Try up to 100 numbered candidate names in the cache directory.
        for (int i = 0; i < 100; ++i) {
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile returns false when the name already exists; that case and an
                // IOException both move on to the next index, and null is returned once all
                // candidates are used.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    public static boolean copyToFile(File file, InputStream is) {
        // Disk writes are allowed for this thread only during the copy; the outer finally restores
        // the previous policy on every exit, including the returns inside.
        StrictMode.ThreadPolicy prevPolicy = StrictMode.allowThreadDiskWrites();
        try {
            FileOutputStream os = null;
            try {
                // Opening without append truncates any existing contents, so the file ends up
                // holding only the stream's bytes.
                os = new FileOutputStream(file, false /* append */);
                byte[] buffer = new byte[1024];
                int readLen = 0;
                // The copy runs in 1 KB chunks until read returns -1, writing only readLen bytes
                // since a read may fill the buffer partly. The input stream is left open for the
                // caller.
                while ((readLen = is.read(buffer)) != -1) {
                    os.write(buffer, 0 /* Start offset */, readLen);
                }
                return true;
            } catch (IOException e) {
                Log.e(TAG, "Error copying resource contents to temp file: " + e.getMessage());
                return false;
            } finally {
                if (os != null) {
                    try {
                        // Errors from close are swallowed, so the true or false already chosen
                        // stays the result.
                        os.close();
                    } catch (IOException e) {
                    }
                }
            }
        } finally {
            StrictMode.setThreadPolicy(prevPolicy);
        }
    }

    /**
     * Maps the file behind the given URI read-only into memory.
     *
     * @param context a context whose content resolver opens the file
     * @param uri an URI source
     * @return resulting byte buffer, or null if the file could not be opened or mapped
     */
    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        // try-with-resources closes the descriptor and stream on every path; a buffer from
        // FileChannel.map stays valid after its channel is closed.
        try (ParcelFileDescriptor fd = context.getContentResolver()
                .openFileDescriptor(uri, "r", null)) {
            // openFileDescriptor may return null, which is reported the same way as an
            // IOException.
            if (fd == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(fd.getFileDescriptor())) {
                FileChannel chan = stream.getChannel();
                final long size = chan.size();
                // The whole file is mapped, from offset 0 to the channel's size at this moment.
                return chan.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Copies each child of sourceGroup into targetGroup at the same loop index, depth first: a
     * GlyphRun becomes a VectorGroup, and a PathNode becomes a PathBuilder. Children of any other
     * type are skipped without being inserted. Each property assignment is followed by its dirty
     * flag where one exists and by invalidate().
     */
    public static final void buildVectorTree(final VectorGroup targetGroup, GlyphRun sourceGroup) {
        List children = sourceGroup.words;
        for (int i = 0; i < children.size(); i++) {
            VectorChild node = (VectorChild) children.get(i);
            if (node instanceof GlyphRun) {
                GlyphRun childGroup = (GlyphRun) node;
                VectorGroup targetChild = new VectorGroup();

                targetChild.name = childGroup.name;
                targetChild.invalidate();
                targetChild.rotation = childGroup.left;
                targetChild.matrixDirty = true;
                targetChild.invalidate();
                targetChild.scaleX = childGroup.bottom;
                targetChild.matrixDirty = true;
                targetChild.invalidate();
                targetChild.scaleY = childGroup.ascent;
                targetChild.matrixDirty = true;
                targetChild.invalidate();
                targetChild.translationX = childGroup.descent;
                targetChild.matrixDirty = true;
                targetChild.invalidate();
                targetChild.translationY = childGroup.baseline;
                targetChild.matrixDirty = true;
                targetChild.invalidate();
                targetChild.pivotX = childGroup.top;
                targetChild.matrixDirty = true;
                targetChild.invalidate();
                targetChild.pivotY = childGroup.right;
                targetChild.matrixDirty = true;
                targetChild.invalidate();
                targetChild.clipPathData = childGroup.lines;
                targetChild.clipPathDirty = true;
                targetChild.invalidate();
                // Recursion fills the new group's own children before the group is attached to the
                // target.
                buildVectorTree(targetChild, childGroup);

                targetGroup.insertChild(i, targetChild);
            } else if (node instanceof PathNode) {
                PathNode childPath = (PathNode) node;
                PathBuilder targetPath = new PathBuilder();
                targetPath.pathData = childPath.pathData;
                targetPath.pathDirty = true;
                targetPath.invalidate();
                // A fillType of 1 selects even-odd filling, and any other value selects winding.
                targetPath.renderPath.internalPath.setFillType(childPath.fillType == 1
                        ? Path.FillType.EVEN_ODD
                        : Path.FillType.WINDING);
                targetPath.invalidate();
                targetPath.invalidate();
                targetPath.fill = childPath.fill;
                targetPath.invalidate();
                targetPath.fillAlpha = childPath.fillAlpha;
                targetPath.invalidate();
                targetPath.stroke = childPath.stroke;
                targetPath.invalidate();
                targetPath.strokeAlpha = childPath.strokeAlpha;
                targetPath.invalidate();
                targetPath.strokeLineWidth = childPath.strokeWidth;
                // Stroke and trim properties also raise their own dirty flags, whereas fill and
                // alpha changes only call invalidate.
                targetPath.strokeDirty = true;
                targetPath.invalidate();
                targetPath.strokeLineCap = childPath.strokeCap;
                targetPath.strokeDirty = true;
                targetPath.invalidate();
                targetPath.strokeLineJoin = childPath.strokeJoin;
                targetPath.strokeDirty = true;
                targetPath.invalidate();
                targetPath.strokeMiter = childPath.strokeMiter;
                targetPath.strokeDirty = true;
                targetPath.invalidate();
                targetPath.trimPathStart = childPath.trimStart;
                targetPath.trimDirty = true;
                targetPath.invalidate();
                targetPath.trimPathEnd = childPath.trimEnd;
                targetPath.trimDirty = true;
                targetPath.invalidate();
                targetPath.trimPathOffset = childPath.trimOffset;
                targetPath.trimDirty = true;
                targetPath.invalidate();

                targetGroup.insertChild(i, targetPath);
            }
        }
    }

    public static final ViewModelStoreOwner findViewTreeOwner(View view) {
        while (view != null) {
            // The owner comes from the view's tag under view_tree_view_model_store_owner; a tag of
            // any other type counts as absent.
            Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
            ViewModelStoreOwner vmsOwner = tag instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) tag : null;
            if (vmsOwner != null) {
                return vmsOwner;
            }
            ViewParent parent = ViewParents.parentOf(view);
            // A parent that is not a View ends the walk just as reaching the root does, and null
            // is returned.
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
