// Stand-in for iFlytek's SpeechRecognizer (iFlytek's speech SDK is not served; it needs a microphone
// and iFlytek's server). What is "heard" comes from a setting: the system property iflytek.speech.
// startListening reports, on the main looper, the start and end of speech and then that text as
// the final result, in the recognizer's JSON ({"ws":[{"cw":[{"w":"..."}]}]}); with the property
// unset or empty it reports an error (nothing heard). Parameters are kept as set.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    /** The setting that holds what the recognizer hears. */
    public static final String SPEECH_PROPERTY = "iflytek.speech";
    private static final int ERROR_NO_SPEECH = 1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) recognizer.main.post(() -> listener.onInit(0));
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public int startListening(RecognizerListener listener) {
        String heard = System.getProperty(SPEECH_PROPERTY, "");
        main.post(() -> {
            if (listener == null) return;
            if (heard.isEmpty()) {
                listener.onError(new SpeechError(ERROR_NO_SPEECH, "nothing heard"));
                return;
            }
            listener.onBeginOfSpeech();
            listener.onEndOfSpeech();
            listener.onResult(new RecognizerResult(json(heard)), true);
        });
        return 0;
    }

    private static String json(String text) {
        try {
            JSONObject word = new JSONObject().put("w", text);
            JSONObject ws = new JSONObject().put("cw", new JSONArray().put(word));
            return new JSONObject().put("ls", true).put("ws", new JSONArray().put(ws)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
