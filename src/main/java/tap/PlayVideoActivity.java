/*
 * A full-screen dialog that plays the bundled raw ad video. When the video ends or the text view
 * is tapped, it reports "1" for playVideo to the script side and then closes itself.
 */
package tap;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.szyy.lyys.mi.R;

public class PlayVideoActivity extends Dialog implements MediaPlayer.OnCompletionListener{
    private Context mContext;
    private TextView tv=null;
    private String videoPath;

    public PlayVideoActivity(Context context, String rawVideoPath) {
        super(context, R.style.Video);
        mContext=context;
        videoPath=rawVideoPath;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_dialog);
        MyVideoView videoView = findViewById(R.id.videoView);
        videoView.setOnCompletionListener(this);
        // 获取屏幕的宽高
        DisplayMetrics dm = new DisplayMetrics();
        Platform.mMainActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The size comes from the main activity's display, not from this dialog, and is stored
        // statically on MyVideoView.
        MyVideoView.WIDTH= dm.widthPixels;
        MyVideoView.HEIGHT = dm.heightPixels;
        // Builds an android.resource URI that points at the raw ad resource in the main activity's
        // package.
        String uri = "android.resource://" + Platform.mMainActivity.getPackageName() + "/" + R.raw.ad;
        videoView.setVideoPath(uri);
        videoView.requestFocus();
        videoView.start();
        tv = findViewById(R.id.textView);
        tv.setClickable(true);
        skipVideo();
    }
    private void skipVideo() {
        final PlayVideoActivity self=this;
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the text skips the video by running the same completion path with no
                // player, so a skip also reports success.
                self.onCompletion(null);
            }
        });
    }
    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.d("LayaBox","播放完成");
        Platform.tsCallback("playVideo","1");
        dismiss();

    }


}
