// Stand-in for the LayaAir engine (a host that can't be had here): it logs the script code that the engine would run.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String code) {
        Log.d("LayaBox", "RunJS " + code);
    }
}
