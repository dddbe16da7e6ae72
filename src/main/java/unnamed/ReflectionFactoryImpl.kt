/*
 * Supplies Kotlin reflection objects to callers. Class and package lookups wrap the Java class in
 * new reference objects. Function and property lookups return their argument unchanged, since each
 * reference type already implements the requested interface. Every method is open, so a subclass
 * can substitute richer implementations. Lambda rendering reads only the lambda class's declared
 * generic interface.
 */
package unnamed

import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PackageReference
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KMutableProperty2
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1
import kotlin.reflect.KProperty2

open class ReflectionFactoryImpl {
    open fun createKotlinClass(javaClass: Class<*>): KClass<*> {
        return ClassReference(javaClass)
    }

    open fun getOrCreateKotlinPackage(javaClass: Class<*>, moduleName: String): KDeclarationContainer {
        return PackageReference(javaClass, moduleName)
    }

    /**
     * The cast only selects the Function overload, because every Lambda is a Function.
     */
    open fun renderLambdaToString(lambda: Lambda): String {
        return renderLambdaToString(lambda as Function<*>)
    }

    /**
     * Renders the first generic interface of the function's class with the kotlin.jvm.functions.
     * prefix dropped. For example, kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>
     * becomes Function1<java.lang.String, kotlin.Unit>. An array with no generic interfaces makes
     * the index 0 read throw.
     */
    open fun renderLambdaToString(function: Function<*>): String {
        val superInterfaceName = function.javaClass.genericInterfaces[0].toString()
        val functionPrefix = "kotlin.jvm.functions."
        return if (superInterfaceName.startsWith(functionPrefix)) superInterfaceName.substring(functionPrefix.length) else superInterfaceName
    }

    open fun function(javaClass: FunctionReference): KFunction<*> {
        return javaClass
    }

    open fun property0(javaClass: PropertyReference0): KProperty0<*> {
        return javaClass
    }

    open fun mutableProperty0(javaClass: MutablePropertyReference0): KMutableProperty0<*> {
        return javaClass
    }

    open fun property1(javaClass: PropertyReference1): KProperty1<*, *> {
        return javaClass
    }

    open fun mutableProperty1(javaClass: MutablePropertyReference1): KMutableProperty1<*, *> {
        return javaClass
    }

    open fun property2(javaClass: PropertyReference2): KProperty2<*, *, *> {
        return javaClass
    }

    open fun mutableProperty2(javaClass: MutablePropertyReference2): KMutableProperty2<*, *, *> {
        return javaClass
    }
}
