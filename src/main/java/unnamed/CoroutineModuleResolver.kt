/*
 * Looks up the Java module name of a continuation's class through reflection, so the code also
 * runs where the module API is absent. loadReflection resolves three Method handles and stores
 * them in cache. getModuleName reuses that cache, then chains getModule, getDescriptor and name,
 * returning null at the first missing step.
 */
package unnamed

import java.lang.reflect.Method
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

/**
 * 反射相关逻辑
 */
internal object CoroutineModuleResolver {

    /**
     * Filled by loadReflection with either the resolved handles or NO_REFLECTION, so a failed
     * lookup is remembered and not retried.
     */
    private var cache: ReflectionHandles? = null
    /**
     * Shared sentinel that getModuleName compares by identity; all of its handles are null.
     */
    private val NO_REFLECTION = ReflectionHandles(null, null, null)

    /**
     * 加载反射调用所需的 [ReflectionHandles]。
     *
     * 该方法通过反射获取模块相关方法，
     * 包括 Class.getModule()、Module.getDescriptor() 和 ModuleDescriptor.name()。
     *
     * 若当前环境不支持模块反射，
     * 将返回 [NO_REFLECTION] 表示无可用反射句柄。
     *
     * @param continuation 协程续体，用于确定类加载上下文。
     * @return 包含反射方法句柄的结果对象；若反射失败则返回 [NO_REFLECTION]。
     */
    internal fun loadReflection(continuation: BaseContinuationImpl): ReflectionHandles {
        val result = try {
            val getModuleMethod = Class::class.java.getDeclaredMethod("getModule")

            // Module and ModuleDescriptor are loaded through the continuation's own class loader;
            // if either class or method is missing, the catch below yields NO_REFLECTION.
            val moduleClass = continuation.javaClass.classLoader.loadClass("java.lang.Module")
            val getDescriptorMethod = moduleClass.getDeclaredMethod("getDescriptor")

            val moduleDescriptorClass = continuation.javaClass.classLoader
                .loadClass("java.lang.module.ModuleDescriptor")
            val getNameMethod = moduleDescriptorClass.getDeclaredMethod("name")

            ReflectionHandles(getModuleMethod, getDescriptorMethod, getNameMethod)
        } catch (e: Exception) {
            NO_REFLECTION
        }

        return result.also { cache = it }
    }

    /**
     * 获取当前协程续体所属类对应的 Java 模块名称。
     *
     * 该方法通过反射访问 Class.getModule()、Module.getDescriptor() 与
     * ModuleDescriptor.name() 获取模块名称。
     *
     * 若当前环境不支持模块反射，或未找到任何模块信息，则返回 null。
     *
     * @param continuation 协程续体实例，用于定位类加载上下文。
     * @return 模块名称，若不支持模块反射或无模块信息则为 null。
     */
    internal fun getModuleName(continuation: BaseContinuationImpl): String? {
        val handshake = cache ?: loadReflection(continuation)

        if (handshake === NO_REFLECTION) return null

        val getModuleMethod = handshake.getModuleMethod ?: return null

        val module = getModuleMethod.invoke(continuation.javaClass) ?: return null

        val getDescriptorMethod = handshake.getDescriptorMethod ?: return null
        // Module.getDescriptor returns null for an unnamed module, so classes on the plain
        // classpath end here with null.
        val descriptor = getDescriptorMethod.invoke(module) ?: return null

        val getNameMethod = handshake.getNameMethod ?: return null
        return getNameMethod.invoke(descriptor) as? String
    }

    /**
     * 模块反射调用句柄集合。
     *
     * 封装了访问 Java 模块信息所需的反射 [Method] 实例。
     */
    class ReflectionHandles(
        val getModuleMethod: Method?,
        val getDescriptorMethod: Method?,
        val getNameMethod: Method?,
    )
}
