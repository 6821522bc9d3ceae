/*
 * Holds one untyped state field whose meaning is fixed by kind or by the constructor used, and
 * each role's methods cast state to the type they expect, so a method only works on a holder built
 * for its role. The book file methods treat state as a storage directory: importBookFile streams
 * into a .part file, publishBookFile renames it to its final name, and deleteBookFile and
 * deleteUnlisted remove files, all naming files through resolveBookFile. The graphics methods edit
 * the transform of a held GraphicsLayerScope. The rest cover prefetch scheduling, popup
 * positioning, color fallback, pointer tracking, text layout, flow delegation and profile
 * installer results.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.regex.Pattern;

public final class StateHolder implements PositionProvider, ColorSource, StoreHandle, FlowSource, InstallCallback {
	/**
	 * Fallback info factory for the default kind when the reflective lookup of the
	 * descriptor-based factory fails.
	 */
	public static final GeneratedInfoFactory DEFAULT = new GeneratedInfoFactory(1);
	public final int kind;
	public Object state;

	public StateHolder(int kind) {
		this.kind = kind;
		// Kinds 5, 6, 13, 21, 22, 24 and 25 get their own state; every other kind builds the
		// composite info factory in the default branch.
		switch (this.kind) {
			case 5 -> this.state = new AtomicInteger();
			case 6 -> this.state = new AtomicReference();
			case 13 -> this.state = new SortedNodeSet(Equality.NODE_ORDER);
			case 21 -> {
				this.state = new ManagedValuesStore();
				var tmp = (ManagedValuesStore) this.state;
				// A closed store is left as it is; an open one may enter only once, and entered is
				// set only after prepare returns.
				if(!tmp.closed) {
					if(tmp.entered) CompositionChecks.illegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
					tmp.prepare();
					tmp.entered = true;
				}
			}
			case 22 -> {
				this.state = new CopyOnWriteArrayList();
				new HashMap();
			}
			case 24 -> {
				// The monitor argument depends on whether the device runs API level 28 (P) or
				// later.
				this.state = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new StripedMonitor(25) : new StripedMonitor(26);
			}
			case 25 -> {
				this.state = new LongObjectMap();
			}
			default -> {
				var registry = SchemaRegistry.INSTANCE;
				InfoFactory src;
				try {
					// Looked up by name so that the descriptor factory is used only when that
					// class is present at runtime; any failure, including a missing class or
					// method, falls back to DEFAULT.
					var clazz = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
					var method = clazz.getDeclaredMethod("getInstance");
					src = (InfoFactory) method.invoke(null);
				} catch (Exception e) {
					src = DEFAULT;
				}
				// GeneratedInfoFactory.INSTANCE is listed first, ahead of the looked-up or
				// fallback factory.
				InfoFactory[] sources = new InfoFactory[] {GeneratedInfoFactory.INSTANCE, src};
				var composite = new CompositeInfoFactory();
				composite.factories = sources;
				Charset charset = ProtoChecks.UTF_8;
				this.state = composite;
			}
		}
	}

	public StateHolder(int kind, boolean marker) {
		this.kind = kind;
	}

	public StateHolder(PageSettings state) {
		this.kind = 2;
		this.state = Objects.requireNonNull(state);
	}

	public StateHolder(boolean value) {
		this.kind = 4;
		this.state = new AtomicBoolean(value);
	}

	public StateHolder(ProtoWriter state) {
		this.kind = 8;
		ProtoChecks.checkNotNull(state, "output");
		this.state = state;
		// Back-link that writeField later hands to the schema as the output to write through.
		state.wrapper = this;
	}

	public StateHolder(int[] verbs, float[] points, float[][] weights) {
		this.kind = 3;
		// There is one row of segments per interval between consecutive points, so 3 points give 2
		// rows; verbs needs at least that many entries and weights one more than that.
		var segments = points.length - 1;
		var arcMode = 1;
		var type = 1;
		var result = new SplineSegment[segments][];
		for (int i = 0; i < segments; i++) {
			// The verb picks the segment type, and a verb outside 0 to 5 keeps the previous
			// interval's type. Tracing verbs {3, 3, 1, 3} from arcMode 1 gives types 2, 1, 1, 2.
			switch (verbs[i]) {
				case 0 :
					type = 3;

					break;
				case 1 :
					arcMode = 1;
					type = arcMode;

					break;
				case 2 :
					arcMode = 2;
					type = arcMode;

					break;
				case 3 :
					// alternates between the two arc modes
					arcMode = (arcMode == 1) ? 2 : 1;
					type = arcMode;

					break;
				case 4:
					type = 4;

					break;
				case 5:
					type = 5;

					break;
			}
			// Each interval takes its start values from weights[i] and its end values from
			// weights[i + 1], read pairwise at the same index.
			var conic = weights[i];
			var w = weights[i + 1];
			var leftX = points[i];
			var rightX = points[(i) + 1];
			var conicCount = conic.length / 2;
			// One segment per pair of values. The spline's callers pad the values to an even count,
			// so an odd count, which rounds up here, would make the last pair read past the end.
			SplineSegment[] conics = new SplineSegment[conicCount + (conic.length % 2)];

			for (var j = 0; j < conics.length; j++) {
				var k = j * 2;
				conics[j] = new SplineSegment(type, leftX, rightX, conic[k], conic[k + 1], w[k],w[k + 1]);
			}

			result[i] = conics;
		}

		this.state = result;
	}

	public StateHolder(int kind, Object state) {
		this.kind = kind;
		this.state = state;
	}

	@Override
	public String toString() {
		return switch (this.kind) {
			case 13 -> ((SortedNodeSet) state).toString();
			default -> super.toString();
		};
	}

	/**
	 * Throws any Throwable, checked or not, without declaring it, because the cast to T is
	 * unchecked; the RuntimeException return type lets callers write throw rethrow(t) so the path
	 * visibly ends there.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T)x;
	}

	/**
	 * Schedules a prefetch of the item at index and returns its handle, or PrefetchHandles.NONE
	 * when the prefetch state has no layout factory.
	 */
	public static PrefetchHandle createLazyItem(StateHolder self, int index) {
		var data = ((LazyData) self.state);
		// The layout state is read with the current snapshot's read observer switched off, so this
		// read does not subscribe the caller, and the finally block restores it even if the read
		// throws.
		var h = Clamps.currentSnapshot();
		Mapper observer = h != null ? h.readObserver() : null;
		var m = Clamps.makeCurrentNonObservable(h);

		ItemsSnapshot key;
		try {
			key = (ItemsSnapshot) data.layoutState.getValue();
		} finally{
			Clamps.restoreCurrent(h, m, observer);
		}

		var scope = data.prefetchState;
		var offset = key.childConstraints;
		var urgent = data.urgent;
		// Dispatcher2's (int, Handle) constructor takes kind 5 and drops its arguments; the same
		// no-op callback, asked for by kind.
		var ref = new Dispatcher2(5);
		var factory = scope.layoutFactory;

		if(factory != null) {
			var inner = scope.layerScope;
			var outer = factory.scheduler;
			var batch = outer instanceof HandlerScheduler;
			// The request carries the child constraints of the current items snapshot.
			var box = new PrefetchRequest(factory, index, inner, ref);

			box.constraints = new ConstraintsBox(offset);

			if(batch) {
				// queue the task and post the scheduler once until it runs
				var handlerScheduler = (HandlerScheduler) outer;
				// An urgent request is queued with priority 1, any other with 0.
				handlerScheduler.queue.add(new PrefetchTask(urgent ? 1 : 0, box));
				if (!handlerScheduler.posted) {
					handlerScheduler.posted = true;
					handlerScheduler.handler.post(handlerScheduler);
				}
			} else {
				// Other schedulers receive the request directly.
				outer.schedule(box);
			}
			Builders.traceValue("compose:lazy:schedule_prefetch:index", index);
			return box;
		}

		return PrefetchHandles.NONE;
	}

	/**
	 * Streams input into a uniquely named .part file in the storage directory and returns it; that
	 * suffix is what publishBookFile requires before it renames the file.
	 */
	public static File importBookFile(StateHolder self, InputStream input) throws IOException, InterruptedException {
		// These getClass calls only force a NullPointerException on null arguments.
		self.getClass();
		input.getClass();

		var d = ((File) self.state);
		// A missing storage directory is created; if that fails, the method reports through
		// CoroutineChecks.fail and returns null.
		if (!d.isDirectory() && !d.mkdirs())  {
			CoroutineChecks.fail("Cannot create book storage");
			return null;
		}
		var temp = self.resolveBookFile("import-" + UUID.randomUUID() + ".part");
		var written = 0L;
		var b = new byte[32 * 1024];
		try {
			var output = new FileOutputStream(temp);
			try {
				int read;
				while(true) {
					// Cancellation is checked before each read of up to 32 KiB.
					if(Thread.currentThread().isInterrupted()) throw new InterruptedException("Import cancelled");
					if((read = input.read(b)) < 0) break;
					written += read;
					// The limit is 4096 buffers of 32 KiB, 134,217,728 bytes, checked before
					// writing, so a chunk that crosses it is never written.
					if(written > 4096L * 32L * 1024L) throw new ImportLimitException("Book exceeds import size limit");
					output.write(b, 0, read);
				}
				// Syncs the descriptor before close so the returned file's bytes have reached the
				// device.
				output.getFD().sync();
			} catch(Throwable t) {
				// Closes the stream before rethrowing so the descriptor is released on a failed
				// copy.
				CommonUtils.closeSuppressing(output, t);
				throw t;
			}
			output.close();
			return temp;
		} catch(Throwable t) {
			// Any failure, including the size limit, cancellation or failing to open the file,
			// deletes the partial file before rethrowing.
			temp.delete();
			throw rethrow(t);
		}
	}

	@Override
	public long calculatePosition(IntBounds anchor, long windowSize, LayoutDirection direction, long contentSize) {
		// Offsets and sizes pack x in the high 32 bits and y in the low 32 bits. With anchor left
		// 10 and offset x 5 the start is 15 before alignPosition fits the content into the window;
		// only x follows the layout direction, y always passes true.
		long offset = ((OffsetBox) ((ValueProvider) state).get()).packed;
		int x = CommonUtils.alignPosition(anchor.left + (int) (offset >> 32), (int) (contentSize >> 32), (int) (windowSize >> 32), direction == LayoutDirection.Ltr);
		return CommonUtils.alignPosition(anchor.top + (int) (offset & 0xffffffffL), (int) (contentSize & 0xffffffffL), (int) (windowSize & 0xffffffffL), true)
				& 0xffffffffL | (long) x << 32;
	}

	@Override
	public Object collect(ValueCollector collector, Resumable continuation) {
		// Wraps the collector in a MappingCollector before delegating to the held flow.
		return ((FlowSource) state).collect(new MappingCollector(collector, null, 0), continuation);
	}

	@Override
	public FlowContext context() {
		return ((FlowSource) state).context();
	}

	@Override
	public long color() {
		var node = (ColorNode) this.state;
		// Falls back from the node's own color to the ambient colors holder, then to the local
		// content color.
		long d = node.colorSource.color();
		// 16 marks an unspecified color
		if (d != 16L) {
			return d;
		}
		var colors = (ColorsHolder) Equality.currentValueOf(node, SelectionLocals.LOCAL_COLORS);
		if (colors != null) {
			long a = colors.color;
			if (a != 16L) {
				return a;
			}
		}
		return (Long) Equality.currentValueOf(node, ContentLocals.LOCAL_COLOR);
	}

	@Override
	public void logCompressedDiagnostic() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}

	@Override
	public void onResult(int code, Object data) {
		// Maps the code to its constant name for the log; 9 and any unknown code log an empty
		// string.
		String s = switch (code) {
			case 1 -> "RESULT_INSTALL_SUCCESS";
			case 2 -> "RESULT_ALREADY_INSTALLED";
			case 3 -> "RESULT_UNSUPPORTED_ART_VERSION";
			case 4 -> "RESULT_NOT_WRITABLE";
			case 5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED";
			case 6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND";
			case 7 -> "RESULT_IO_EXCEPTION";
			case 8 -> "RESULT_PARSE_EXCEPTION";
			case 10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS";
			case 11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS";
			default -> "";
		};
		// codes 6 to 8 carry the failure as their data
		if (code != 6 && code != 7 && code != 8) {
			Log.d("ProfileInstaller", s);
		} else {
			Log.e("ProfileInstaller", s, (Throwable) data);
		}
		((ProfileInstallReceiver) state).setResultCode(code);
	}

	public void addItem(LayoutNode node) {
		// Only attached nodes belong in the set; add and remove both report a detached node
		// through NodeChecks.illegalState.
		if (!node.isAttached()) {
			NodeChecks.illegalState("DepthSortedSet.add called on an unattached node");
		}
		((SortedNodeSet) state).add(node);
	}

	public void drawRect(float left, float top, float right, float bottom, int clipOp) {
		((GraphicsLayerScope) state).transform().clipRect(left, top, right, bottom, clipOp);
	}

	public void flush() {
		((ContextHandle) state).getClass();
	}

	/**
	 * Maps a bare name to a file directly inside the storage directory. The pattern admits only
	 * letters, digits, dot, underscore and hyphen, so no path separator gets through, and . and ..
	 * are refused so the name cannot point at the directory or its parent; anything else goes to
	 * failRequirement and returns null.
	 */
	public File resolveBookFile(String name) {
		name.getClass();
		var pattern = Pattern.compile("[a-zA-Z0-9._-]+");
		pattern.getClass();

		if (pattern.matcher(name).matches() && !name.equals(".") && !name.equals("..")) {
			return new File(((File) this.state), name);
		}
		{
			CoroutineChecks.failRequirement("Failed requirement.");
		}
		return null;
	}

	/**
	 * Returns a state showing whether the initializer has finished: a fixed true state when
	 * loadState already reports 1, otherwise a new false state paired with this holder and
	 * registered as a callback.
	 */
	public ListenerState acquireLock() {
		var loader = InitRegistry.getInstance();
		if(loader.loadState() == 1) return new FixedState(true);
		var ls = SnapshotStates.stateOf(Boolean.FALSE);
		var bridge = new TypedPair(ls, this);

		((ReadWriteLock) loader.lock).writeLock().lock();
		try{
			if(loader.state == 1 || loader.state == 2) {
				Handler handler = loader.mainHandler;
				int state = loader.state;
				List list = Arrays.asList(new TypedPair[] {bridge});
				handler.post(new CallbackDispatch(list, state, null));
			} else {
				loader.pendingCallbacks.add(bridge);
			}
		} finally{
			((ReadWriteLock) loader.lock).writeLock().unlock();
		}

		return ls;
	}

	/**
	 * Shrinks the layer size by the four insets and moves the origin by left and top. For a 100 by
	 * 50 size with insets 10, 5, 10, 5 the new size is 80 by 40 and the transform is translated by
	 * 10, 5.
	 */
	public void setSize(float left, float top, float right, float bottom) {
		var tmp = (GraphicsLayerScope) this.state;
		var m = tmp.transform();
		var newWidth = Float.intBitsToFloat((int) (tmp.size() >> 32)) - (right + left);
		var newHeight = Float.intBitsToFloat((int) (tmp.size() & 0xffffffffL)) - (bottom + top);
		long size = Float.floatToRawIntBits(newHeight) & 0xffffffffL | (long) Float.floatToRawIntBits(newWidth) << 32;

		// Negative results fail, and NaN fails as well because any comparison with NaN is false.
		if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0F) || !(Float.intBitsToFloat((int) (size & 0xffffffffL)) >= 0.0F)) {
			SizeChecks.illegalArgument("Width and height must be greater than or equal to zero");
		}

		tmp.setSize(size);
		m.translate(left, top);
	}

	/**
	 * Text size factor by role ordinal: 0 gives 1.16, 2 gives 0.94, any other 1.0; the title role
	 * also sets the title flag and is centered.
	 */
	public BlockLayout buildStaticLayout(String text, int width, TocTextRole kind, Viewport settings) {
		var title = TocTextRole.TITLE;
		int titleFlag = kind == title ? 1 : 0;
		int ordinal = kind.ordinal();
		TextPaint paint = TextPaints.create(ordinal != 0 ? ordinal != 2 ? 1.0F : 0.94F : 1.16F, titleFlag, settings, (PageSettings) state);
		float spacing;
		// The line spacing multiplier is capped at 1.3, so a setting of 1.5 lays out at 1.3;
		// hyphenation is off and no extra font padding is added.
		return new BlockLayout(StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
				.setAlignment(kind == title ? Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_NORMAL)
				.setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR).setIncludePad(false)
				.setLineSpacing(0.0F, (spacing = settings.lineSpacing) > 1.3F ? 1.3F : spacing).setHyphenationFrequency(0).build());
	}

	public void onAutofillEvent(View view, int event, boolean requireFocus) {
		// Does nothing below API level 27.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
			var tmp = (AutofillManager) this.state;
			tmp.notifyViewVisibilityChanged(view, event, requireFocus);
		}
	}

	public kotlinx.coroutines.flow.Flow createLoader(BookDocument document, BookLocation spec, Viewport settings) {
		// Documents with resources (images or footnotes) use the cached loader built from the held
		// factory, which also places footnotes, and all others load directly.
		if (!((LinkedHashMap) document.imagesById).isEmpty() || !document.index.notesById.isEmpty()) {
			var factory = (ItemLayoutFactory) this.state;
			var task = new CachedLoadTask(document, spec, settings, factory, null);
			return kotlinx.coroutines.flow.FlowKt.flow(task);
		}
		// The direct loader receives this holder itself rather than the held factory.
		var task = new DirectLoadTask(document, spec, this, settings, null);
		return kotlinx.coroutines.flow.FlowKt.flow(task);
	}

	/**
	 * Builds a candidate for each pointer sample and updates the per-pointer records kept in state
	 * between calls. A pointer with no record starts and ends at its own uptime and position; one
	 * with a record takes the recorded start and inclusive flag and maps the recorded end from
	 * screen to local coordinates.
	 */
	public ListenerSet updateEntries(ListenerSet set, CoordinateMapper density) {
		var previous = (LongObjectMap) this.state;
		var tmp = new LongObjectMap(((List) set.items).size());
		int j = ((List) set.items).size();
		for (int i = 0; i < j; i++) {
			var current = (PointerSample) ((List) set.items).get(i);
			long id = current.id;
			int index = CoroutineHelpers.binarySearch(previous.keys, previous.size, id);
			Object found;
			// A key that is missing, or whose slot holds the DELETED marker, counts as having no
			// record.
			if (index < 0 || (found = previous.values[index]) == Builders.DELETED) {
				found = null;
			}
			var rangeData = (RangeSpec) found;
			long startPos;
			long endPos;
			boolean isRtl;

			if (rangeData == null) {
				startPos = current.uptime;
				endPos = current.position;
				isRtl = false;
			} else {
				startPos = rangeData.start;
				isRtl = rangeData.inclusive;
				endPos = density.screenToLocal(rangeData.end);
			}

			var bic0 = new Candidate(current.id, current.uptime, current.position, current.down, current.pressure,
					startPos, endPos, isRtl, current.type, current.history, current.scrollDelta, current.originalPosition, current.classification, current.flags);
			tmp.put(current.id, bic0);

			boolean down = current.down;
			// A pointer that is down records its uptime and screen position for the next call; one
			// that is up drops its record, so its next down takes the no-record branch.
			if (down) {
				previous.put(id, new RangeSpec(current.uptime, current.screenPosition, down));
			} else {
				previous.remove(id);
			}
		}
		return new ListenerSet(13, tmp, set);
	}

	/**
	 * Renames a .part file that sits directly in the storage directory to name, refusing to
	 * overwrite an existing file; any other file reaches CoroutineChecks.fail.
	 */
	public void publishBookFile(File file, String name) {
		try {
			file.getClass();
			var target = resolveBookFile(name);
			if (Equality.areEqual(file.getParentFile(), (File) this.state)) {
				String fname = file.getName();
				fname.getClass();
				if (fname.endsWith(".part")) {
					if (target.exists()) throw new IOException("Book file already exists");
					if(!file.renameTo(target)) {
						throw new IOException("Cannot publish book file");
					}
					return;
				}
			}
			CoroutineChecks.fail("Check failed.");
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Deletes each regular file in the storage directory whose name is not in names;
	 * subdirectories are skipped. Files are collected before any is deleted, and when listFiles
	 * returns null nothing happens.
	 */
	public void deleteUnlisted(Set names) {
		var files = ((File) this.state).listFiles();
		if (files != null) {
			var sfiles = new ArrayList();
			var ne = 0;
			var size = files.length;

			while (ne < size) {
				var obj = files[ne];
				ne++;
				var file = (File) obj;
				if (file.isFile() && !names.contains(file.getName())) {
					sfiles.add(file);
				}
			}
			ne = 0;
			var count = sfiles.size();
			while (ne < count) {
				var name = ((File) sfiles.get(ne)).getName();
				ne++;

				name.getClass();

				deleteBookFile(name);
			}
		}
	}

	/**
	 * A missing file is not an error; only a failed delete of an existing file throws IOException.
	 */
	public void deleteBookFile(String name) {
		name.getClass();
		try {
			var temp = resolveBookFile(name);
			if(temp.exists() && !temp.delete()) throw new IOException("Cannot delete book file");
		} catch(Throwable t) {
			throw rethrow(t);
		}
	}

	public boolean removeItem(LayoutNode node) {
		if (!node.isAttached()) {
			NodeChecks.illegalState("DepthSortedSet.remove called on an unattached node");
		}
		return ((SortedNodeSet) state).remove(node);
	}

	public void transformBounds(float value, long size) {
		var tmp = ((GraphicsLayerScope) this.state).transform();
		// The pivot's x and y arrive as float bit patterns in the high and low 32 bits of size.
		int x = (int) (size >> 32);
		int y = (int) (size & 0xffffffffL);

		// rotate around the given pivot
		tmp.translate(Float.intBitsToFloat(x), Float.intBitsToFloat(y));
		tmp.rotate(value);
		tmp.translate(-Float.intBitsToFloat(x), -Float.intBitsToFloat(y));
	}

	public void translateBounds(float x, float y, long size) {
		var tmp = ((GraphicsLayerScope) this.state).transform();
		// Same packed pivot as transformBounds; x and y are the scale factors.
		int px = (int) (size >> 32);
		int py = (int) (size & 0xffffffffL);
		// scale around the given pivot
		tmp.translate(Float.intBitsToFloat(px), Float.intBitsToFloat(py));
		tmp.scale(x,y);
		tmp.translate(-Float.intBitsToFloat(px), -Float.intBitsToFloat(py));
	}

	public void moveTo(float x, float y) {
		((GraphicsLayerScope) this.state).transform().translate(x,y);
	}

	public void writeField(int number, Object value, Schema schema) {
		var stream = (ProtoWriter) this.state;
		var message = (ProtoMessage) value;

		// start group, message body, end group
		stream.writeTag(number, 3);
		// wrapper is the holder that the ProtoWriter constructor linked to this stream.
		schema.writeTo(message, stream.wrapper);
		stream.writeTag(number, 4);
	}
}
