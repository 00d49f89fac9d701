/*
 * Sets up the application process: on creation it stores a static context, fills shared Settings
 * values and starts the X5 web core. It also keeps the signed-in user as JSON in preferences and
 * frees memory on low-memory warnings. It offers setup calls for the OkGo HTTP client, Alibaba
 * Cloud push with its notification channel, and Umeng analytics, which onCreate does not call.
 * Push registration stores the device ID in Config and hands the service to the overridable
 * setPush hook.
 */
package com.norvavan.theantsgo;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.norvavan.theantsgo.bean.UserInfoBean;
import com.norvavan.theantsgo.config.Config;
import com.norvavan.theantsgo.config.Settings;
import com.norvavan.theantsgo.tool.FileManager;
import com.norvavan.theantsgo.tool.GsonUtil;
import com.norvavan.theantsgo.tool.L;
import com.norvavan.theantsgo.tool.PreferencesUtils;
import com.norvavan.theantsgo.tool.ToolKit;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.https.HttpsUtils;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

public class WeApplication extends MultiDexApplication {
    protected final String PREF_USER_INFO = "user_info";
    /**
     * Set in initCloudChannel before registration, so the success callback can read it.
     */
    public CloudPushService pushService;
    /**
     * Only used as a label in push log lines.
     */
    public String platName = "";
    /**
     * Set in onCreate; getContext returns null until then.
     */
    private static Application context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        start();
        initX5();
    }

    private void start() {
        Settings.displayWidth = ToolKit.getScreenWidth(this);
        Settings.displayHeight = ToolKit.getScreenHeight(this);
        Settings.cacheCompressPath = FileManager.getCompressFilePath();
        // DataCallBack copies SUCCESS and CODE into its fields when constructed, so these must be
        // set before any callback is created. With them, a response body whose "code" is "0"
        // counts as success.
        Settings.SUCCESS = "0";
        Settings.CODE = "code";
        Settings.MESSAGE = "msg";

    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Frees memory by requesting garbage collection, cancelling every OkGo request and calling
        // AppManager's finishAllActivity.
        System.gc();
        OkGo.getInstance().cancelAll();
        AppManager.getInstance().finishAllActivity();

    }


    public void setUserInfo(UserInfoBean userInfo) {
        // A null user is stored as an empty string, which getUserInfo reads back as null.
        if (userInfo == null) {
            PreferencesUtils.putString(this, PREF_USER_INFO, "");
        } else {
            PreferencesUtils.putString(this, PREF_USER_INFO, new Gson().toJson(userInfo));
        }
    }


    public UserInfoBean getUserInfo() {
        // Reads the preference twice: once to test for empty, once to parse with GsonUtil into a
        // UserInfoBean.
        if (PreferencesUtils.getString(this, PREF_USER_INFO).isEmpty()) {
            return null;
        }
        return GsonUtil.gSonToBean(PreferencesUtils.getString(this, PREF_USER_INFO), UserInfoBean.class);
    }

    public static Application getContext() {
        return context;
    }


    protected void okGoConfigure() {
        // Builds a client that logs full bodies and waits up to 60 seconds each for connect, read
        // and write.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("=====OkGoNetLog=====");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.SEVERE);
        builder.addInterceptor(loggingInterceptor);
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);
        InputStream is = null;
        HttpsUtils.SSLParams sslParams = null;
        // Loads the ssl.crt asset into an SSL socket factory; on IOException sslParams stays null
        // and the builder keeps its default SSL setup.
        try {
            is = this.getAssets().open("ssl.crt");
            sslParams = HttpsUtils.getSslSocketFactory(is);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 设置SSL证书
        if (sslParams != null) {
            builder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        }
        builder.hostnameVerifier(new SafeHostnameVerifier());
        // Sets no caching and a retry count of 3 on the shared OkGo instance.
        OkGo.getInstance()
                .init(this)//必须调用初始化
                .setOkHttpClient(builder.build())//建议设置OkHttpClient，不设置将使用默认的
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1)
                .setRetryCount(3);
    }

    /**
     * Delegates each check to HttpsURLConnection's default hostname verifier.
     */
    private static class SafeHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String hostname, SSLSession sslSession) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
        }
    }

    public void initCloudChannel(final Context applicationContext) {
        createNotificationChannel();
        // 初始化云推送通道
        PushServiceFactory.init(applicationContext);
        pushService = PushServiceFactory.getCloudPushService();

        pushService.register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                L.i(Config.logTag("阿里云推送") + platName + "=====", "init cloudchannel " + "success");
                // On success the subclass hook runs first, then the device ID is logged and saved
                // through Config with the given context.
                setPush(pushService);
                String deviceId = pushService.getDeviceId();
                L.e(Config.logTag("推送设备Id"), deviceId);
                Config.setPushDeviceId(deviceId, applicationContext);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                // Failure is only logged; setPush is not called and no device ID is saved.
                L.i(Config.logTag("阿里云推送" + platName + "====="), "init cloudchannel " + "failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
    }

    private void createNotificationChannel() {
        // 仅8.0以上设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);
            // High importance is set on the channel with ID "1"; later notifications must use this
            // ID to pick up these settings.
            NotificationChannel notificationChannel = new NotificationChannel("1", "菜场买菜", NotificationManager.IMPORTANCE_HIGH);
            //配置通知渠道的属性
            notificationChannel.setDescription("订单通知");
            //设置通知出现时的闪灯（如果 android 设备支持的话）
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            //设置通知出现是否振动
            notificationChannel.enableVibration(true);
            // Android reads this array as alternating off and on durations in milliseconds,
            // starting with an off period.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            //最后再创建通知渠道
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }


    /**
     * Empty hook called after successful push registration; subclasses override it to use the
     * registered service.
     */
    protected void setPush(CloudPushService pushService) {
    }

    public void uMengConfig(boolean isLog,String appKey) {
        UMConfigure.setLogEnabled(isLog);
        // Starts Umeng with channel "Umeng" as a phone device; page views are then collected
        // automatically.
        UMConfigure.init(this, appKey,
                "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }



    // 初始化腾讯x5浏览器
    private void initX5() {
        // The callback only logs whether the X5 core loaded; onCoreInitFinished does nothing.
        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean isX5Core) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功
                Log.e("=====腾讯X5初始化=====", String.valueOf(isX5Core));
            }
            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), callback);
    }

}
