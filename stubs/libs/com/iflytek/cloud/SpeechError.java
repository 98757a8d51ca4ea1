// Stand-in for iFlytek's SpeechError (iFlytek's speech SDK is not served and needs a microphone and
// iFlytek's server): why a dictation session failed.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;

    SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
