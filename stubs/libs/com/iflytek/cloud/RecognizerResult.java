// Stand-in for iFlytek's RecognizerResult (iFlytek's speech SDK is not served and needs a microphone
// and iFlytek's server): one piece of recognised text, as the JSON the recognizer returns.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
