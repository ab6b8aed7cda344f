// Stand-in for Flutter's engine (the registry that plugins register into).
package io.flutter.plugin.common;

import android.content.Context;

import io.flutter.view.FlutterView;

public interface PluginRegistry {

    Registrar registrarFor(String pluginKey);

    /**
     * Flutter's also offers activity().
     */
    interface Registrar {
        FlutterView messenger();

        Context context();
    }
}
