// Stand-in for AMap's Inputtips (it asks AMap's servers, which this program can't reach): a small
// working replacement suggesting the places of the table in PlaceTable whose name matches the text.
// Places of the query's city come first; with the city limit only they are given. The listener
// form delivers on the main looper with AMap's success code 1000.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceTable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public Inputtips(Context context, InputtipsListener listener) throws AMapException {
        if (context == null) throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        this.listener = listener;
    }

    public List<Tip> requestInputtips() throws AMapException {
        if (query == null) throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        Set<PlaceTable.Place> places = new LinkedHashSet<>(PlaceTable.search(query.getKeyword(), query.getCity()));
        if (!query.getCityLimit()) places.addAll(PlaceTable.search(query.getKeyword(), null));
        List<Tip> tips = new ArrayList<>();
        for (PlaceTable.Place p : places) tips.add(new Tip(p.name));
        return tips;
    }

    private void deliver() {
        InputtipsListener l = listener;
        List<Tip> tips;
        int code;
        try {
            tips = requestInputtips();
            code = AMapException.CODE_AMAP_SUCCESS;
        } catch (AMapException e) {
            tips = new ArrayList<>();
            code = e.getErrorCode();
        }
        List<Tip> result = tips;
        int rCode = code;
        if (l != null) main.post(() -> l.onGetInputtips(result, rCode));
    }

    /** Suggestions for the text in the city, delivered to the listener. */
    public void requestInputtips(String keyword, String city) throws AMapException {
        query = new InputtipsQuery(keyword, city);
        deliver();
    }
}
