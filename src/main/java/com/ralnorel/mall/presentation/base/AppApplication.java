/*
 * Runs once per process start and prepares shared state before any activity exists. It starts
 * ActiveAndroid and the crash handler, then attaches the push agent's message and
 * notification-click handlers. Next it fills the DeviceInfo singleton with a device identifier,
 * channel, build, version, preference, screen and manifest meta-data values. After that it creates
 * the shared Volley queue, the image loader, the LeakCanary watcher and the AppAction that
 * BaseActivity and BaseFragment copy from this instance.
 */
package com.ralnorel.mall.presentation.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.app.Application;
import com.android.volley.toolbox.Volley;
import com.library.image.loader.ImageLoaderManager;
import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.CrashHandler;
import com.ralnorel.mall.data.helper.FileUtils;
import com.ralnorel.mall.data.helper.MetaDataUtils;
import com.ralnorel.mall.data.helper.PrefsUtils;
import com.ralnorel.mall.data.helper.image.ImageLoaderConfig;
import com.ralnorel.mall.data.helper.push.DeviceInfo;
import com.ralnorel.mall.data.helper.push.NotificationClickHandler;
import com.ralnorel.mall.data.helper.push.PushMessageHandler;
import com.ralnorel.mall.data.network.volley.VolleyQueue;
import com.ralnorel.mall.domain.AppAction;
import com.ralnorel.mall.domain.DefaultAppAction;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;

import java.io.File;
import java.util.UUID;

public class AppApplication extends Application {
	AppAction dependencies;
	
	private RefWatcher refWatcher;

	/**
	 * Casts whatever context it is given to its application context. This only works while the
	 * application class is AppApplication, and it returns null before onCreate has installed
	 * LeakCanary.
	 */
	public static RefWatcher getRefWatcher(Context context){
		AppApplication application = (AppApplication)context.getApplicationContext();
		return application.refWatcher;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		ActiveAndroid.initialize(this);
		
		initCrashHandler();
		
		DeviceInfo deviceInfo = DeviceInfo.getInstance();
		
		deviceInfo.pushAgent = PushAgent.getInstance(getApplicationContext());
		deviceInfo.pushAgent.setDebugMode(false);
		
		PushMessageHandler messageHandler = new PushMessageHandler(deviceInfo);
		deviceInfo.pushAgent.setMessageHandler(messageHandler);
		
		NotificationClickHandler notificationClickHandler = new NotificationClickHandler(deviceInfo);
		deviceInfo.pushAgent.setNotificationClickHandler(notificationClickHandler);
		
		Context context = getApplicationContext();
		
		
        // getDeviceId can throw, for example a SecurityException when the phone-state permission
        // is missing. The catch then leaves imei unset, and the fallback below handles it.
        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            deviceInfo.imei = telephonyManager.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // The fallback order is the saved "random_imei" preference, then an ".imei" file on
        // external storage, then a new random UUID. Each path passes its chosen value to
        // DeviceInfo.saveImei.
        if (TextUtils.isEmpty(deviceInfo.imei)) {
            
        	deviceInfo.imei = PrefsUtils.getString2(context, "random_imei", "");
        	
        	if (TextUtils.isEmpty(deviceInfo.imei)) {
        		
        		// The UUID is created before any file access, so the catch block and every branch
        		// have a value ready to save.
        		String name = UUID.randomUUID().toString();
        		
        		String filePath = Environment.getExternalStorageDirectory().toString() + "/System/File/.ralnorel";
        		File file = new File(filePath);
        		
                try {
                    if (!file.exists()) {
                        if (file.mkdirs()) {
                        	
                        	FileUtils.writeFile(filePath + "/.imei", name);
                        	
                        	DeviceInfo.saveImei(name, context);
                        } else {
                        	DeviceInfo.saveImei(name, context);
                        }
                    } else {
                        file = new File(file, ".imei");
                        if (file.exists()) {
                        	// 存在就取出来
                            StringBuilder builder = FileUtils.readFile(file, "utf-8");
                            // TextUtils.isEmpty accepts any CharSequence, including a
                            // StringBuilder. A null or empty read result falls back to the new
                            // UUID.
                            if (TextUtils.isEmpty(builder)) {
                            	
                            	DeviceInfo.saveImei(name, context);
                            } else {
                            	DeviceInfo.saveImei(builder.toString(), context);
                            }
                        } else {
                        	
                        	DeviceInfo.saveImei(name, context);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    DeviceInfo.saveImei(name, context);
                }
        	}
        }
		
		
		deviceInfo.channel = MetaDataUtils.getMetaData(context, "UMENG_CHANNEL");
		
		deviceInfo.model = Build.MODEL;
		// For example, API level 23 with release "6.0" gives "23_6.0".
		deviceInfo.osVersion = Build.VERSION.SDK_INT + "_" + Build.VERSION.RELEASE;
		
		PackageInfo packageInfo = null;
        try {
        	// If the package lookup throws, packageInfo stays null and the version fields fall
        	// back to "" and 0.
        	packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (packageInfo != null) {
        	deviceInfo.versionName = packageInfo.versionName;
        	deviceInfo.versionCode = packageInfo.versionCode;
        } else {
        	deviceInfo.versionName = "";
        	deviceInfo.versionCode = 0;
        }
        
		deviceInfo.appName = context.getString(R.string.app_name);
		
		
		deviceInfo.token = PrefsUtils.getString2(context, "token", "");
		// showImg is a static field on DeviceInfo, unlike the instance fields set around it. The
		// defaults are: images shown, patch version "1.0.0", and an empty token and bound phone.
		DeviceInfo.showImg = PrefsUtils.getBoolean2(context, "show_img", true);
		deviceInfo.aptchVersion = PrefsUtils.getString2(context, "aptch_version", "1.0.0");
		deviceInfo.bindPhone = PrefsUtils.getString2(context, "bind_phone", "");
		
		
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		deviceInfo.screenWidth = metrics.widthPixels;
		deviceInfo.screenHeight = metrics.heightPixels;
		deviceInfo.density = metrics.density;
		deviceInfo.densityDpi = metrics.densityDpi;
		
		ApplicationInfo applicationInfo = null;  
    	PackageManager packageManager;
        try {
            packageManager = context.getApplicationContext().getPackageManager();  
            // applicationInfo.metaData is null when the manifest declares no meta-data. The
            // resulting NullPointerException is caught, and bucketName and endPoint stay unset.
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            
            deviceInfo.bucketName = applicationInfo.metaData.getString("BucketName");
            deviceInfo.endPoint = applicationInfo.metaData.getString("EndPoint");
        } catch (Exception e) {  
            e.printStackTrace();
        }   
    	
		// Everything else reads these values through AppConfig.
		AppConfig.load(deviceInfo);

		// This is one static request queue for the whole process, created with the application
		// context so it does not hold on to an activity.
		VolleyQueue.requestQueue = Volley.newRequestQueue(getApplicationContext());
        // 初始化图片加载
		ImageLoaderManager.init(this, new ImageLoaderConfig());
		
		refWatcher = LeakCanary.install(this);
		
		// dependencies is created after DeviceInfo is filled and AppConfig is loaded. Activities
		// and fragments read this field in their own onCreate and onAttach.
		dependencies = new DefaultAppAction(this);
		
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		// Android does not call onTerminate on production devices, so this dispose step only runs
		// in emulated environments.
		ActiveAndroid.dispose();
	}
	
	private void initCrashHandler() {
		// 接管未捕获的异常，并保留系统默认的处理器
		CrashHandler crashHandler = CrashHandler.getInstance();
		crashHandler.context = getApplicationContext();
		// The current default handler must be captured before it is replaced. Reversing these two
		// lines would make defaultHandler point at the crash handler itself.
		crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(crashHandler);
	}
}
