// Stand-in for Architectury API's DeferredRegister and RegistrySupplier.
package dev.architectury.registry.registries

import net.minecraft.resources.ResourceKey

class DeferredRegister<T> private constructor() {
    private val entries = mutableListOf<RegistrySupplier<*>>()

    /**
     * Ignores the id, where Architectury registers each entry under the mod id.
     */
    fun <R : T> register(id: String, supplier: () -> R) = RegistrySupplier(supplier).also { entries += it }

    fun register() = entries.forEach { it.create() }

    companion object {
        fun <T> create(modId: String, key: ResourceKey<T>) = DeferredRegister<T>()
    }
}

class RegistrySupplier<T>(private val supplier: () -> T) {
    private var value: T? = null

    fun create() {
        value = supplier()
    }

    fun get(): T = value ?: throw IllegalStateException("Registry entry not present")
}
