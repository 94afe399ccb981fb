// Stand-in for the LayaAir engine (a host that can't be had here): it logs the callback that the game's script would get.
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {
    public static void CallBackToJS(Class<?> cls, String funName, Object data) {
        Log.d("LayaBox", "CallBackToJS " + cls.getName() + "." + funName + " " + data);
    }
}
