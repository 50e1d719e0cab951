// Stand-in for Minecraft's com.mojang.blaze3d.platform.InputConstants: key codes (GLFW numbering) and input types.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    private InputConstants() {
    }

    public static final int KEY_SPACE = 32;
    public static final int KEY_COMMA = 44;
    public static final int KEY_PERIOD = 46;
    public static final int KEY_A = 65;
    public static final int KEY_B = 66;
    public static final int KEY_C = 67;
    public static final int KEY_D = 68;
    public static final int KEY_G = 71;
    public static final int KEY_H = 72;
    public static final int KEY_I = 73;
    public static final int KEY_J = 74;
    public static final int KEY_K = 75;
    public static final int KEY_M = 77;
    public static final int KEY_N = 78;
    public static final int KEY_O = 79;
    public static final int KEY_R = 82;
    public static final int KEY_S = 83;
    public static final int KEY_U = 85;
    public static final int KEY_V = 86;
    public static final int KEY_W = 87;
    public static final int KEY_X = 88;
    public static final int KEY_Y = 89;
    public static final int KEY_Z = 90;
    public static final int KEY_LCONTROL = 341;
    public static final int KEY_LALT = 342;
    public static final int MOUSE_BUTTON_LEFT = 0;
    public static final int MOUSE_BUTTON_RIGHT = 1;

    /** Where a key code comes from. */
    public enum Type {
        KEYSYM,
        SCANCODE,
        MOUSE;

        /** Display name of a code of this type: the letter or symbol, or a spelled-out name. */
        public String displayName(int code) {
            // Names here are fixed English strings, and codes not listed become "Key n" or "Button
            // n". Minecraft instead builds a Component, either from the key name GLFW gives for
            // the keyboard layout or from a translation key.
            if (this == MOUSE) {
                return switch (code) {
                    case MOUSE_BUTTON_LEFT -> "Left Button";
                    case MOUSE_BUTTON_RIGHT -> "Right Button";
                    default -> "Button " + (code + 1);
                };
            }
            if (code > 32 && code < 127) return String.valueOf((char) code);
            return switch (code) {
                case KEY_SPACE -> "Space";
                case KEY_LCONTROL -> "Left Control";
                case KEY_LALT -> "Left Alt";
                case 257 -> "Enter";
                default -> "Key " + code;
            };
        }
    }
}
