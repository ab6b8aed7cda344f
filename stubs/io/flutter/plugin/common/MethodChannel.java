// Stand-in for Flutter's engine (a named channel between Dart and the host).
package io.flutter.plugin.common;

import io.flutter.view.FlutterView;

public class MethodChannel {

    private final FlutterView messenger;
    private final String name;

    public MethodChannel(FlutterView messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMethodCallHandler(name, handler);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /**
     * Lacks the error method that Flutter's Result also has.
     */
    public interface Result {
        void success(Object result);

        void notImplemented();
    }
}
