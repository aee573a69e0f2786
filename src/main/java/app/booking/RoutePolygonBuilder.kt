/*
 * Draws a curved route between pickup and destination as a polygon on the activity's map and
 * records it in mapElements.polygons. The stroke colour comes from theme attributes. The arc
 * geometry comes from q_2 results, and the arc's points are walked forward and then back.
 */
package app.booking

import androidx.appcompat.widget.q_2
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.stripe.android.R
import geo.Coordinates
import kotlin.jvm.internal.Lambda
import util.dpToPx
import util.hasContrastWith
import util.resolveColorAttr

class RoutePolygonBuilder(
    val activity: BookingActivity,
) : Lambda<Boolean?>(2), bv.p_2<Coordinates, Coordinates, Boolean?> {

    override fun invoke(
        pickupPosition: Coordinates,
        destinationPosition: Coordinates,
    ): Boolean? {
        // Without a map, nothing is drawn or recorded and null is returned.
        val map = activity.map ?: return null
        val state = activity.mapElements
        val stateRef = state.polygons
        val startLatLng = LatLng(pickupPosition.latitude, pickupPosition.longitude)
        val endLatLng = LatLng(destinationPosition.latitude, destinationPosition.longitude)

        val primaryColor = dz.j_2.o(resolveColorAttr(activity, R.attr.colorPrimary))
        val onSurfaceColor = dz.j_2.o(resolveColorAttr(activity, R.attr.colorOnSurface))
        // If hasContrastWith reports that primary does not contrast with colorSurface,
        // colorOnSurface is used for the stroke instead.
        val strokeColor = dz.j_2.J(
            if (!hasContrastWith(primaryColor, dz.j_2.o(resolveColorAttr(activity, R.attr.colorSurface)))) {
                onSurfaceColor
            } else {
                primaryColor
            }
        )

        var bearing = q_2.I(startLatLng, endLatLng)
        val distance: Double
        val midpoint: LatLng

        if (bearing < 0.0) {
            distance = q_2.H(endLatLng, startLatLng)
            bearing = q_2.I(endLatLng, startLatLng)
            midpoint = q_2.J(endLatLng, distance * 0.5, bearing)
        } else {
            distance = q_2.H(startLatLng, endLatLng)
            midpoint = q_2.J(startLatLng, distance * 0.5, bearing)
        }

        // The arc is part of a circle through both points; its centre lies
        // perpendicular to the midpoint of the straight route.
        val innerRadius = (1.0 + 0.09) * distance * 0.5 / (2 * 0.3)

        // For distance 1000, innerRadius is 1.09 × 500 / 0.6 ≈ 908.3, and this offset is 0.91 ×
        // 500 / 0.6 ≈ 758.3, taken at bearing plus 90.
        val arcCenter = q_2.J(
            midpoint,
            (1.0 - 0.09) * distance * 0.5 / (2 * 0.3),
            bearing + 90.0
        )

        val startBearing = q_2.I(arcCenter, startLatLng)
        val step = (q_2.I(arcCenter, endLatLng) - startBearing) / 500
        val options: PolygonOptions = PolygonOptions()
        val reversePoints = mutableListOf<LatLng>()

        repeat(500) { index ->
            val pt = q_2.J(arcCenter, innerRadius, index * step + startBearing)
            options.add(pt)
            reversePoints.add(pt)
        }

        // Adding indices 499 down to 1 makes the outline retrace the same points, 999 vertices in
        // all. Index 0 is left out because the polygon closes back to its first vertex.
        for (i in reversePoints.size - 1 downTo 1) {
            options.add(reversePoints[i])
        }

        options.strokeColor(strokeColor)
        options.strokeWidth(dpToPx(3))

        val polygon: Polygon = map.addPolygon(options)

        // Clearing only empties the local list; the polygon already holds its points.
        reversePoints.clear()
        // Returns the result of add on the polygons collection, recording the polygon so it can be
        // handled later.
        val result = stateRef.add(polygon)
        return result
    }
}
