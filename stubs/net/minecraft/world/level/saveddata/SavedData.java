// Stand-in for Minecraft's net.minecraft.world.level.saveddata.SavedData: data a level keeps between sessions, marked dirty when changed.
package net.minecraft.world.level.saveddata;

public abstract class SavedData {
    private boolean dirty;

    public void setDirty() { setDirty(true); }
    public void setDirty(boolean dirty) { this.dirty = dirty; }
}
