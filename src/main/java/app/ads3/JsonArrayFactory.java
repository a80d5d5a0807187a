/*
 * Kotlin function reference to the JSONArray(Collection) constructor: its singleton casts each
 * argument to a Collection and returns a new JSONArray built from it, so a non-Collection argument
 * throws ClassCastException.
 */
package app.ads3;

import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import org.json.JSONArray;

public final class JsonArrayFactory extends FunctionReferenceImpl implements Function1 {
    public static final JsonArrayFactory JSON_ARRAY_FACTORY = new JsonArrayFactory(1, JSONArray.class, "<init>", "<init>(Ljava/util/Collection;)V", 0);

    public JsonArrayFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Collection collection = (Collection) obj;
        return new JSONArray(collection);
    }
}
