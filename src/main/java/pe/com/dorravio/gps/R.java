package pe.com.dorravio.gps;

public final class R {
}
