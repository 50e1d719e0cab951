// Stand-in for Fabric Loader's net.fabricmc.api.ModInitializer: the common entry point a host calls once.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
