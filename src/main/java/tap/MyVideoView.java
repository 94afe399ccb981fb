/*
 * Ignores the parent's measure specs and always takes the static WIDTH and HEIGHT, which start at
 * 0, so they must be set before layout or the view measures zero size.
 */
package tap;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/** A VideoView that measures itself to WIDTH x HEIGHT, so the video fills the screen. */
public class MyVideoView extends VideoView {
    public static int WIDTH = 0;
    public static int HEIGHT = 0;

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(WIDTH, HEIGHT);
    }
}
