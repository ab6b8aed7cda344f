// Stand-in for the shared_preferences Flutter plugin, which no registry here serves: it serves Dart
// the values of the FlutterSharedPreferences file that are stored under "flutter."-prefixed keys.
package io.flutter.plugins.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry.Registrar;

public class SharedPreferencesPlugin implements MethodChannel.MethodCallHandler {

    private final SharedPreferences preferences;

    private SharedPreferencesPlugin(Context context) {
        preferences = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
    }

    public static void registerWith(Registrar registrar) {
        new MethodChannel(registrar.messenger(), "plugins.flutter.io/shared_preferences")
                .setMethodCallHandler(new SharedPreferencesPlugin(registrar.context()));
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Only getAll is answered here; Flutter's plugin also handles setters, remove and clear.
        if (!call.method.equals("getAll")) {
            result.notImplemented();
            return;
        }
        Map<String, Object> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith("flutter.")) {
                values.put(entry.getKey(), entry.getValue());
            }
        }
        result.success(values);
    }
}
