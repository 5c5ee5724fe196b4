// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechError.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    public String getPlainDescription(boolean withCode) {
        return getMessage();
    }
}
