// Stand-in for androidx.profileinstaller.ProfileInstaller with its DeviceProfileWriter: reads the APK's dexopt/baseline.prof and .profm assets, transcodes them to the platform's profile version and writes the current profile ART reads.
package androidx.profileinstaller;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import unnamed.InstallCallback;
import unnamed.SnapshotUtils;
import unnamed.ex;
import unnamed.x4;
import unnamed.xx;

public final class ProfileInstaller {
    private static final String PROFILE_SOURCE = "dexopt/baseline.prof";
    private static final String PROFILE_META_SOURCE = "dexopt/baseline.profm";
    private static final String PROFILE_WRITTEN_FOR = "profileinstaller_profileWrittenFor_lastUpdateTime.dat";
    private static final InstallCallback EMPTY_DIAGNOSTICS = new InstallCallback() {
        @Override
        public void logCompressedDiagnostic() {
        }

        @Override
        public void onResult(int code, Object data) {
        }
    };

    private ProfileInstaller() {
    }

    public static void writeProfile(Context context) {
        writeProfile(context, EMPTY_DIAGNOSTICS, false);
    }

    static void writeProfile(Context context, InstallCallback diagnostics, boolean forceWriteProfile) {
        Context appContext = context.getApplicationContext();
        String packageName = appContext.getPackageName();
        PackageInfo packageInfo;
        try {
            packageInfo = appContext.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            diagnostics.onResult(7, e);
            return;
        }
        File writtenFor = new File(appContext.getFilesDir(), PROFILE_WRITTEN_FOR);
        if (!forceWriteProfile && writtenFor.exists()) {
            try (DataInputStream in = new DataInputStream(new FileInputStream(writtenFor))) {
                if (in.readLong() == packageInfo.lastUpdateTime) {
                    diagnostics.onResult(2, null);
                    return;
                }
            } catch (IOException e) {
                // unreadable: write the profile again
            }
        }
        byte[] version = desiredVersion();
        if (version == null) {
            diagnostics.onResult(3, Build.VERSION.SDK_INT);
            return;
        }
        // /data/misc/profiles/cur/0/<package>/primary.prof: the current profile of user 0.
        File curProfile = new File(new File(Environment.getDataDirectory(), "misc/profiles/cur/0/" + packageName), "primary.prof");
        try {
            if (curProfile.exists() ? !curProfile.canWrite() : !curProfile.createNewFile()) {
                diagnostics.onResult(4, null);
                return;
            }
        } catch (IOException e) {
            diagnostics.onResult(4, null);
            return;
        }
        byte[] transcoded = transcode(appContext.getAssets(), new File(appContext.getApplicationInfo().sourceDir).getName(),
                version, diagnostics);
        if (transcoded == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(curProfile)) {
            out.write(transcoded);
        } catch (FileNotFoundException e) {
            diagnostics.onResult(6, e);
            return;
        } catch (IOException e) {
            diagnostics.onResult(7, e);
            return;
        }
        diagnostics.onResult(1, null);
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(writtenFor))) {
            out.writeLong(packageInfo.lastUpdateTime);
        } catch (IOException e) {
            // the profile is written again on the next start
        }
    }

    /** Profile versions by platform: N 001, O 005, O MR1 009, P to R 010, S and later 015; null before N. */
    private static byte[] desiredVersion() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < Build.VERSION_CODES.N) {
            return null;
        }
        if (sdk <= Build.VERSION_CODES.N_MR1) {
            return x4.u;
        }
        if (sdk == Build.VERSION_CODES.O) {
            return x4.t;
        }
        if (sdk == Build.VERSION_CODES.O_MR1) {
            return x4.s;
        }
        // Every level from S up gets the S version here, while the library's writer gives null
        // above the newest level it supports.
        return sdk <= Build.VERSION_CODES.R ? x4.r : x4.q;
    }

    // Reads the baseline profile and, where the platform needs its class data, the metadata; returns the profile to write or null.
    private static byte[] transcode(AssetManager assets, String apkName, byte[] version, InstallCallback diagnostics) {
        ex[] profiles;
        try (FileInputStream in = open(assets, PROFILE_SOURCE, diagnostics)) {
            profiles = SnapshotUtils.readProfile(in, readHeader(in, SnapshotUtils.PROFILE_MAGIC), apkName);
        } catch (FileNotFoundException e) {
            diagnostics.onResult(6, e);
            return null;
        } catch (IOException e) {
            diagnostics.onResult(7, e);
            return null;
        } catch (IllegalStateException e) {
            diagnostics.onResult(8, e);
            return null;
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk <= Build.VERSION_CODES.N_MR1 || sdk >= Build.VERSION_CODES.S) {
            try (FileInputStream in = open(assets, PROFILE_META_SOURCE, diagnostics)) {
                profiles = SnapshotUtils.readMeta(in, readHeader(in, SnapshotUtils.METADATA_MAGIC), version, profiles);
            } catch (FileNotFoundException e) {
                // the profile is still written, without the metadata
                diagnostics.onResult(9, e);
            } catch (IOException e) {
                diagnostics.onResult(7, e);
            } catch (IllegalStateException e) {
                diagnostics.onResult(8, e);
                return null;
            }
        }
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            out.write(SnapshotUtils.PROFILE_MAGIC);
            out.write(version);
            if (!SnapshotUtils.writeProfile(out, version, profiles)) {
                diagnostics.onResult(5, null);
                return null;
            }
            return out.toByteArray();
        } catch (IOException e) {
            diagnostics.onResult(7, e);
        } catch (IllegalStateException e) {
            diagnostics.onResult(8, e);
        }
        return null;
    }

    private static FileInputStream open(AssetManager assets, String location, InstallCallback diagnostics) throws IOException {
        try {
            return assets.openFd(location).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                diagnostics.logCompressedDiagnostic();
            }
            throw e;
        }
    }

    // The file's magic, then its four-byte version.
    private static byte[] readHeader(InputStream in, byte[] magic) throws IOException {
        if (!Arrays.equals(magic, xx.I(in, magic.length))) {
            throw new IllegalStateException("Invalid magic");
        }
        return xx.I(in, x4.r.length);
    }
}
