// Stand-in for Minecraft's net.minecraft.client.Options: the client's key mappings, field of view and camera type.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;

public class Options {
    private static final KeyMapping.Category MOVEMENT = KeyMapping.Category.register(Identifier.withDefaultNamespace("movement"));
    private static final KeyMapping.Category GAMEPLAY = KeyMapping.Category.register(Identifier.withDefaultNamespace("gameplay"));

    /**
     * Vanilla Options holds many more mappings, such as inventory, chat and hotbar keys; this stub
     * defines only these eight movement, attack and use keys.
     */
    public final KeyMapping keyUp = key("key.forward", InputConstants.KEY_W, MOVEMENT);
    public final KeyMapping keyLeft = key("key.left", InputConstants.KEY_A, MOVEMENT);
    public final KeyMapping keyDown = key("key.back", InputConstants.KEY_S, MOVEMENT);
    public final KeyMapping keyRight = key("key.right", InputConstants.KEY_D, MOVEMENT);
    public final KeyMapping keyJump = key("key.jump", InputConstants.KEY_SPACE, MOVEMENT);
    public final KeyMapping keySprint = key("key.sprint", InputConstants.KEY_LCONTROL, MOVEMENT);
    public final KeyMapping keyAttack = new KeyMapping("key.attack", InputConstants.Type.MOUSE, InputConstants.MOUSE_BUTTON_LEFT, GAMEPLAY);
    public final KeyMapping keyUse = new KeyMapping("key.use", InputConstants.Type.MOUSE, InputConstants.MOUSE_BUTTON_RIGHT, GAMEPLAY);
    /** Every key mapping: the vanilla ones above, then those registered through KeyMappingHelper. */
    public final List<KeyMapping> keyMappings = new ArrayList<>(List.of(keyUp, keyLeft, keyDown, keyRight, keyJump, keySprint, keyAttack, keyUse));

    private final OptionInstance<Integer> fov = new OptionInstance<>(70);
    private CameraType cameraType = CameraType.FIRST_PERSON;

    private static KeyMapping key(String name, int code, KeyMapping.Category category) {
        return new KeyMapping(name, InputConstants.Type.KEYSYM, code, category);
    }

    public OptionInstance<Integer> fov() {
        return fov;
    }

    public CameraType getCameraType() {
        return cameraType;
    }

    public void setCameraType(CameraType cameraType) {
        this.cameraType = cameraType;
    }
}
