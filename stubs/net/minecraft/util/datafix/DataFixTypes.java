// Stand-in for Minecraft's net.minecraft.util.datafix.DataFixTypes: names which data fixer a saved file goes through (no fixing here).
package net.minecraft.util.datafix;

public enum DataFixTypes {
    SAVED_DATA_COMMAND_STORAGE
}
