/*
 * Gives all callers one shared ReflectionFactory and forwards every call to it unchanged. The
 * factory is chosen once, when the object is first initialised: the full implementation if it can
 * be loaded and cast, otherwise the basic ReflectionFactory. The results of each method therefore
 * depend on which one was picked.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KClass

/**
 * 反射相关功能的封装类
 */
object ReflectionHelper {
    // Uses the full kotlin-reflect factory when it can be loaded, otherwise the basic one
    val REFLECTION_FACTORY: ReflectionFactory = (try {
        // The class is looked up by name so the code runs with or without it on the classpath.
        // Each of the four caught failures yields null, which the elvis operator below replaces
        // with the basic factory.
        Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance() as ReflectionFactory
    } catch (unused: ClassCastException) {
        null
    } catch (unused: ClassNotFoundException) {
        null
    } catch (unused: InstantiationException) {
        null
    } catch (unused: IllegalAccessException) {
        null
    }) ?: ReflectionFactory()
    val EMPTY_KCLASSES = arrayOfNulls<KClass<*>>(0)
    /**
     * Passes an empty string as the second argument; it is the only fixed value any wrapper here
     * adds.
     */
    fun getOrCreateKotlinPackage(jClass: Class<*>) = REFLECTION_FACTORY.getOrCreateKotlinPackage(
        jClass,
        ""
    )

    fun function(lambda: FunctionReference) = REFLECTION_FACTORY.function(lambda)

    fun mutableProperty0(lambda: MutablePropertyReference0) =
        REFLECTION_FACTORY.mutableProperty0(lambda)

    fun mutableProperty1(lambda: MutablePropertyReference1) =
        REFLECTION_FACTORY.mutableProperty1(lambda)

    fun mutableProperty2(lambda: MutablePropertyReference2) =
        REFLECTION_FACTORY.mutableProperty2(lambda)

    fun property0(lambda: PropertyReference0) = REFLECTION_FACTORY.property0(lambda)
    fun property1(lambda: PropertyReference1) = REFLECTION_FACTORY.property1(lambda)
    fun property2(lambda: PropertyReference2) = REFLECTION_FACTORY.property2(lambda)
    fun getOrCreateKotlinClass(jClass: Class<*>) =
        REFLECTION_FACTORY.getOrCreateKotlinClass(jClass)

    fun renderLambdaToString(lambda: Lambda<*>) = REFLECTION_FACTORY.renderLambdaToString(lambda)
    /**
     * Lambda extends FunctionBase, so a Lambda argument binds to the overload above at compile
     * time, and any other FunctionBase comes here.
     */
    fun renderLambdaToString(obj: FunctionBase<*>) =
        REFLECTION_FACTORY.renderLambdaToString(obj)
}
