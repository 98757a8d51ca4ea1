// Stand-in for iFlytek's InitListener (iFlytek's speech SDK is not served and needs a microphone
// and iFlytek's server): told when a recognizer is ready (0 success).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
