/*
 * Checks that the app's baseline-profile installation writes the compiled profile into the
 * package's current-profile folder, and that the install broadcast returns a distinct result code
 * for each rejected input. setUp points the shadowed data directory at a fresh temporary folder
 * and creates the profile folder in it. addAssets then mounts an APK built from the bytes that
 * profile and metadata produce. The first test runs a normal app start and waits for the
 * installer's marker file. The second test drives the receiver directly through install and reads
 * back the code it sets.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.startup.InitializationProvider;

import com.dorvivex.listai.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProfileInstallerTest.ShadowDataDirectory.class)
public final class ProfileInstallerTest {
    /**
     * The checksum goes into the built profile and is read back from the installed file. The check
     * masks it to an unsigned long, so a checksum with its top bit set would still compare equal
     * to the value getInt sign-extends.
     */
    private static final long CHECKSUM = 0x1234abcdL;
    /**
     * The metadata records this type-id count, and the first test expects the same count at offset
     * 66 of the installed profile.
     */
    private static final int TYPE_ID_COUNT = 42;

    /**
     * Each test gets a fresh folder that is deleted afterwards, so every test starts from an empty
     * data directory and new APK files.
     */
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    private Application application;
    /**
     * The installer creates and writes this file. Tests either parse it or check that it stayed
     * empty.
     */
    private File curProfile;

    /** The platform's /data, moved to a folder the test may write; installd has made the package's profile folder. */
    @Implements(Environment.class)
    public static final class ShadowDataDirectory extends ShadowEnvironment {
        /**
         * The field is static because Robolectric calls the shadowed static method with no
         * instance. setUp assigns it before any app code asks for the data directory.
         */
        static File dataDirectory;

        @Implementation
        protected static File getDataDirectory() {
            return dataDirectory;
        }
    }

    @Before
    public void setUp() throws IOException {
        application = RuntimeEnvironment.getApplication();
        ShadowDataDirectory.dataDirectory = temp.newFolder("data");
        // The folder follows the data/misc/profiles/cur/0/<package> layout under the redirected
        // data directory.
        File profileFolder = new File(ShadowDataDirectory.dataDirectory, "misc/profiles/cur/0/" + application.getPackageName());
        // mkdirs returns false if the folder already exists or cannot be made. The fresh temporary
        // folder makes true the expected result.
        assertTrue(profileFolder.mkdirs());
        // Only the path is built here, and no file is created. The second test relies on that to
        // tell whether an install attempt created it.
        curProfile = new File(profileFolder, "primary.prof");
    }

    @Test
    public void startInstallsTheBaselineProfileAfterTheFirstFrame() throws Exception {
        // The profile and metadata are stored uncompressed, with the version pairing that the
        // second test shows is the only one accepted.
        addAssets(true, profile(x4.r), metadata(x4.w));

        // Robolectric leaves out what the platform does as the app starts: create the manifest's providers.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // setup runs the activity through create, start and resume, so its first frame is
        // scheduled on the main looper.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Idling advances Robolectric's clock by seven seconds and runs the work posted with a
        // delay after the first frame. The write may still finish off the main looper, which is
        // why the loop below polls in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        // This marker file appears once the profile has been written. Its existence is the only
        // completion signal the test waits on.
        File writtenFor = new File(application.getFilesDir(), "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        // The loop polls every 20 ms for at most five seconds of wall-clock time, then falls
        // through to the assertion whether or not the file appeared.
        for (long end = System.currentTimeMillis() + 5000; !writtenFor.exists() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }

        assertTrue(writtenFor.exists());
        // Android 15 reads version 015: a table of three sections, the dex-file section stored first at offset 60.
        ByteBuffer written = ByteBuffer.wrap(Files.readAllBytes(curProfile.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // The first eight bytes are the profile magic followed by the version the installer chose
        // to write.
        assertArrayEquals(new byte[]{'p', 'r', 'o', 0, '0', '1', '5', 0}, Arrays.copyOf(written.array(), 8));
        assertEquals(3, written.getInt(8));
        // The short at 60 is 1, which matches the single dex file the profile was built from. The
        // checksum at 62, the type-id count at 66 and the name length at 74 follow in that order.
        assertEquals(1, written.getShort(60));
        assertEquals(CHECKSUM, written.getInt(62) & 0xffffffffL);
        assertEquals(TYPE_ID_COUNT, written.getInt(66));
        String apkName = new File(application.getApplicationInfo().sourceDir).getName();
        // The key read back is the APK's file name, not the "classes.dex" the profile was built
        // with. So the installed key must come from the app's own APK path.
        assertEquals(apkName, new String(written.array(), 76, written.getShort(74), StandardCharsets.UTF_8));
    }

    @Test
    public void installReportsWhyNoProfileIsWritten() throws Exception {
        // No APK has been added yet, so the assets hold no dexopt profile at all. This case gets
        // the same code as the compressed one below.
        assertEquals("missing profile", 6, install());

        // The profile must be stored uncompressed in the APK, to be opened as a file descriptor.
        addAssets(false, profile(x4.r), metadata(x4.w));
        assertEquals("compressed profile", 6, install());

        // Only the profile version changes from the accepted pairing. The metadata stays the same.
        addAssets(true, profile(x4.q), metadata(x4.w));
        assertEquals("profile version other than 010", 8, install());

        addAssets(true, profile(x4.r), metadata(x4.v));
        assertEquals("metadata version 001 for a version 015 profile", 8, install());

        // File.length returns 0 for a missing file as well as an empty one, so on its own this
        // shows only that nothing was written.
        assertEquals(0, curProfile.length());
        // delete returns false for a missing file, so this also proves an earlier attempt created
        // curProfile, though empty. The parent can be deleted only once it is empty.
        assertTrue(curProfile.delete() && curProfile.getParentFile().delete());
        addAssets(true, profile(x4.r), metadata(x4.w));
        // With the folder gone, even the accepted pairing cannot be installed.
        assertEquals("no profile folder", 4, install());
    }

    /** Sends the receiver's INSTALL_PROFILE broadcast and returns the result code it sets. */
    private int install() {
        // The -1 start value shows up if the final receiver never ran, which no real result code
        // uses.
        AtomicInteger result = new AtomicInteger(-1);
        // The explicit component delivers the intent only to the app's ProfileInstallReceiver.
        Intent intent = new Intent(ProfileInstallReceiver.ACTION_INSTALL_PROFILE)
                .setComponent(new ComponentName(application, ProfileInstallReceiver.class));
        // As the final receiver of an ordered broadcast, this one runs after
        // ProfileInstallReceiver and sees the result code it set through setResultCode, starting
        // from the initial code 0.
        application.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent received) {
                result.set(getResultCode());
            }
        }, null, 0, null, null);
        // Idling the main looper delivers both receivers. The result must be set synchronously
        // within the receiver to be seen here.
        shadowOf(Looper.getMainLooper()).idle();
        return result.get();
    }

    /** A baseline profile of one dex file in the given version, written by the app's own profile writer. */
    private static byte[] profile(byte[] version) throws IOException {
        // A TreeMap keeps the method indices in ascending order, here 2 then 5, whatever order
        // they are put in.
        TreeMap<Integer, Integer> methods = new TreeMap<>();
        methods.put(2, 1 | 2);
        methods.put(5, 4);
        ex dex = new ex("", "classes.dex", CHECKSUM, 2, 4, 8, new int[]{1, 3}, methods);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Only the magic and version are written here. writeProfile appends the rest and returns
        // false on failure, which fails the test.
        out.write(SnapshotUtils.PROFILE_MAGIC);
        out.write(version);
        assertTrue(SnapshotUtils.writeProfile(out, version, new ex[]{dex}));
        return out.toByteArray();
    }

    /** Profile metadata naming the dex file with its type-id count and classes 1 and 3, compressed as the writer compresses. */
    private static byte[] metadata(byte[] version) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] name = "classes.dex".getBytes(StandardCharsets.UTF_8);
        // The two metadata layouts differ in field order. In the x4.w branch, the name length and
        // name come before the 4-byte type-id count and a class count of 2. In the other branch,
        // the class count follows the name length, before the name.
        if (Arrays.equals(version, x4.w)) {
            xx.T(body, 0);
            xx.T(body, name.length);
            body.write(name);
            xx.S(body, TYPE_ID_COUNT, 4);
            xx.T(body, 2);
        } else {
            xx.T(body, name.length);
            xx.T(body, 2);
            body.write(name);
        }
        // The classes 1 and 3 are written as differences from the previous index: 1, then 3 − 1 =
        // 2.
        xx.T(body, 1);
        xx.T(body, 2);
        // The header records body.size(), the uncompressed length, next to the compressed length.
        // A reader can then size its buffer before inflating.
        byte[] compressed = xx.m(body.toByteArray());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(SnapshotUtils.METADATA_MAGIC);
        out.write(version);
        // The dex-file count of 1 is written two bytes wide for x4.w and one byte wide otherwise.
        xx.S(out, 1, Arrays.equals(version, x4.w) ? 2 : 1);
        xx.S(out, body.size(), 4);
        xx.S(out, compressed.length, 4);
        out.write(compressed);
        return out.toByteArray();
    }

    /** Adds an APK holding the profile and its metadata as dexopt assets, stored or deflated. */
    private void addAssets(boolean stored, byte[] profile, byte[] metadata) throws IOException {
        // Each call writes a new file, so APKs mounted by earlier calls stay in place.
        File apk = temp.newFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            put(zip, "assets/dexopt/baseline.prof", profile, stored);
            put(zip, "assets/dexopt/baseline.profm", metadata, stored);
        }
        // The APK is added to the application's own AssetManager, which is where the installer
        // reads the dexopt assets.
        application.getAssets().addAssetPath(apk.getPath());
    }

    private static void put(ZipOutputStream zip, String name, byte[] data, boolean stored) throws IOException {
        ZipEntry entry = new ZipEntry(name);
        // A STORED entry needs its size and CRC before putNextEntry, or ZipOutputStream throws
        // ZipException. A deflated entry gets them filled in when it is closed.
        if (stored) {
            CRC32 crc = new CRC32();
            crc.update(data);
            entry.setMethod(ZipEntry.STORED);
            entry.setSize(data.length);
            entry.setCrc(crc.getValue());
        }
        zip.putNextEntry(entry);
        zip.write(data);
        zip.closeEntry();
    }
}
