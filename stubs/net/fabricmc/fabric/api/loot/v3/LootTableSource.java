// Stand-in for Fabric API's net.fabricmc.fabric.api.loot.v3.LootTableSource: where a loaded loot table came from.
package net.fabricmc.fabric.api.loot.v3;

public enum LootTableSource {
    VANILLA(true), REPLACED(false), DATA_PACK(false), MOD(true);

    private final boolean builtin;

    LootTableSource(boolean builtin) {
        this.builtin = builtin;
    }

    public boolean isBuiltin() { return builtin; }
}
