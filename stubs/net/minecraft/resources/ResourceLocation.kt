// Stand-in for Minecraft 1.20.1's ResourceLocation and ResourceKey.
package net.minecraft.resources

/**
 * No character check, where Minecraft throws on an invalid namespace or path.
 */
class ResourceLocation(private val namespace: String, private val path: String) {
    override fun toString() = "$namespace:$path"
}

class ResourceKey<T>
