/*
 * Picks, once per construction, a strategy for showing and hiding system bars and the software
 * keyboard and for light status and navigation bar appearance, and keeps it in impl. From SDK 30
 * the strategy drives a WindowInsetsController and, when a window is known, mirrors the light-bar
 * bits onto the decor view. Below SDK 30 the legacy strategies toggle window flags and decor-view
 * system UI visibility bits. Every strategy handles the keyboard through a
 * SoftwareKeyboardControllerCompat.
 */
package app.compat;

import compat.BarsBehaviorSetter;
import compat.LightNavigationBarsClearer;
import compat.LightNavigationBarsSetter;
import compat.LightStatusBarsClearer;
import compat.LightStatusBarsSetter;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import collection.CompactMap;

public final class WindowInsetsControllerCompat
{
    public final InsetsControllerImpl impl;

    @Deprecated
    public WindowInsetsControllerCompat(WindowInsetsController insetsController)
    {
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(insetsController);
        this.impl = new InsetsControllerImpl30(insetsController, keyboardController);
    }

    public WindowInsetsControllerCompat(Window window, View view)
    {
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(view);
        int sdkInt = Build.VERSION.SDK_INT;
        // Example: SDK 29 gets InsetsControllerImpl26 and SDK 25 gets InsetsControllerImpl23. Only
        // the SDK 30 branch stores the window after construction, because that constructor takes
        // none.
        if (sdkInt >= 30)
        {
            InsetsControllerImpl30 insetsControllerImpl30 = new InsetsControllerImpl30(window.getInsetsController(), keyboardController);
            insetsControllerImpl30.window = window;
            this.impl = insetsControllerImpl30;
        }
        else if (sdkInt >= 26)
        {
            this.impl = new InsetsControllerImpl26(window, keyboardController);
        }
        else
        {
            this.impl = new InsetsControllerImpl23(window, keyboardController);
        }
    }

    /**
     * Does not override setAppearanceLightNavigationBars, so below SDK 26 that call runs the empty
     * inherited method.
     */
    public static class InsetsControllerImpl23 extends LegacyInsetsControllerImpl
    {
        public InsetsControllerImpl23(Window window, SoftwareKeyboardControllerCompat keyboardController)
        {
            super(window, keyboardController);
        }

        @Override
        public final void setAppearanceLightStatusBars(boolean isLight)
        {
            // Turning on clears window flag 67108864 and adds flag Integer.MIN_VALUE before
            // setting bit 8192. Turning off clears only bit 8192 and leaves both window flags as
            // they are.
            if (isLight)
            {
                Window window = this.window;
                window.clearFlags(67108864);
                window.addFlags(Integer.MIN_VALUE);
                addSystemUiFlags(8192);
            }
            else
            {
                clearSystemUiFlags(8192);
            }
        }

        @Override
        public final boolean isAppearanceLightStatusBars()
        {
            // Tests the same bit 8192 that setAppearanceLightStatusBars sets and clears.
            return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
        }
    }

    public static final class InsetsControllerImpl30 extends InsetsControllerImpl
    {
        /**
         * Stays null when built through the deprecated constructor; the light-bar setters check it
         * before touching the decor view.
         */
        public Window window;
        public final WindowInsetsController controller;
        public final SoftwareKeyboardControllerCompat viewCompat;

        public InsetsControllerImpl30(WindowInsetsController windowInsetsController, SoftwareKeyboardControllerCompat keyboardController)
        {
            new CompactMap<>();
            this.controller = windowInsetsController;
            this.viewCompat = keyboardController;
        }

        @Override
        public final boolean isAppearanceLightStatusBars()
        {
            WindowInsetsController windowInsetsController = this.controller;
            com.applovin.exoplayer2.m.p_2.g(windowInsetsController);
            // Tests bit 8 of the appearance flags: 8 or 24 gives true, and 16 gives false.
            return (windowInsetsController.getSystemBarsAppearance() & 8) != 0;
        }

        @Override
        public final void hide()
        {
            // 7 covers inset types 1, 2 and 4, the same set the legacy hide lets through.
            this.controller.hide(7);
        }

        @Override
        public final void setAppearanceLightNavigationBars(boolean isLight)
        {
            Window window = this.window;
            WindowInsetsController windowInsetsController = this.controller;
            if (isLight)
            {
                if (window != null)
                {
                    View decorView = window.getDecorView();
                    // 0x10 is 16, the bit InsetsControllerImpl26 toggles, so the decor view
                    // matches what the legacy path would set.
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x10);
                }
                LightNavigationBarsSetter.set(windowInsetsController);
            }
            else
            {
                if (window != null)
                {
                    int mask = ~0x10;
                    View decorView2 = window.getDecorView();
                    decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & mask);
                }
                LightNavigationBarsClearer.clear(windowInsetsController);
            }
        }

        @Override
        public final void setAppearanceLightStatusBars(boolean isLight)
        {
            Window window = this.window;
            WindowInsetsController windowInsetsController = this.controller;
            if (isLight)
            {
                if (window != null)
                {
                    View decorView = window.getDecorView();
                    // 0x2000 is 8192, the bit the legacy isAppearanceLightStatusBars tests.
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
                }
                LightStatusBarsSetter.set(windowInsetsController);
            }
            else
            {
                if (window != null)
                {
                    int mask = ~0x2000;
                    View decorView2 = window.getDecorView();
                    decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & mask);
                }
                LightStatusBarsClearer.clear(windowInsetsController);
            }
        }

        @Override
        public final void setTransientBarsBehavior()
        {
            BarsBehaviorSetter.setTransientBehavior(this.controller);
        }

        @Override
        public final void show()
        {
            // The keyboard is shown through viewCompat before the controller call.
            this.viewCompat.impl.show();
            this.controller.show(0);
        }
    }

    public static class InsetsControllerImpl
    {
        /**
         * throw null raises NullPointerException, so the subclass held in impl must override each
         * method it is asked to run. Only setAppearanceLightNavigationBars has an empty default.
         */
        public boolean isAppearanceLightStatusBars() {
            throw null;
        }

        public void hide() {
            throw null;
        }

        public void setAppearanceLightNavigationBars(boolean isLight) {
        }

        public void setAppearanceLightStatusBars(boolean isLight) {
            throw null;
        }

        public void setTransientBarsBehavior() {
            throw null;
        }

        public void show() {
            throw null;
        }
    }

    public static final class InsetsControllerImpl26 extends InsetsControllerImpl23
    {
        public InsetsControllerImpl26(Window window, SoftwareKeyboardControllerCompat keyboardController)
        {
            super(window, keyboardController);
        }

        @Override
        public final void setAppearanceLightNavigationBars(boolean isLight)
        {
            // Follows the status-bar pattern with window flag 134217728 and bit 16; turning off
            // clears only bit 16.
            if (isLight)
            {
                Window window = this.window;
                window.clearFlags(134217728);
                window.addFlags(Integer.MIN_VALUE);
                addSystemUiFlags(16);
            }
            else
            {
                clearSystemUiFlags(16);
            }
        }
    }

    public static class LegacyInsetsControllerImpl extends InsetsControllerImpl
    {
        public final Window window;
        public final SoftwareKeyboardControllerCompat viewCompat;

        public LegacyInsetsControllerImpl(Window window, SoftwareKeyboardControllerCompat keyboardController)
        {
            this.window = window;
            this.viewCompat = keyboardController;
        }

        /**
         * ORs the bits into the current visibility so unrelated bits survive: 0x2000 with 4 gives
         * 0x2004.
         */
        public final void addSystemUiFlags(int flags)
        {
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
        }

        /**
         * ANDs with the complement so only the named bits drop: 0x2004 cleared with 4 gives
         * 0x2000. A bit already off stays off.
         */
        public final void clearSystemUiFlags(int flags)
        {
            Window localWindow = this.window;
            int mask = ~flags;
            View decorView = localWindow.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & mask);
        }

        // Walks the inset type bits: 1 = status bars, 2 = navigation bars, 8 = IME.
        @Override
        public final void hide()
        {
            // type runs 1, 2, 4 and so on up to 256, nine passes. Mask 7 lets through 1, 2 and 4:
            // 1 adds bit 4, 2 adds bit 2, and 4 matches no branch.
            for (int type = 1; type <= 256; type <<= 1)
            {
                if ((7 & type) != 0)
                {
                    if (type == 1)
                    {
                        addSystemUiFlags(4);
                    }
                    else if (type == 2)
                    {
                        addSystemUiFlags(2);
                    }
                    else if (type == 8)
                    {
                        this.viewCompat.impl.hide();
                    }
                }
            }
        }

        @Override
        public final void setTransientBarsBehavior()
        {
            // 2048 is cleared before 4096 is set, so afterwards only 4096 of the pair is on,
            // whatever the earlier state.
            clearSystemUiFlags(2048);
            addSystemUiFlags(4096);
        }

        @Override
        public final void show()
        {
            for (int type = 1; type <= 256; type <<= 1)
            {
                // Mask 8 lets through only type 8, so each call shows the software keyboard
                // through viewCompat.
                if ((8 & type) != 0)
                {
                    if (type == 1)
                    {
                        clearSystemUiFlags(4);
                        this.window.clearFlags(1024);
                    }
                    else if (type == 2)
                    {
                        clearSystemUiFlags(2);
                    }
                    else if (type == 8)
                    {
                        this.viewCompat.impl.show();
                    }
                }
            }
        }
    }
}
