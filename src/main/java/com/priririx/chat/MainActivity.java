package com.priririx.chat;

import android.os.Bundle;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.getcapacitor.BridgeActivity;

/**
 * Lays the WebView out inside the system bars instead of edge-to-edge, and
 * paints the status and navigation bars opaque with dark icons.
 */
public class MainActivity extends BridgeActivity {

    /**
     * The top byte 0xFF keeps the bars fully opaque.
     */
    private static final int BAR_COLOR = 0xFFF2F2F7; // #f2f2f7

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paintBars();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repainted on every resume so the bars get these colors back if something changed them
        // while paused.
        paintBars();
    }

    private void paintBars() {
        Window window = getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, true);
        window.setStatusBarColor(BAR_COLOR);
        window.setNavigationBarColor(BAR_COLOR);

        WindowInsetsControllerCompat controller =
                WindowCompat.getInsetsController(window, window.getDecorView());
        if (controller != null) {
            // Light appearance gives dark icons, which stay readable on the pale bar color.
            controller.setAppearanceLightStatusBars(true);
            controller.setAppearanceLightNavigationBars(true);
        }
    }
}
