package pe.com.dorravio.gps.polyline
