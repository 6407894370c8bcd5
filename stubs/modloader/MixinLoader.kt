// Stand-in for the mod loader's Mixin service: the served Mixin library does the mixin work, and a
// ByteBuddy agent hands it each class outside the boot class path as it loads.
package modloader

import java.lang.instrument.ClassFileTransformer
import java.security.ProtectionDomain
import net.bytebuddy.agent.ByteBuddyAgent
import org.objectweb.asm.ClassReader
import org.objectweb.asm.tree.ClassNode
import org.spongepowered.asm.launch.MixinBootstrap
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual
import org.spongepowered.asm.mixin.MixinEnvironment
import org.spongepowered.asm.mixin.Mixins
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory
import org.spongepowered.asm.service.IClassBytecodeProvider
import org.spongepowered.asm.service.IGlobalPropertyService
import org.spongepowered.asm.service.IMixinInternal
import org.spongepowered.asm.service.IPropertyKey
import org.spongepowered.asm.service.MixinServiceAbstract

class MixinLoader : MixinServiceAbstract(), IClassBytecodeProvider, IGlobalPropertyService {
    private data class Key(val name: String) : IPropertyKey

    private val properties = mutableMapOf<IPropertyKey, Any?>()

    override fun getName() = "MixinLoader"

    /**
     * Always reports valid, whatever the environment; a real Mixin service returns false where its
     * launch platform is absent, so that Mixin's service lookup can move on to another service.
     */
    override fun isValid() = true

    override fun getClassProvider() = null

    override fun getBytecodeProvider() = this

    override fun getTransformerProvider() = null

    override fun getClassTracker() = null

    override fun getAuditTrail() = null

    override fun getPlatformAgents() = listOf<String>()

    override fun getPrimaryContainer() = ContainerHandleVirtual(name)

    override fun getResourceAsStream(name: String) = javaClass.classLoader.getResourceAsStream(name)

    override fun offer(internal: IMixinInternal) {
        if (internal is IMixinTransformerFactory) factory = internal
        super.offer(internal)
    }

    override fun getClassNode(name: String) = getClassNode(name, true, 0)

    override fun getClassNode(name: String, runTransformers: Boolean) = getClassNode(name, runTransformers, 0)

    /**
     * runTransformers is ignored here, and the node is always read straight from the class-path
     * bytes, whereas Mixin's contract asks for the other class transformers to be run first when
     * it is true.
     */
    override fun getClassNode(name: String, runTransformers: Boolean, readerFlags: Int) = ClassNode().also {
        ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(it, readerFlags)
    }

    override fun resolveKey(name: String): IPropertyKey = Key(name)

    override fun <T> getProperty(key: IPropertyKey) = properties[key] as T

    override fun setProperty(key: IPropertyKey, value: Any?) {
        properties[key] = value
    }

    override fun <T> getProperty(key: IPropertyKey, defaultValue: T) = (properties[key] ?: defaultValue) as T

    override fun getPropertyString(key: IPropertyKey, defaultValue: String?) = properties[key]?.toString() ?: defaultValue

    companion object {
        private lateinit var factory: IMixinTransformerFactory

        /** Applies the mixin configs to every class loaded from now on outside the boot class path. */
        fun start(vararg configs: String) {
            MixinBootstrap.init()
            Mixins.addConfigurations(*configs)
            MixinEnvironment::class.java.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase::class.java)
                .apply { isAccessible = true }.invoke(null, MixinEnvironment.Phase.DEFAULT)
            val transformer = factory.createTransformer()
            ByteBuddyAgent.install().addTransformer(object : ClassFileTransformer {
                override fun transform(loader: ClassLoader?, className: String, classBeingRedefined: Class<*>?, protectionDomain: ProtectionDomain?, bytes: ByteArray) =
                    if (loader == null) null else className.replace('/', '.').let { transformer.transformClassBytes(it, it, bytes) }
            })
        }
    }
}
