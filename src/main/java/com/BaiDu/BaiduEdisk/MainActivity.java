/*
 * Starts the Flutter host activity, clears three saved Flutter preference entries on each launch,
 * and opens a method channel that lets the Dart side send the app to the background instead of
 * closing it.
 */
package com.BaiDu.BaiduEdisk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import io.flutter.app.FlutterActivity;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

public class MainActivity extends FlutterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        System.out.println("项目启动===============");
        // Flutter's shared_preferences plugin keeps its values in this file with a "flutter." key
        // prefix, so these removals reset what Dart reads as shareFilePath, isShareFile and
        // isLogin.
        SharedPreferences prefs = getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("flutter.shareFilePath");
        editor.remove("flutter.isShareFile");
        editor.remove("flutter.isLogin");
        // commit() writes synchronously, so the keys are already gone when plugins are registered
        // below.
        editor.commit();

        //设置监听后退 到手机桌面 事件
        new MethodChannel(getFlutterView(), "android/back/desktop")
                .setMethodCallHandler((methodCall, result) -> {
                    if (methodCall.method.equals("backDeskTop")) {
                        // With false, the task moves back only if this activity is its root, and
                        // the activity is kept rather than finished.
                        moveTaskToBack(false);
                        result.success(true);
                    }
                });

        GeneratedPluginRegistrant.registerWith(this);
    }
}
