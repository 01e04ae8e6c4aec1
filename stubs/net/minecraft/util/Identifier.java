// Stand-in for the game's resource id.
package net.minecraft.util;

/**
 * No character check, unlike the game's ids.
 */
public record Identifier(String namespace, String path) {
    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
