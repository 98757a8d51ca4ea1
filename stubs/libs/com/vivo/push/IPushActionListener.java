// Stand-in for vivo push's IPushActionListener (vivo's push SDK is not served; its push service is
// on vivo phones only): told the state code of a push action.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
