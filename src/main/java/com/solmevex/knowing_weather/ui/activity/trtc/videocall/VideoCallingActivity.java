/*
 * Stand-in for the video call screen: a call needs a real-time call service and a device (camera,
 * microphone), neither of which this host has. It is the audio call stand-in with the video
 * label: it shows the room and user, says that no call can be made here, and closes on hang-up.
 */
package com.solmevex.knowing_weather.ui.activity.trtc.videocall;

import com.solmevex.knowing_weather.ui.activity.trtc.audiocall.AudioCallingActivity;

public class VideoCallingActivity extends AudioCallingActivity {

    @Override
    protected String getCallName() {
        return "视频通话";
    }
}
