// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechSynthesizer: no cloud voice; init always
// succeeds and speaking plays through begin, buffer and progress to completion on the main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class SpeechSynthesizer {
    private static final long STEP_MS = 100;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) synthesizer.handler.post(() -> listener.onInit(ErrorCode.SUCCESS));
        return synthesizer;
    }

    /**
     * Key and value are ignored and true is always returned in this stub, whereas the MSC
     * synthesizer keeps each parameter for the speech it makes.
     */
    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        int length = text == null ? 0 : text.length();
        long start = SystemClock.uptimeMillis();
        handler.postAtTime(() -> {
            listener.onSpeakBegin();
            listener.onBufferProgress(100, 0, length, "");
        }, this, start);
        for (int step = 1; step <= 4; step++) {
            int percent = step * 25;
            handler.postAtTime(() -> listener.onSpeakProgress(percent, 0, length * percent / 100),
                    this, start + step * STEP_MS);
        }
        handler.postAtTime(() -> listener.onCompleted(null), this, start + 5 * STEP_MS);
        return ErrorCode.SUCCESS;
    }

    public void stopSpeaking() {
        handler.removeCallbacksAndMessages(this);
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }
}
