package stubs

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy

/**
 * A ready GoogleMap, which SupportMapFragment never hands over here (Robolectric has no Google Play services to draw it):
 * the map's renderer, and the camera and marker-icon factories', answer every call with an empty value.
 */
fun readyMap(): GoogleMap {
    for (factory in listOf(CameraUpdateFactory::class.java, BitmapDescriptorFactory::class.java)) {
        factory.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type.isInterface }
            .forEach { it.isAccessible = true; it.set(null, empty(it.type)) }
    }
    return GoogleMap(empty(IGoogleMapDelegate::class.java) as IGoogleMapDelegate)
}

private fun empty(type: Class<*>): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
    val answer = method.returnType
    when {
        method.name == "toString" -> type.name
        answer == Boolean::class.javaPrimitiveType -> false
        answer == Int::class.javaPrimitiveType -> 0
        answer == Float::class.javaPrimitiveType -> 0f
        answer == Double::class.javaPrimitiveType -> 0.0
        answer == Long::class.javaPrimitiveType -> 0L
        answer.isInterface -> empty(answer)
        else -> null
    }
}
