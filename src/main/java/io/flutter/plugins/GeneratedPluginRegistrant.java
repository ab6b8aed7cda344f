/*
 * Passes the shared preferences plugin a registrar obtained under that plugin's full class name,
 * which serves as its key in the registry.
 */
package io.flutter.plugins;

import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPlugin;

/**
 * Registers the app's Flutter plugins, generated from its plugin list.
 */
public final class GeneratedPluginRegistrant {

    public static void registerWith(PluginRegistry registry) {
        SharedPreferencesPlugin.registerWith(
                registry.registrarFor("io.flutter.plugins.sharedpreferences.SharedPreferencesPlugin"));
    }
}
