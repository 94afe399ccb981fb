/*
 * Turns a JSON purchase request into a one-item Xiaomi payment and relays the outcome to the
 * script side through Platform.tsCallback. The order ids are cached before the payment starts. The
 * cache is cleared only when the payment succeeds, and a success is also reported to the SDK as a
 * delivered order.
 */
package tap;

import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.xiaomi.gamecenter.sdk.entry.MiReportOrder;

import org.json.JSONException;
import org.json.JSONObject;

public class PayControl {
    private String TAG="LayaBox";
    public void pay(String data){
        try {
            JSONObject temp_json=new JSONObject(data);
            final MiBuyInfo info = new MiBuyInfo();
            // Both orderid and giftid must be present, and id must be present at the caching step.
            // A missing key throws JSONException, which is swallowed, so no payment starts and the
            // script side gets no callback.
            info.setCpOrderId(temp_json.getString("orderid"));
            info.setProductCode(temp_json.getString("giftid"));
            info.setCount(1);
           final ACache mCache=ACache.get(Platform.mContext);
            mCache.put("orderid" ,temp_json.getString("orderid"));
            mCache.put("id" ,temp_json.getString("id"));
            MiCommplatform.getInstance().miUniPay(Platform.mMainActivity, info,new OnPayProcessListener() {

                @Override
                public void finishPayProcess(int code) {
                    Log.d(TAG,"支付完成"+code);

                    // -18006: payment still in progress, no callback
                    if (code != -18006) {
                        // Any code other than 0 and -18006 counts as a failure and sends "0". Code
                        // 0 sends "1" before the order report is built.
                        if (code != 0) {
                            Platform.tsCallback("payMoney","0");
                        } else {
                            Platform.tsCallback("payMoney","1");
                            mCache.clear();
                            MiReportOrder miReportOrder = new MiReportOrder();
                            miReportOrder.setCpOrderId(info.getCpOrderId());
                            miReportOrder.setDelivery(true);
                            String errorMsg = "发货成功"; //errorMsg : 通知购买游戏币信息的详细数据日志。
                            miReportOrder.setErrMsg(errorMsg);
                            MiCommplatform.getInstance().miReportOrder(miReportOrder);
                        }
                    }
                }
            });
        } catch (JSONException e) {
        }
    }
}
