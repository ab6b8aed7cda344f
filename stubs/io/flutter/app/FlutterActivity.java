// Stand-in for Flutter's engine (v1 embedding's host activity); Flutter's engine is served by no registry here.
package io.flutter.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import io.flutter.plugin.common.PluginRegistry;
import io.flutter.view.FlutterView;

public class FlutterActivity extends Activity implements PluginRegistry {

    private FlutterView flutterView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterView = new FlutterView(this);
        setContentView(flutterView);
    }

    public FlutterView getFlutterView() {
        return flutterView;
    }

    @Override
    public Registrar registrarFor(String pluginKey) {
        // Ignores pluginKey; Flutter's v1 registry throws IllegalStateException for a key already
        // in use.
        return new Registrar() {
            @Override
            public FlutterView messenger() {
                return flutterView;
            }

            @Override
            public Context context() {
                return FlutterActivity.this;
            }
        };
    }
}
