/*
 * Reacts to push notifications delivered through AppMessageIntentService. When one arrives whose
 * activity JSON has type 5, it plays a bundled sound and opens PrinterSettingActivity with the
 * notification's param object. When the user opens a notification, its type routes to MainActivity
 * or WebActivity. Each activity is started with FLAG_ACTIVITY_NEW_TASK, which Android requires
 * when the context is not an Activity.
 */
package com.zalnevik.agricultural.trade.business.push

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import com.norvavan.theantsgo.bean.NotificationActivityBean
import com.norvavan.theantsgo.bean.NotificationBean
import com.norvavan.theantsgo.push.AppMessageIntentService
import com.norvavan.theantsgo.tool.AssetsUtil
import com.norvavan.theantsgo.tool.GsonUtil
import com.norvavan.theantsgo.tool.toJson
import com.norvavan.theantsgo.ui.WebActivity
import com.zalnevik.agricultural.trade.business.ui.aty.MainActivity
import com.zalnevik.agricultural.trade.business.ui.aty.printer.PrinterSettingActivity
import java.io.File
import java.io.IOException

/**
 * 推送通知的回调方法
 */
class MyMessageIntentService : AppMessageIntentService() {



    /**
     * Created without synchronization on the first playAudio call, then reused for every later
     * sound.
     */
    private val player: MediaPlayer by lazy(LazyThreadSafetyMode.NONE) {
        MediaPlayer()
    }

    /**
     * 通知点击回调
     */
    override fun onNotificationOpened(context: Context, title: String, summary: String, extraMap: String?) {
        if (extraMap != null) {
            // Here extraMap is a JSON string, and its activity field is itself JSON that gets
            // decoded a second time.
            var bean = GsonUtil.gSonToBean(extraMap, NotificationBean::class.java)
            bean?.let {
                if (it.activity != null) {
                    var activityBean = GsonUtil.gSonToBean(it.activity, NotificationActivityBean::class.java)
                    var type = if (activityBean != null) {
                        activityBean.type
                    } else {
                        null
                    }
                    // Types 5 and 13 open MainActivity with the type as status and selected set to
                    // 1. Type 14 opens WebActivity on the bean's url, and any other type does
                    // nothing.
                    if (type != null && (type == 5|| type == 13)) {
                        val intent = Intent(context, MainActivity::class.java)
                        intent.putExtra("status", activityBean.type)
                        intent.putExtra("selected", 1)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    } else if (type != null && type == 14) {
                        val intent = Intent(context, WebActivity::class.java)
                        intent.putExtra("agreement_url", it.url)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                }
            }

        }
    }

    /**
     * 通知回调
     */
    override fun onNotification(context: Context, title: String?, summary: String?, extraMap: Map<String, String>?) {
        if (extraMap != null) {
            // Here the extras arrive as a map, so the activity JSON is read by key rather than
            // from a NotificationBean.
            var activityStr = extraMap.get("activity")
            activityStr?.let {
                var activityBean = GsonUtil.gSonToBean(activityStr, NotificationActivityBean::class.java)
                activityBean?.let {
                    if (it.type == 5) {
                        playAudio()
                        // The same activity string is parsed again as a generic map to reach its
                        // param object. When param is absent, an empty map is serialized instead.
                        var dataMap = GsonUtil.gSonToMaps(extraMap.get("activity"))
                        var paramMap = dataMap.get("param") as Map<String, Any>?
                        if (paramMap == null) {
                            paramMap = emptyMap()
                        }
                        var orderBean = paramMap.toJson()
                        var intent = Intent(context, PrinterSettingActivity::class.java)
                        intent.putExtra("printNow", true)
                        intent.putExtra("orderBean", orderBean)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                }
            }

        }

    }

    private fun playAudio() {
        // The player is reused, so it has to go back to the idle state first
        player.reset()
        player.setDataSource(getAudioFile())
        // prepare blocks until the source is loaded, so start runs only after that.
        player.prepare()
        player.start()
    }

    @Throws(IOException::class)
    private fun getAudioFile(): String {
        // The sound is kept under the app's external files directory. If it is not there yet,
        // AssetsUtil.getFileFromAssets is asked for it with that same path.
        val filePath = getExternalFilesDir(null).absolutePath + "/ccmaicai.mp3"
        val file: File? = if (File(filePath).exists()) {
            File(filePath)
        } else {
            AssetsUtil.getFileFromAssets("ccmaicai.mp3", filePath)
        }
        // The return inside apply leaves getAudioFile, so the line below is reached only when file
        // is null.
        file?.apply {
            return path
        }
        return ""
    }

    /**
     * In-app notification receipts trigger nothing.
     */
    override fun onNotificationReceivedInApp(context: Context?, title: String?, summary: String?, extraMap: Map<String, String>?, openType: Int, openActivity: String?, openUrl: String?) {
    }
}
