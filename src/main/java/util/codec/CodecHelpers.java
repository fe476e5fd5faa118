/*
 * Static helpers that fold repeated call sequences into single calls: filling CameraX surface
 * combinations, passing an exception's message with a tag to outside helpers, scaling numbers,
 * concatenating strings and building BouncyCastle ASN.1 object identifiers. The methods share no
 * state and can be called in any order. Those that take a StringBuilder append to it in place, so
 * the caller's builder keeps the added text after the call.
 */
package util.codec;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;

import com.huawei.secure.android.common.encrypt.utils.b_2;

import io.card.payment.i18n.StringKey;

import java.util.ArrayList;
import java.util.HashMap;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Sequence;
import org.json.JSONObject;

public abstract class CodecHelpers {
    /**
     * Creates two SurfaceConfig values from the type and size pairs and hands each to the
     * combination's a method, first pair first.
     */
    public static void addSurfaceConfigs(SurfaceConfig.ConfigType configType, SurfaceConfig.ConfigSize configSize, SurfaceCombination surfaceCombination, SurfaceConfig.ConfigType configType2, SurfaceConfig.ConfigSize configSize2) {
        surfaceCombination.a(SurfaceConfig.create(configType, configSize));
        surfaceCombination.a(SurfaceConfig.create(configType2, configSize2));
    }

    /**
     * The message is appended to the caller's builder, so its earlier text acts as a prefix; a
     * null message appends "null". The resulting string and str go to b_2.b.
     */
    public static void logError(Exception e, StringBuilder sb, String str) {
        sb.append(e.getMessage());
        b_2.b(str, sb.toString());
    }

    /**
     * Same steps as logError, but flag is forwarded as well.
     */
    public static void logErrorWithFlag(Exception e, StringBuilder sb, String str, boolean flag) {
        sb.append(e.getMessage());
        com.huawei.secure.android.common.activity.a.a(str, sb.toString(), flag);
    }

    /**
     * Throwable form of logErrorWithFlag, with identical steps.
     */
    public static void logThrowable(Throwable th, StringBuilder sb, String str, boolean flag) {
        sb.append(th.getMessage());
        com.huawei.secure.android.common.activity.a.a(str, sb.toString(), flag);
    }

    /**
     * Uses d when the key is missing or not numeric, then divides by d2 and multiplies by d3:
     * value 50, d2 100 and d3 255 give 127.5. A d2 of zero gives infinity or NaN rather than an
     * exception.
     */
    public static double optScaledDouble(JSONObject jSONObject, String str, double d, double d2, double d3) {
        return (jSONObject.optDouble(str, d) / d2) * d3;
    }

    /**
     * Shifts f by f2, scales by f3 and adds f4: f 10, f2 4, f3 2 and f4 1 give 13.
     */
    public static float scaleOffset(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * Plain int addition, which wraps around silently on overflow.
     */
    public static int sumInts(int i, int i2, int i3, int i4) {
        return i + i2 + i3 + i4;
    }

    /**
     * The new config goes to surfaceCombination, but surfaceCombination2 is the one appended to
     * the list; a new SurfaceCombination is returned for the caller to fill next.
     */
    public static SurfaceCombination addToCombination(SurfaceConfig.ConfigType configType, SurfaceConfig.ConfigSize configSize, SurfaceCombination surfaceCombination, ArrayList arrayList, SurfaceCombination surfaceCombination2) {
        surfaceCombination.a(SurfaceConfig.create(configType, configSize));
        arrayList.add(surfaceCombination2);
        return new SurfaceCombination();
    }

    /**
     * Appends the finished combination and returns a new one, so callers can chain.
     */
    public static SurfaceCombination addCombination(ArrayList arrayList, SurfaceCombination surfaceCombination) {
        arrayList.add(surfaceCombination);
        return new SurfaceCombination();
    }

    /**
     * Counts i back from the end: i 1 gives the last element, while i 0 or i above the size throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(ArrayList arrayList, int i) {
        return arrayList.get(arrayList.size() - i);
    }

    /**
     * Gives str followed by the decimal form of i, so "id" and 7 give "id7".
     */
    public static String concatWithInt(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        return sb.toString();
    }

    /**
     * For example 3, "page " and " of" give "page 3 of".
     */
    public static String concatWithIntAndString(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * The returned string is the whole builder content, including any text it held before the key.
     */
    public static String appendKey(StringKey stringKey, StringBuilder sb, String str, String str2) {
        sb.append(stringKey.toString());
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * The builder is changed in place as well as returned as a string.
     */
    public static String appendException(Exception e, StringBuilder sb) {
        sb.append(e.getMessage());
        return sb.toString();
    }

    /**
     * new StringBuilder(String) throws NullPointerException when str is null, while a null in a
     * later argument appends "null".
     */
    public static String concat2(String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String concat4(String str, String str2, String str3, String str4) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    public static String concat5(String str, String str2, String str3, String str4, String str5) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        sb.append(str5);
        return sb.toString();
    }

    /**
     * For example 5 and ',' append "5,".
     */
    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendLongString(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static String append2(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String append3(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * Appends the element count, not the elements.
     */
    public static String sizeOfSequence(ASN1Sequence aSN1Sequence, StringBuilder sb) {
        sb.append(aSN1Sequence.size());
        return sb.toString();
    }

    /**
     * The order is str, i, str2, i2, str3, so "(", 2, ",", 5 and ")" give "(2,5)". The builder
     * itself is returned, so callers can keep appending.
     */
    public static StringBuilder buildWithNumbers(String str, int i, int i2, String str2, String str3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        sb.append(str3);
        return sb;
    }

    /**
     * Starts from an empty builder, so a null str appends "null" here instead of throwing as in
     * newBuilder3.
     */
    public static StringBuilder newBuilder2(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(str2);
        return sb;
    }

    public static StringBuilder newBuilder3(String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        return sb;
    }

    public static StringBuilder newBuilder5(String str, String str2, String str3, String str4, String str5) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        sb.append(str5);
        return sb;
    }

    /**
     * Parses the dotted string and returns the interned instance, so equal identifiers share one
     * object; a malformed string throws IllegalArgumentException.
     */
    public static ASN1ObjectIdentifier oidOf(String str) {
        return new ASN1ObjectIdentifier(str).intern();
    }

    public static ASN1ObjectIdentifier oidPair(ASN1ObjectIdentifier aSN1ObjectIdentifier, String str, ASN1ObjectIdentifier aSN1ObjectIdentifier2, String str2) {
        new ASN1ObjectIdentifier(str, aSN1ObjectIdentifier);
        // The returned identifier is branch str2 under aSN1ObjectIdentifier2.
        return new ASN1ObjectIdentifier(str2, aSN1ObjectIdentifier2);
    }

    /**
     * Both entries are keyed by boxed ints; when i equals i2, the second put replaces str with
     * str2.
     */
    public static void putPair(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(Integer.valueOf(i), str);
        hashMap.put(Integer.valueOf(i2), str2);
    }

    public static void addEncodable(int i, ASN1Encodable aSN1Encodable) {
        new ASN1EncodableVector(i).add(aSN1Encodable);
    }
}
