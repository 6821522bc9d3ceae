/*
 * Exposes the service as a Messenger binder. Each onBind call builds a new Messenger whose Handler
 * runs on the main looper and passes every incoming Message to a new PdfMetadataHandler. Client
 * requests are therefore handled one at a time on this process's main thread.
 */
package com.dorvivex.listai.format.pdf;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;

import unnamed.PdfMetadataHandler;

/**
 * Reads PDF page sizes in its own process, so a crash of the platform's PDF renderer on a broken
 * file cannot take the app down; PdfMetadataHandler answers one request and ends the process.
 */
public final class LegacyPdfMetadataService extends Service {
    // Version of the request/reply protocol between the app and this service.
    public static final int STABILITY = 1;

    @Override
    public IBinder onBind(Intent intent) {
        return new Messenger(new Handler(Looper.getMainLooper(), new PdfMetadataHandler())).getBinder();
    }
}
