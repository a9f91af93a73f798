/*
 * Opens routes in external map apps through ACTION_VIEW intents with app-specific URIs.
 * launchNavigation pins the intent to the chosen package, while openGoogleMapsRoute uses a web URL
 * that any handler may open. The two one-line wrappers at the end only forward to these methods.
 */
package app.hybrid

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.maps.model.LatLng

object MapNavigator {

    /**
     * The package names that launchNavigation recognises; any other name makes it return without
     * starting anything.
     */
    val mapPackages = listOf(
        "com.google.android.apps.maps",
        "ru.yandex.yandexmaps",
        "ru.yandex.yandexnavi",
        "ru.dublgis.dgismobile"
    )

    fun launchNavigation(
        context: Context,
        packageName: String,
        srcLatLng: LatLng,
        destLatLng: LatLng
    ) {
        val srcLat = srcLatLng.latitude
        val srcLng = srcLatLng.longitude
        val destLat = destLatLng.latitude
        val destLng = destLatLng.longitude

        // The Google Maps branch passes only the destination, while the other three also pass the
        // start point; 2GIS is asked for a pedestrian route.
        val intent = when (packageName) {
            "com.google.android.apps.maps" -> {
                Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=${destLat},${destLng}"))
                    .apply {
                        setPackage("com.google.android.apps.maps")
                    }
            }
            "ru.yandex.yandexnavi" -> {
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("yandexnavi://build_route_on_map?lat_from=${srcLat}&lon_from=" +
                            "${srcLng}&lat_to=${destLat}&lon_to=${destLng}")
                ).apply {
                    setPackage("ru.yandex.yandexnavi")
                }
            }
            "ru.yandex.yandexmaps" -> {
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "yandexmaps://maps.yandex.ru/?rtext=${srcLat},"
                                + "${srcLng}~${destLat},${destLng}"
                    )
                ).apply {
                    setPackage("ru.yandex.yandexmaps")
                }
            }
            "ru.dublgis.dgismobile" -> {
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("dgis://2gis.ru/routeSearch/rsType/pedestrian/from/" +
                        "$srcLat,$srcLng/to/$destLat,$destLng")
                ).apply {
                    setPackage("ru.dublgis.dgismobile")
                }
            }
            else -> return
        }

        // startActivity throws ActivityNotFoundException when the pinned app is not installed;
        // that failure is swallowed and nothing opens.
        runCatching { context.startActivity(intent) }
    }

    fun openGoogleMapsRoute(context: Context, srcLatLng: LatLng, destLatLng: LatLng) {
        runCatching {
            // No package is set, so the system picks a browser or map app to open the URL.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "http://maps.google.com/maps?saddr=${srcLatLng.latitude},${srcLatLng.longitude}" +
                        "&daddr=${destLatLng.latitude},${destLatLng.longitude}"
                )
            )
            context.startActivity(intent)
        }
    }

    /** Opens the route in the given map app. */
    fun openRouteInApp(context: Context, packageName: String, srcLatLng: LatLng, destLatLng: LatLng) =
        launchNavigation(context, packageName, srcLatLng, destLatLng)

    /** Opens the route in Google Maps. */
    fun openRoute(context: Context, srcLatLng: LatLng, destLatLng: LatLng) =
        openGoogleMapsRoute(context, srcLatLng, destLatLng)
}
